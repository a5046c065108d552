/*
 * Holds one surah as read from JSON under its Gson field names, with mutable selection and
 * favorite flags and a memorized-ayah counter. Progress comes from memorizedAyahCount against
 * totalAyahCount: a percentage through VariousTask, and a memorized flag from their equality.
 * setMemorized writes only the counter, so both derived values follow it.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.galnenor.memorizealquran.utils.VariousTask
import java.io.Serializable

@Keep
data class SurahApiModel(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("number")
    var surahNumber: Int = 0,
    @SerializedName("name")
    var arabicName: String = "",
    @SerializedName("revealed")
    var revealed: String? = null,
    @SerializedName("translation")
    var translation: String = "",
    @SerializedName("pronunciation")
    var pronunciation: String = "",
    @SerializedName("memorized_ayah_count")
    var memorizedAyahCount: Int = 0,
    @SerializedName("ayah_count")
    var totalAyahCount: Int = 0,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("first_ayah")
    var firstAyah: FirstAndLastAyah? = null,
    @SerializedName("last_ayah")
    var lastAyah: FirstAndLastAyah? = null,
    @SerializedName("isFavorite")
    var isFavorite: Boolean? = false,
) : Serializable {

    /**
     * Has no backing field, so it is recomputed on every read and is not written out by Gson.
     */
    val surahMemorizedPercentage: Int
        get() = VariousTask.calculatePercentage(memorizedAyahCount, totalAyahCount)

    fun isMemorized(): Boolean {
        // With the defaults, both counts are 0, so an unpopulated instance reports memorized.
        return memorizedAyahCount == totalAyahCount
    }

    // Marks every ayah as memorized, or resets the count to zero.
    fun setMemorized(memorized: Boolean) {
        memorizedAyahCount = if (memorized) totalAyahCount else 0
    }

}
