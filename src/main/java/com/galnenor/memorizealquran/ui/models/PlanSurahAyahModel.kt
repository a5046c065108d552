/*
 * Holds one ayah within a plan, with its text, numbering, memorized flag, bookmark and audio URL,
 * mapped from JSON by Gson and Java-serializable.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * quranIndexNo has no default, so there is no no-arg constructor; Gson then skips the constructor,
 * and missing keys leave even non-null fields like translationsTxt null. BookmarkAyah and
 * PlanModifiedSurahModel must also be Serializable.
 */
@Keep
data class PlanSurahAyahModel(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("quranIndexNo") var quranIndexNo: Int,
    @SerializedName("number") var ayahNumber: Int = 0,
    @SerializedName("text") var arabicText: String? = null,
    @SerializedName("numberinsurah") var numberInSurah: Int? = 0,
    @SerializedName("translations") var translationsTxt: String = "",
    @SerializedName("is_memorized") var isMemorized: Boolean? = false,
    @SerializedName("bookmark_ayah") var bookmarkAyah: BookmarkAyah? = null,
    @SerializedName("audio") var audioUrl: String? = null,
    @SerializedName("surahNumber") var surahNumber: Int = 0,
    @SerializedName("planModifiedSurahModel") var planModifiedSurahModel: PlanModifiedSurahModel? = null,
) : Serializable
