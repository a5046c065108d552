/*
 * Holds a from/to integer pair, which Gson reads and writes under matching key names.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BottomSheetSPFromToAyah(
    @SerializedName("from")
    var from: Int,
    @SerializedName("to")
    var to: Int
)
