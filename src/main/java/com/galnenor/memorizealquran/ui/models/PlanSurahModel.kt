package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ayahs come from the JSON key "mDate". Java serialization fails at runtime unless AyahsV2 and Pair
 * are also Serializable.
 */
@Keep
data class PlanSurahModel(
    @SerializedName("surahNumber") var surahNumber: Int,
    @SerializedName("surahName") var surahName: String,
    @SerializedName("surahTnName") var surahTnName: String? = null,
    @SerializedName("ayaCount") var ayaCount: Int,
    @SerializedName("revealed") var revealed: String,
    @SerializedName("mDate") var ayahs: ArrayList<AyahsV2>,
    @SerializedName("selectedFromToAyah") var selectedFromToAyah: Pair<Int, Int>? = null
) : Serializable
