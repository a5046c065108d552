/*
 * Holds one ayah's numbering, Arabic and English text, memorized, bookmarked and expanded flags,
 * and an audio link, with JSON keys identical to the property names.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java Serializable works here because every property is a primitive or String; audioUrl is the
 * only property that may be null.
 */
@Keep
data class ReciteSurahAyahModel (
    @SerializedName("ayahNumberId")
    var ayahNumberId: Int,

    @SerializedName("ayahNumber")
    var ayahNumber: Int,

    @SerializedName("countNumber")
    var countNumber: Int,

    @SerializedName("arabicTxt")
    var arabicTxt: String,

    @SerializedName("engTxt")
    var engTxt: String,

    @SerializedName("isMemorized")
    var isMemorized: Boolean,

    @SerializedName("isBookmarked")
    var isBookmarked: Boolean,

    @SerializedName("isExpended")
    var isExpended: Boolean,

    @SerializedName("audioUrl")
    var audioUrl: String?

): Serializable
