/*
 * Records a last-read position as surah number and numberinsurah, with a creation stamp defaulted
 * per instance.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep

import com.galnenor.memorizealquran.utils.VariousTask

/**
 * Without JvmOverloads, Java callers must pass createdAt.
 */
@Keep
data class LastReadModel(
    val id: Int,
    var surahNumber: Int,
    var numberinsurah: Int,
    val createdAt: String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
)
