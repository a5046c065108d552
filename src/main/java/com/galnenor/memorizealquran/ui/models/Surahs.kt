/*
 * Holds one surah as Gson reads it from JSON, each property bound to the key named in its
 * SerializedName. Ayahs, translations and pronunciations are nested lists, and the first and last
 * ayah are optional single records. Keep stops code shrinking from stripping the class that Gson
 * fills by reflection.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class Surahs(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("number")
    var surahNumber: Int = 0,
    @SerializedName("name")
    var surahName: String? = null,
    @SerializedName("ayah_count")
    var ayahCount: Int = 0,
    @SerializedName("memorized_ayah_count")
    var memorizedAyahCount: Int = 0,
    @SerializedName("ayahs")
    var ayahs: ArrayList<Ayahs> = arrayListOf(),
    @SerializedName("translations")
    var translations: ArrayList<Translations> = arrayListOf(),
    @SerializedName("pronunciations")
    var pronunciations: ArrayList<Pronunciations> = arrayListOf(),
    @SerializedName("first_ayah")
    var firstAyah: Ayahs? = null,
    @SerializedName("last_ayah")
    var lastAyah: Ayahs? = null,
) {
    /**
     * Returns true whenever the two counts match, including the defaults 0 and 0, so a surah whose
     * counts were never filled counts as memorized.
     */
    fun isMemorized() = memorizedAyahCount == ayahCount
}
