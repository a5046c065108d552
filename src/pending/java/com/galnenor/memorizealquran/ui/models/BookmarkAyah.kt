package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists, and Keep stops shrinking from
 * renaming these JSON-mapped fields.
 */
@Keep
data class BookmarkAyah(
    @SerializedName("bookmark_folder_name")
    var bookmarkFolderName: String = "",

    @SerializedName("numberinsurah")
    var numberinsurah: Int = 0,

    @SerializedName("is_bookmark")
    var isBookmark: Boolean = false,

    @SerializedName("color_code")
    var colorCode: String? = null,

    @SerializedName("surah_number")
    var surahNumber: Int = 0

) : Serializable
