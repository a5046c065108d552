/*
 * Describes one ayah as delivered in JSON: its text, its position within the surah and juz, its
 * translation and pronunciation lists, its audio link, and the user's memorized and bookmarked
 * flags.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. An absent key leaves
 * number at 0, the lists empty and the other fields null.
 */
@Keep
data class Ayahs(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("surah_number")
    var surahNumber: Int? = null,
    @SerializedName("number")
    var number: Int = 0,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("numberinsurah")
    var numberInSurah: Int? = null,
    @SerializedName("juz_number")
    var juzNumber: Int? = null,
    @SerializedName("translations")
    var translations: ArrayList<Translations> = arrayListOf(),
    @SerializedName("pronunciations")
    var pronunciations: ArrayList<Pronunciations> = arrayListOf(),
    @SerializedName("is_memorized")
    var isMemorized: Boolean? = null,
    @SerializedName("is_bookmarked")
    var isBookmarked: Boolean? = null,
    @SerializedName("audio")
    var audioUrl: String? = null
): Serializable
