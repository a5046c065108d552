/*
 * Pairs an ayah total with the memorized count, read from snake_case JSON keys.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AyahWiseMemorization(
    @SerializedName("ayah_count")
    var count: Int,
    @SerializedName("memorized_ayah_count")
    var memorized: Int,
)
