package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * Keys mix styles: "numberinsurah" versus "surah_number"; keep each as written.
 */
data class PinnedAyah(
    @field:b_2("id")
    var id: String,
    @field:b_2("number")
    var number: Int,
    @field:b_2("numberinsurah")
    var numberinsurah: Int,
    @field:b_2("surah_number")
    var surahNumber: Int,
    @field:b_2("updated_at")
    var updatedAt: String
)
