/*
 * Carries the total juz count and the memorized juz count, as Gson reads them from JSON.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class JuzzWiseMemorization(
    @SerializedName("juz_count")
    var count:Int,
    @SerializedName("memorized_juz_count")
    var memorized:Int
)
