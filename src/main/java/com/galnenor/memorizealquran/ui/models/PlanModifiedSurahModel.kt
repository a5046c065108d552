/*
 * Serializable surah summary: number, two names, ayah count and revelation text.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Keep shields Gson-read fields from shrinking; property revealed reads JSON key reveled.
 */
@Keep
data class PlanModifiedSurahModel(
    @SerializedName("surahNumber")
    var surahNumber: Int,
    @SerializedName("surahName")
    var surahName: String,
    @SerializedName("surahTnName")
    var surahTnName: String,
    @SerializedName("ayahCount")
    var ayahCount: Int,
    @SerializedName("reveled")
    var revealed: String
) : Serializable
