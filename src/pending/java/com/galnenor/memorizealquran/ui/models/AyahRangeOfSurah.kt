package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

// 這是 surah 的 ayah 範圍及客戶端選擇的範圍
@Keep
data class AyahRangeOfSurah(
    @field:b_2("surahNumber")
    var surahNumber: Int,
    @field:b_2("surahName")
    var surahName: String,
    @field:b_2("fromAyah") // 1
    var fromAyah: Int,
    @field:b_2("toAyah") // 7
    var toAyah: Int,
    @field:b_2("selectedFromAyah") // 3
    var selectedFromAyah: Int,
    @field:b_2("selectedToAyah") // 6 --> 最終設定的是3-6
    var selectedToAyah: Int,
    @field:b_2("isEventFromBottomSheet")
    var isEventFromBottomSheet: Boolean,
)
