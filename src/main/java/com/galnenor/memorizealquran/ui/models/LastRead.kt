/*
 * Carries a last-read position that Gson maps from JSON; the ayah_number key fills numberinsurah.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

data class LastRead(
    @SerializedName("id")
    var id: String,
    @SerializedName("surah_number")
    var surahNumber: Int,
    @SerializedName("ayah_number")
    var numberinsurah : Int,
    @SerializedName("updated_at")
    var updatedAt : String
)
