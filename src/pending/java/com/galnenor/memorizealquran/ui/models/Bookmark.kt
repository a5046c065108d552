package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Properties map to JSON through their SerializedName keys, and only colorName may be null.
 */
data class Bookmark(
    @SerializedName("name")
    var name: String,
    @SerializedName("color_name")
    var colorName: String?,
    @SerializedName("color_code")
    var colorCode: String,
    @SerializedName("list")
    var list: ArrayList<DataList>
)
