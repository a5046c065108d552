package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class Translations (
    @b_2("_id")
    var Id: String? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("text")
    var text: String? = null,

    @b_2("locale_code")
    var locale: String? = null,
    ) : Serializable
