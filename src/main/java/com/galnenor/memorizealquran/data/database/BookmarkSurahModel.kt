/*
 * Holds a bookmarked surah inside a folder, optionally with its bookmarked ayahs, which default to
 * null.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep

import com.galnenor.memorizealquran.ui.models.BookmarkAyahModel

@Keep
data class BookmarkSurahModel(
    val id: Long?,
    var bookmarkFolderId: Long,
    var surahNumber: Int,
    var ayahs: List<BookmarkAyahModel>? = null
) {
}
