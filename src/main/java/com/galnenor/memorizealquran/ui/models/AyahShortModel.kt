/*
 * Holds one ayah's number together with its English and Arabic text, mapped from JSON keys named
 * like the properties.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AyahShortModel(
    @SerializedName("ayahNumber")
    var ayahNumber: Int,
    @SerializedName("ayahEng")
    var ayahEng: String,
    @SerializedName("ayahArabik")
    var ayahArabik: String
) : Serializable
