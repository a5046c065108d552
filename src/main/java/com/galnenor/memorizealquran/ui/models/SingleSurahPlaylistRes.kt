/*
 * Surah playlist read by Gson: a name, an optional count, optional surah numbers and an optional
 * list of surah entries.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The surahs list is nullable and has no sorting helper, so callers must check for null and order
 * the entries themselves.
 */
@Keep
data class SingleSurahPlaylistRes(
    @field:SerializedName(value = "playlist_name") var playlistName : String,
    @field:SerializedName(value = "surah_count") var surahCount : Int?,
    @field:SerializedName(value = "surah_numbers") var surahNumbers : ArrayList<Int>?,
    @field:SerializedName(value = "surahs") var surahs : ArrayList<PlaylistSurahInnerRes>?
)
