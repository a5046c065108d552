/*
 * Maps one surah entry of a juz playlist response. The surah number arrives as a string, and the
 * ayah list may be null.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurahJuzPlaylistInnerRes(
    @SerializedName("surah_name")
    var surahName: String,
    @SerializedName("surah_number")
    var surahNumber: String,
    @SerializedName("ayahs")
    var ayahs: ArrayList<AyahJuzPlaylistInnerRes>?,
)
