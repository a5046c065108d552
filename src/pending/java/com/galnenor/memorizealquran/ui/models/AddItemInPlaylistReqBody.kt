package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//這是新增曲目到播放列表的請求格式
@Keep
data class AddItemInPlaylistReqBody(
    @field:b_2("playlist_id") var playlistId:String,
    @field:b_2("surah_numbers") var surahNumbers: ArrayList<Int>? = null,
    @field:b_2("juz_numbers") var juzNumbers: ArrayList<Int>? = null
)
