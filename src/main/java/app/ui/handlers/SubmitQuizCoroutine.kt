/*
 * Turns the submitted quizzes, surah numbers and juz numbers into one nested create input for a
 * new memorization exam, tagged with the current language code. The quiz answers always go in as a
 * nested list, while the surah and juz lists are left out when they are empty. The user relation
 * connects the exam to the stored user id. The stored time is the activity's remaining time in
 * whole seconds.
 */
package app.ui.handlers

import app.graphql.*
import app.input.*
import app.network.*
import f1.Optional
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.ui.models.QuizSubmitReqBody
import com.galnenor.memorizealquran.utils.VariousTask.gqlS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds one create-exam mutation from the submitted body, runs it, and passes the response, even
 * a null one, to StartQuizCoroutine on the activity's io scope.
 */
fun SubmitQuizCoroutine(submitBody: QuizSubmitReqBody, activity: StartQuizActivity): suspend CoroutineScope.() -> Unit = { submitQuizCoroutine(submitBody, activity) }

suspend fun submitQuizCoroutine(submitBody: QuizSubmitReqBody, activity: StartQuizActivity) {
    var gqlMemorizationExaminedQuiz: ArrayList<MemorizationExaminedQuizCreateManyExamInput>? = ArrayList()
    // Null quizzes, surahNumbers or juzNumbers leave their list empty rather than null, because
    // each list starts as an empty ArrayList.
    submitBody.quizzes?.forEach {
        val query = MemorizationExaminedQuizCreateManyExamInput(
            it.answerOption,
            it.QuizId
        )
        gqlMemorizationExaminedQuiz?.add(query)
    }
    var gqlMemorizationExaminedSurah: ArrayList<MemorizationExaminedSurahCreateManyExamInput>? = ArrayList()
    submitBody.surahNumbers?.forEach {
        // toInt narrows each Number, so a value such as 2.7 is sent as 2.
        val query = MemorizationExaminedSurahCreateManyExamInput(it.toInt())
        gqlMemorizationExaminedSurah?.add(query)
    }
    var gqlMemorizationExaminedJuz: ArrayList<MemorizationExaminedJuzCreateManyExamInput>? = ArrayList()
    submitBody.juzNumbers?.forEach {
        val query = MemorizationExaminedJuzCreateManyExamInput(it.toInt())
        gqlMemorizationExaminedJuz?.add(query)
    }

    // Integer division drops the remainder, so 95,999 ms left becomes 95 seconds.
    val remainingTimeSeconds = (activity.remainingTimeMillis / 1000).toInt()
    // Any quizSource value other than exactly "surah" is filed as a juz exam.
    val quizType = if (activity.quizSource == "surah") ExamType.surah else ExamType.juz
    val gqlUserConnect = UserWhereUniqueInput(PreferenceManager.userID.gqlS()).gqlS()
    val gqlUserCreateNestedOneWithoutMemorizationExamsInput = UserCreateNestedOneWithoutMemorizationExamsInput(gqlUserConnect)
    val gqlMemorizationExaminedQuizCreateNestedManyWithoutExamInput = MemorizationExaminedQuizCreateNestedManyWithoutExamInput(
        MemorizationExaminedQuizCreateManyExamInputEnvelope(gqlMemorizationExaminedQuiz).gqlS()
    ).gqlS()
    // An empty surah list is sent as Optional.Absent, so the field is left out of the input
    // instead of being sent as an empty create envelope.
    val gqlMemorizationExaminedSurahCreateNestedManyWithoutExamInput =
        if (gqlMemorizationExaminedSurah.isNullOrEmpty())
            Optional.Absent
        else
            MemorizationExaminedSurahCreateNestedManyWithoutExamInput(
                MemorizationExaminedSurahCreateManyExamInputEnvelope(gqlMemorizationExaminedSurah).gqlS()
            ).gqlS()
    val gqlMemorizationExaminedJuzCreateNestedManyWithoutExamInput =
        if (gqlMemorizationExaminedJuz.isNullOrEmpty())
            Optional.Absent
        else
            MemorizationExaminedJuzCreateNestedManyWithoutExamInput(
                MemorizationExaminedJuzCreateManyExamInputEnvelope(gqlMemorizationExaminedJuz).gqlS()
            ).gqlS()

    val gqlExamCreateInput = MemorizationExamCreateInput(
        quizType,
        remainingTimeSeconds,
        gqlUserCreateNestedOneWithoutMemorizationExamsInput,
        gqlMemorizationExaminedQuizCreateNestedManyWithoutExamInput,
        gqlMemorizationExaminedSurahCreateNestedManyWithoutExamInput,
        gqlMemorizationExaminedJuzCreateNestedManyWithoutExamInput,
    )
    val result = GraphQlRepository.runMutation(activity, SubmitSurahJuzWiseQuizMutation(gqlExamCreateInput, PreferenceManager.currentLanguageCode.gqlS()))
    // The response is handled in a new coroutine on ioScope, and this function returns without
    // waiting for it.
    activity.ioScope.launch { StartQuizCoroutine(activity, result)(this) }
}
