/*
 * Gson fills this from snake_case JSON keys such as "juz_no", and every property is declared
 * non-null.
 */
package com.galnenor.memorizealquran.ui.models

import com.google.gson.annotations.SerializedName

data class QuranInfo(
    @SerializedName("id")
    var id: String,

    @SerializedName("quran_index_no")
    var quranIndexNo: Int,

    @SerializedName("number_in_quran")
    var numberInQuran: Int,

    @SerializedName("juz_no")
    var juzNo: Int
)
