/*
 * Holds one past quiz as Gson maps it from snake_case JSON keys: surah text, ayah and question
 * counts, correct and incorrect totals, and quiz type. Serializable lets the whole object be
 * written with Java serialization.
 */
package com.galnenor.memorizealquran.ui.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class QuizHistoryModel(
    @SerializedName("_id") var quizId:String,
    @SerializedName("updated_at") var updatedAt:String,
    @SerializedName("surah_string") var surahString:String,
    @SerializedName("total_ayah_count") var totalAyahCount:Int,
    @SerializedName("total_quizz_count") var totalQuizzCount:Int,
    @SerializedName("total_correct") var totalCorrect:Int,
    @SerializedName("total_incorrect") var totalIncorrect:Int,
    @SerializedName("quiz_type") var quizType:String,
):Serializable {
    /**
     * Returns the same fixed label for every instance and reads no field.
     */
    fun getQuizNo():String{
        return  "Quiz no ."
    }
}
