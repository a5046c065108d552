package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so readers must handle absent values. The JSON key
 * _id maps to id.
 */
@Keep
data class BookmarkDetails(

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("surah_number")
    var surahNumber: Int? = null,

    @SerializedName("surah_name")
    var surahName: String? = null,

    @SerializedName("total_ayah")
    var totalAyah: Int? = null,

    @SerializedName("bookmark_ayah")
    var bookmarkAyah: Int? = null,

    @SerializedName("last_ayah")
    var lastAyah: Int? = null,

    @SerializedName("ayah_txt")
    var ayahTxt: String? = null,

    @SerializedName("ayah_tn_txt")
    var ayahTnTxt: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null
)
