/*
 * Pairs a tag with optional string data and a creation stamp that, when omitted, is computed for
 * each instance.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep

import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class DataSaveModel @JvmOverloads constructor(
    val tag: String,
    val data: String?,
    val createdAt: String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
)
