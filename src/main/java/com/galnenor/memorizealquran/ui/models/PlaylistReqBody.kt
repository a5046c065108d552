/*
 * Gson serializes this playlist request body under snake_case keys; type and playlistName are
 * required.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The surah numbers, juz numbers and playlistId default to null, so a caller sets only the ones it
 * needs.
 */
@Keep
data class PlaylistReqBody(
    @SerializedName("type")
    var type:String,

    @SerializedName("playlist_name")
    var playlistName:String,

    @SerializedName("surah_numbers")
    var surahNumbers:ArrayList<Int>?=null,

    @SerializedName("juz_numbers")
    var juzNumbers:ArrayList<Int>?=null,

    @SerializedName("playlist_id")
    var playlistId:String?=null
)
