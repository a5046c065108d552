/*
 * Holds one surah's number, name, locale code and type as plain data.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

@Keep
data class SurahTnModel(

    val id: Int,

    var surahNumber: Int,

    var surahName: String,

    var localCode: String,

    var type: String,

)
