/*
 * Holds a surah's favorite flag as an Int that defaults to 0; surahNumber may be null, and
 * createdAt defaults to the current time in VariousTask.GLOBAL_DATE_FORMAT.
 */
package com.galnenor.memorizealquran.data.database

import androidx.annotation.Keep
import com.galnenor.memorizealquran.utils.VariousTask

@Keep
data class SurahFavoriteModel @JvmOverloads constructor(
    val id: Int?,
    var surahNumber:Int?=null,
    var isFavorite:Int?=0,
    val createdAt:String = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)


)
