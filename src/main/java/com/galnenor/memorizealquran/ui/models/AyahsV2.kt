/*
 * Describes an ayah in a flatter form than Ayahs: one translation string and a nested BookmarkAyah
 * object in place of a plain bookmark flag.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * translationsTxt has no default, so code that constructs this directly must always pass it.
 */
@Keep
data class AyahsV2(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("number")
    var ayahNumber: Int = 0,
    @SerializedName("text")
    var arabicText: String? = null,
    @SerializedName("numberinsurah")
    var numberInSurah: Int? = 0,
    @SerializedName("translations")
    var translationsTxt: String,
    @SerializedName("is_memorized")
    var isMemorized: Boolean? = false,
    @SerializedName("bookmark_ayah")
    var bookmarkAyah: BookmarkAyah? = null,
    @SerializedName("audio")
    var audioUrl: String? = null
): Serializable
