/*
 * Juz playlist read by Gson, with a helper that hands back its entries ordered by juz number.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SingleJuzPlaylistRes(
    @field:SerializedName(value = "playlist_name") var playlistName : String,
    @field:SerializedName(value = "juz_count") var juzCount : Int?,
    @field:SerializedName(value = "juz_numbers") var juzNumbers : ArrayList<Int>?,
    @field:SerializedName(value = "juzz") var juzz : ArrayList<PlaylistJuzInnerRes> = ArrayList()
){
    /**
     * Builds a new ArrayList, so the juzz list keeps its own order; sortedWith is stable, so
     * entries with equal juzNumber stay in their original order.
     */
    fun sortedJuzList(): ArrayList<PlaylistJuzInnerRes>{
        val sortedList = this.juzz.sortedWith(compareBy { it.juzNumber })
        return ArrayList(sortedList)
    }
}
