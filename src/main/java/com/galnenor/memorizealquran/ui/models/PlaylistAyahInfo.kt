/*
 * Describes one playlist ayah by juz, surah, ayah number and audio URL, each under an identically
 * named JSON key.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistAyahInfo(
    @SerializedName("juzName") var juzName: String,
    @SerializedName("surahName") var surahName: String,
    @SerializedName("ayahNumber") var ayahNumber: Int,
    @SerializedName("ayahAudioUrl") var ayahAudioUrl: String,
)
