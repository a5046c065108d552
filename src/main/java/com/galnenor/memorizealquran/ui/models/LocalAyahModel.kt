/*
 * Holds one ayah's juz, surah and Quran positions, its text, an Int isMemorized value and
 * updatedAt.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

@Keep
data class LocalAyahModel(
    var quranIndexNo: Int,
    var juzNo: Int,
    var surahNo: Int,
    var ayahNoInQuran: Int,
    var ayahNoInSurah: Int,
    var ayahTxt: String,
    var isMemorized: Int,
    var updatedAt: String,
)
