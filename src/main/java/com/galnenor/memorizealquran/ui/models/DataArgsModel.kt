/*
 * Wraps a list of Bookmark objects under the Gson key "bookmark".
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DataArgsModel(
    @SerializedName("bookmark") var bookmark: ArrayList<Bookmark>,
)
