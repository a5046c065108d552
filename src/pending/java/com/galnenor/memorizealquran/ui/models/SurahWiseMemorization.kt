package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Field names differ from the annotation strings, so renaming a field leaves those strings
 * unchanged.
 */
@Keep
data class SurahWiseMemorization (

    @b_2("surah_count")
    var count: Int,

    @b_2("memorized_surah_count")
    var memorized: Int,

    )
