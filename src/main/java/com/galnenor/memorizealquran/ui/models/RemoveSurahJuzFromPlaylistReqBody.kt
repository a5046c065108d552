package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Both number lists default to null, so a caller may set only one, and Gson by default leaves null
 * fields out of its JSON.
 */
@Keep
data class RemoveSurahJuzFromPlaylistReqBody(
    @SerializedName("playlist_id")
    var playlistId: String,

    @SerializedName("surah_numbers")
    var surahNumbers: ArrayList<Int>? = null,

    @SerializedName("juz_numbers")
    var juzNumbers: ArrayList<Int>? = null

)
