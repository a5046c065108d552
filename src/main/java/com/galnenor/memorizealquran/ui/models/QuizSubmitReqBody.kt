/*
 * Gson request body sending a type, optional surah and juz number lists, and QuizAnsReqBody
 * entries under snake_case keys.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizSubmitReqBody(
    @SerializedName("type") var type: String,
    @SerializedName("surah_numbers") var surahNumbers: ArrayList<Int>?,
    @SerializedName("juz_numbers") var juzNumbers: ArrayList<Int>?,
    @SerializedName("quizzes") var quizzes: ArrayList<QuizAnsReqBody>
)
