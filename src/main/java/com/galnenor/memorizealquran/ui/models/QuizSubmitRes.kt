/*
 * Gson maps the JSON keys "_id" and "type" into quizId and type.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class QuizSubmitRes (
    @SerializedName("_id")
    var quizId: String,

    @SerializedName("type")
    var type: String
)
