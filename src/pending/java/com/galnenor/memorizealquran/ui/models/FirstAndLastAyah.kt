package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset may be absent and a no-argument
 * constructor exists.
 */
@Keep
data class FirstAndLastAyah(
    @b_2("surah_number")
    var surah_number: Int? = null,
    @b_2("number")
    var number: Int? = null,
    @b_2("text")
    var text: String? = null,
    @b_2("numberinsurah")
    var numberinsurah: Int? = null,
    @b_2("juz_number")
    var juz_number: Int? = null,
    @b_2("page_number")
    var page_number: Int? = null
) : Serializable
