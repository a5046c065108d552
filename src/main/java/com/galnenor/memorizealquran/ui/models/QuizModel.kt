/*
 * Maps one quiz question from JSON: question text and ayah, four options each with an audio field,
 * the answer number, surah and juz numbers, and the submitted answer.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor Gson can use; an absent key
 * then stays null, except submittedAnswer, which stays 0.
 */
@Keep
data class QuizModel(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("question") var question: String? = null,
    @SerializedName("question_ayah") var questionAyah: String? = null,
    @SerializedName("option1") var option1: String? = null,
    @SerializedName("option2") var option2: String? = null,
    @SerializedName("option3") var option3: String? = null,
    @SerializedName("option4") var option4: String? = null,
    @SerializedName("answer") var answer: Int? = null,
    @SerializedName("surah_number") var surahNumber: Int? = null,
    @SerializedName("juz_number") var juzNumber: Int? = null,
    @SerializedName("submission_time") var submissionTime: Int? = null,
    @SerializedName("question_audio") var questionAudio: String? = null,
    @SerializedName("option1_audio") var option1Audio: String? = null,
    @SerializedName("option2_audio") var option2Audio: String? = null,
    @SerializedName("option3_audio") var option3Audio: String? = null,
    @SerializedName("option4_audio") var option4Audio: String? = null,
    @SerializedName("submitted_answer") var submittedAnswer: Int? = 0,
)
