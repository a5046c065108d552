/*
 * Request body whose JSON keys are `_id` and `answer`: the quiz id and the chosen option number.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizAnsReqBody(
    @SerializedName("_id") var QuizId:String,
    @SerializedName("answer") var answerOption:Int
)
