/*
 * Gson reads a playlist from the server into this class, taking its id from the _id key.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The counts and both number lists are nullable, so a caller must handle their absence before
 * using them for display or sums.
 */
@Keep
data class PlaylistRes (
        @SerializedName("_id")
    var id:String,

        @SerializedName("playlist_name")
    var playlistName:String,

        @SerializedName("surah_count")
    var surahCount:Int?,

        @SerializedName("juz_count")
    var juzCount:Int?,

        @SerializedName("juz_numbers")
    var juzNumbers: ArrayList<Int>?,

        @SerializedName("surah_numbers")
    var surahNumbers: ArrayList<Int>?
)
