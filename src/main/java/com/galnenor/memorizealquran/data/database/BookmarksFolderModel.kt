/*
 * Holds a bookmark folder's nullable id, name, color code and creation stamp.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep

import com.galnenor.memorizealquran.utils.VariousTask

/**
 * JvmOverloads lets Java callers omit createdAt, whose default is computed anew for each instance.
 */
@Keep
data class BookmarksFolderModel @JvmOverloads constructor(
    val id: Long?,
    var name: String,
    var colorCode: String,
    var createdAt: String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
) {}
