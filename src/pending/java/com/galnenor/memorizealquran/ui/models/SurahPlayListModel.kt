package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Nothing here keeps numberOfSurah equal to the size of surahNumberList, which may be null.
 */
@Keep
data class SurahPlayListModel(
    @b_2("id")
    var id: String,
    @b_2("surahNumberList")
    var surahNumberList: ArrayList<Int>?,
    @b_2("playListName")
    var playListName: String,
    @b_2("numberOfSurah")
    var numberOfSurah: Int,
    @b_2("isSelected")
    var isSelected: Boolean
    ) : Serializable
