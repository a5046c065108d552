/*
 * Holds one juz's identity, its surahs and its ayah memorization progress, plus UI flags for
 * selection, bookmarking and expansion, in a mutable object that Gson maps and Java serialization
 * can carry.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Keep
data class JuzModel(
    @SerializedName("juzNumber")
    var juzNumber: Int,
    @SerializedName("surahList")
    var surahList: ArrayList<SurahModel>?,
    @SerializedName("juzName")
    var juzName: String,
    @SerializedName("juzNameArabic")
    var juzNameArabic: String,
    @SerializedName("numberOfSurah")
    var numberOfSurah: Int,
    @SerializedName("memorizedAyahOfTheJuz")
    var memorizedAyahOfTheJuz: Int,
    @SerializedName("totalAyahOfTheJuz")
    var totalAyahOfTheJuz: Int,
    @SerializedName("isSelected")
    var isSelected: Boolean,
    @SerializedName("totalJuz")
    var totalJuz: Int,
    @SerializedName("isMemorized")
    var isMemorized: Boolean,
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean,
    @SerializedName("isExpended")
    var isExpended: Boolean,
    @SerializedName("juzMemorizedPercentage")
    var juzMemorizedPercentage: Int,
    @SerializedName("fullJuzAyahInfo")
    var fullJuzAyahInfo: ArrayList<PlaylistAyahInfo>? = null,
) : Serializable
