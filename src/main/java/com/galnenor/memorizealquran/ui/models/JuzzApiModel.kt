/*
 * Models one juz as Gson reads it, with its surahs and its memorization and bookmark counts. The
 * getters derive a display name, a memorized percentage and completion flags from those counts.
 * updateMemorizationJuz rebuilds the juz total from the surahs, so the derived values reflect
 * surah changes only after it runs.
 */
package com.galnenor.memorizealquran.ui.models

import android.content.Context

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class JuzzApiModel(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("number")
    var juzzNumber: Int? = null,
    @SerializedName("name")
    var JuzzName: String? = null,
    @SerializedName("surahs")
    var surahs: ArrayList<SurahApiModel> = ArrayList(),
    @SerializedName("total_surah")
    var totalSurah: Int? = null,
    @SerializedName("memorized_surah")
    var memorizedSurah: Int? = null,
    @SerializedName("memorized_ayah_count")
    var memorizedAyahCount: Int? = null,
    @SerializedName("ayah_count")
    var ayahCount: Int? = null,
    @SerializedName("juz_wise_bookmarked_ayah_count")
    var juzWiseBookmarkedAyahCount: Int? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean,
    @SerializedName("first_ayah")
    var firstAyah: Int? = null,
    @SerializedName("last_ayah")
    var lastAyah: Int? = null
) {

    /**
     * Pads the number to two digits before converting them, so juz 5 becomes "05"; a null number
     * becomes "null", which is already longer than two characters and stays unchanged.
     */
    fun getJuzName(context: Context): String {
        return context.getString(R.string.juz) + " " +
                VariousTask.convertDigit(juzzNumber.toString().padStart(2, '0'))
    }

    val juzMemorizedPercentage: Int
        get() {
            return VariousTask.calculatePercentage(memorizedAyahCount ?: 0, ayahCount ?: 0)
        }

    val isJuzWiseBookmarked: Boolean
        get() {
            if (ayahCount == null) {
                return false
            }
            // A null bookmarked count falls back to -1, so it cannot match a non-negative total;
            // 20 bookmarked out of 20 gives true.
            return (juzWiseBookmarkedAyahCount ?: -1) == ayahCount
        }

    val isMemorized: Boolean
        get() {
            if (ayahCount == null) {
                return false
            }
            return (memorizedAyahCount ?: -1) == ayahCount
        }

    /**
     * Resets the total to 0 first so repeated calls don't add up; surahs with 3 and 4 memorized
     * ayahs give 7.
     */
    fun updateMemorizationJuz() {
        memorizedAyahCount = 0
        for (surah in surahs) {
            memorizedAyahCount = memorizedAyahCount!!+surah.memorizedAyahCount
        }

    }
}
