package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

// 獲取juz的audioUrl 回應格式
@Keep
data class AyahJuzPlaylistInnerRes(
    @field:b_2("ayah_number")
    var ayahNumber: Int,
    @field:b_2("audio")
    var ayahAudio: String?,
)
