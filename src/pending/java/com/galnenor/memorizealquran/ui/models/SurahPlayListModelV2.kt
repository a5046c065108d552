package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Same fields as SurahPlayListModel but without id, so instances carry no identifier.
 */
@Keep
data class SurahPlayListModelV2(
    @b_2("surahNumberList")
    var surahNumberList: ArrayList<Int>?,
    @b_2("playListName")
    var playListName: String,
    @b_2("numberOfSurah")
    var numberOfSurah: Int,
    @b_2("isSelected")
    var isSelected: Boolean
    ) : Serializable
