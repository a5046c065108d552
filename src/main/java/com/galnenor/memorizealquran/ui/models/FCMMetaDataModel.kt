/*
 * Wraps a nullable list of image entries read from the JSON images key.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FCMMetaDataModel(
    @field:SerializedName("images") var images : ArrayList<FCMImagesModel>?,
)
