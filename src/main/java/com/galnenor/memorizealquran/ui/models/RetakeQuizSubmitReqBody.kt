/*
 * Request body that Gson writes as an exam_id plus a quizzes list of QuizAnsReqBody items.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RetakeQuizSubmitReqBody(
    @field:SerializedName(value = "exam_id") var examId : String,
    @field:SerializedName(value = "quizzes") var quizzes : kotlin.collections.ArrayList<QuizAnsReqBody>
)
