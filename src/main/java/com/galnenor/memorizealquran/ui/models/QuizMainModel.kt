/*
 * Describes one quiz question for Gson: its option list, question text, an audio link and ayah
 * that may be null, the correct option position, a time limit in seconds and the submitted
 * position.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class QuizMainModel (
    @SerializedName("quizOptionModelList")
    var quizOptionModelList: ArrayList<QuizOptionModel>,

    @SerializedName("quizId")
    var quizId:String,

    @SerializedName("quizNo")
    var quizNo:Int ,

    @SerializedName("quizQuestion")
    var quizQuestion:String,

    @SerializedName("quizAudioUrl")
    var quizAudioUrl: String?,

    @SerializedName("correctAnsPos")
    var correctAnsPos:Int,

    @SerializedName("quizTimeInSec")
    var quizTimeInSec: Int,

    @SerializedName("questionAyah")
    var questionAyah: String?,

    @SerializedName("submittedAnsPos")
    var submittedAnsPos: Int,
)
