/*
 * Gson reads a pronunciation record from _id, name, locale_code and text into this class.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so Kotlin generates a no-argument constructor; Serializable allows
 * Java serialization.
 */
@Keep
data class Pronunciations (
    @SerializedName("_id")
    var Id:String?=null,

    @SerializedName("name")
    var name: String?=null,

        @SerializedName("locale_code")
    var locale: String?=null,

        @SerializedName("text")
    var text: String?=null
        ):Serializable
