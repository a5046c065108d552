/*
 * Pairs a surah bookmark with its optional folder in one Serializable value, and the folder stays
 * null unless one is given.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.galnenor.memorizealquran.data.database.BookmarkSurahModel
import com.galnenor.memorizealquran.data.database.BookmarksFolderModel

import java.io.Serializable

@Keep
data class BookmarkWithFolder(
    val bookmarkSurahModel: BookmarkSurahModel,
    val bookmarksFolderModel: BookmarksFolderModel?=null
) : Serializable
