/*
 * Holds a retake quiz as read by Gson: its id, the list of quizzes, and the correct and incorrect
 * answer counts.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves null or an empty list.
 */
@Keep
data class RetakeQuizModel(
    @field:SerializedName(value = "_id") var exmId : String ?= null,
    @field:SerializedName(value = "quizzes") var quizzes : kotlin.collections.ArrayList<QuizModel> = ArrayList(),
    @field:SerializedName(value = "correct_answer") var correctAnswer : Int ?= null,
    @field:SerializedName(value = "incorrect_answer") var incorrectAnswer : Int ?= null
)
