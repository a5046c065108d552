package com.galnenor.memorizealquran.data.retrofit.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Error(
    @b_2("field")
    var field: String,
    @b_2("messages")
    var messages: List<String>
)
