package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

//這是新增學過資料的回應格式
@Keep
data class AddMemorizeResponse(
    @field:b_2("_id")
    var _id: String,
    @field:b_2("user_id")
    val userId: String,
    @field:b_2("ayah_number")
    val ayahNumber: Int? = null
)
