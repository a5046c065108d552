package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * The id comes from "_id" and juzName from "name"; surahs starts empty, never null.
 */
@Keep
data class JuzBookmarkRes(
    @b_2("_id")
    var id: String? = null,
    @b_2("juz_number")
    var juzNumber: Int? = null,
    @b_2("name")
    var juzName: String? = null,
    @b_2("surahs")
    var surahs: ArrayList<JuzSurahBookmarkRes> = ArrayList(),
    @b_2("is_selected")
    var isSelected: Boolean = false
)
