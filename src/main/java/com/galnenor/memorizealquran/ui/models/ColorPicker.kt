/*
 * Pairs a color name with its color code string, using Gson keys that match the field names.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ColorPicker(
    @SerializedName("colorName")
    var colorName: String,
    @SerializedName("colorCode")
    var colorCode: String
)
