/*
 * Holds a bookmarked ayah's surah number, its ayah number within that surah, its ayah URL and its
 * English surah name, keyed for Gson.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

data class BookmarkedAyah(
    @SerializedName("surah_number") var surahNumber :Int,
    @SerializedName("ayah_number_surah") var ayahNumberInSurah: Int,
    @SerializedName("ayah_url") var ayahUrl: String,
    @SerializedName("surah_name_eng") var surahNameEng: String
)
