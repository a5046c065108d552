/*
 * Maps one JSON image entry through Gson: an image URL, an optional description and a redirect
 * URL.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FCMImagesModel(
    @field:SerializedName("image_url") var image_url : String,
    @field:SerializedName("image_description") var image_description : String?,
    @field:SerializedName("redirect_url") var redirect_url : String
)
