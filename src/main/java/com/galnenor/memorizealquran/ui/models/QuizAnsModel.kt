/*
 * Records one answered question for Gson: the quiz id and number, the chosen option position and
 * the correct one.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuizAnsModel(
    @SerializedName("quizId") var quizId:String,
    @SerializedName("quizNo") var quizNo:Int,
    @SerializedName("givenAnsPos") var givenAnsPos:Int,
    @SerializedName("rightAnsPos") var rightAnsPos:Int,
)
