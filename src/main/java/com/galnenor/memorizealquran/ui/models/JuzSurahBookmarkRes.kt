/*
 * Holds one surah's bookmark summary as Gson reads it from JSON: its ayah range and count, how
 * many ayahs are bookmarked, and their numbers.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and keys absent from the
 * JSON keep null, an empty list or false.
 */
@Keep
data class JuzSurahBookmarkRes(
    @SerializedName("ayah_count")
    var ayahCount: Int? = null,
    @SerializedName("_id")
    var id :String? = null,
    @SerializedName("surah_number")
    var surahNumber :Int? = null,
    @SerializedName("surah_name")
    var surahName:String? = null,
    @SerializedName("bookmarked_ayah_count")
    var bookmarkedAyahCount:Int? = null,
    @SerializedName("first_ayah")
    var firstAyah :Int? = null,
    @SerializedName("last_ayah")
    var lastAyah :Int? = null,
    @SerializedName("bookmarked_ayahs")
    var bookmarkedAyahs : ArrayList<Int> =ArrayList(),
    @SerializedName("is_selected")
    var isSelected:Boolean = false
): Serializable
