/*
 * Gson reads a juz entry into this class: its number, 0 when absent, and a nullable list of
 * nullable surah entries.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class PlaylistJuzInnerRes(
    @SerializedName("number")
    var juzNumber: Int = 0,
    @SerializedName("surahs")
    var surahs: ArrayList<SurahJuzPlaylistInnerRes?>?
)
