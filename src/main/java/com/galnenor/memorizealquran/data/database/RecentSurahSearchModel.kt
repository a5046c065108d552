/*
 * Holds one recent surah search entry; @JvmOverloads lets Java callers leave out createdAt, which
 * then defaults to the current time in VariousTask.GLOBAL_DATE_FORMAT.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep
import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class RecentSurahSearchModel @JvmOverloads constructor(
    val id: Int?,
    var surahNumber:Int,
    var ayahNumberInQuran:Int,
    val createdAt:String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)


)
