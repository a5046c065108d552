/*
 * Holds one option's text, optional audio URL, selection and correctness flags and submitted
 * position, tied to its quiz by quizId.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizOptionModel(
    @SerializedName("quizId") var quizId: String,
    @SerializedName("quizDetails") var quizDetails: String,
    @SerializedName("quizOptionAudioUrl") var quizOptionAudioUrl: String?,
    @SerializedName("isSelected") var isSelected: Boolean,
    @SerializedName("isAnsCorrect") var isAnsCorrect: Boolean,
    @SerializedName("submittedAnsPos") var submittedAnsPos: Int
)
