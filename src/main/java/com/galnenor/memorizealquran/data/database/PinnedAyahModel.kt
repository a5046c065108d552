/*
 * Holds one pinned ayah: its surah, an optional position in the whole Quran, its number within the
 * surah, and a createdAt stamp that defaults to the current time in
 * VariousTask.GLOBAL_DATE_FORMAT.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep
import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class PinnedAyahModel(
    val id: Int,
    var surahNumber:Int,
    var ayahNumberInQuran:Int?,
    var numberinsurah:Int,
    val createdAt:String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)


)
