/*
 * Gson decodes one surah of a playlist response into this class, with the audio key mapped to
 * fullSurahAudio.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * surahNumber is a String, not an Int, so numeric sorting or comparison needs an explicit
 * conversion first.
 */
@Keep
data class PlaylistSurahInnerRes(
        @SerializedName("_id")
        var id:String,

        @SerializedName("number")
        var surahNumber:String,

        @SerializedName("name")
        var surahName:String,

        @SerializedName("name_en_pronunciation")
        var nameEnPronunciation:String,

        @SerializedName("name_en_translation")
        var nameEnTranslation:String,

    @SerializedName("audio")
    var fullSurahAudio:String


)
