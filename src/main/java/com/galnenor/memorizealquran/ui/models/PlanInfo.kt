/*
 * Gson-mapped record of one ayah's position in a plan, carrying its update time as raw text.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps snake_case keys such as surah_name onto camelCase properties.
 */
data class PlanInfo(
    @SerializedName("quran_index_no")
    var quranIndexNo: Int,
    @SerializedName("number")
    var number: Int,
    @SerializedName("numberinsurah")
    var numberinsurah: Int,
    @SerializedName("surah_number")
    var surahNumber: Int,
    @SerializedName("surah_name")
    var surahName: String,
    @SerializedName("juz_number")
    var juzNumber: Int,
    @SerializedName("updated_at")
    var updatedAt: String
)
