/*
 * Gson-mapped submit result holding an id from the _id key and a type string.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RetakeQuizSubmitRes(
    @field:SerializedName(value = "_id") var QuizId : String,
    @field:SerializedName(value = "type") var type : String
)
