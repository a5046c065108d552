/*
 * Holds one surah's progress entry with a timestamp string and two counts.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

@Keep
data class DayProgress(
    var surahName: String,
    var timeStamp: String,
    var actualProgress: Int,
    var progressCount: Int
)
