package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Keep
data class SurahModel(
    @b_2("surahNumber")
    var surahNumber: Int,
    @b_2("surahId")
    var surahId: String,
    @b_2("surahName")
    var surahName: String,
    @b_2("surahEngName")
    var surahEngName: String,
    @b_2("surahArabikName")
    var surahArabikName: String,
    @b_2("numberOfAyath")
    var numberOfAyath: Int,
    @b_2("noOfAyahMemorized")
    var noOfAyahMemorized: Int,
    @b_2("isSelected")
    var isSelected: Boolean,
    @b_2("isMemorized")
    var isMemorized: Boolean,
    @b_2("startingAyahOfSurahOfJuzz")
    var startingAyahOfSurahOfJuzz: Int = 0,
    @b_2("endingAyahOfSurahOfJuzz")
    var endingAyahOfSurahOfJuzz: Int = 0,
    @b_2("ayahShortModel")
    var ayahShortModel: AyahShortModel? = null,
    @b_2("fullSurahAudioUrl")
    var fullSurahAudioUrl: String? = null,
    @b_2("isBookmarked")
    var isBookmarked: Boolean = false,

    ) : Serializable
