package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName as b_2

// ayah 的資料格式
data class Ayah (
    @field:b_2("number") var number: Int?,
    @field:b_2("updated_at") var updatedAt: String,
    @field:b_2("numberinsurah") var numberinsurah: Int?
)
