/*
 * Holds one selected ayah position, by Quran index, surah and juz, plus a date kept as raw text.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only surahName is nullable, defaulting to null so construction may omit it.
 */
@Keep
data class PlanSelectionModel(
    @SerializedName("quranIndexNo")
    var quranIndexNo: Int,
    @SerializedName("ayahNumberInQuran")
    var ayahNumberInQuran: Int,
    @SerializedName("ayahNumberInSurah")
    var ayahNumberInSurah: Int,
    @SerializedName("surahNumber")
    var surahNumber: Int,
    @SerializedName("surahName")
    var surahName: String? = null,
    @SerializedName("juzNumber")
    var juzNumber: Int,
    @SerializedName("mDate")
    var mDate: String
) : Serializable
