package app.ui.handlers

import app.graphql.*
import app.input.*
import app.network.*
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.ui.models.RetakeQuizSubmitReqBody
import com.galnenor.memorizealquran.utils.VariousTask.gqlS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Updates the existing exam examId. Each quiz's answerOption is rewritten on the exam row whose id
 * it carries, and totalSeconds is overwritten.
 */
fun RetakeQuizSubmitCoroutine(retakeBody: RetakeQuizSubmitReqBody, activity: StartQuizActivity): suspend CoroutineScope.() -> Unit = { retakeQuizSubmitCoroutine(retakeBody, activity) }

suspend fun retakeQuizSubmitCoroutine(retakeBody: RetakeQuizSubmitReqBody, activity: StartQuizActivity) {
    var gqlMemorizationExaminedQuiz: ArrayList<MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput> = ArrayList()
    retakeBody.quizzes.forEach {
        val updateData = MemorizationExaminedQuizUpdateManyMutationInput(
            IntFieldUpdateOperationsInput(
                it.answerOption.gqlS()
            ).gqlS()
        )
        // There is one where/data pair per quiz, matched by the exam row's id that the review
        // query returned. An empty quizzes list sends an empty update list.
        val updateWhere = MemorizationExaminedQuizScalarWhereInput(
            StringFilter(it.QuizId.gqlS()).gqlS(), f1.t_2.a, 0x40
        )
        gqlMemorizationExaminedQuiz.add(
            MemorizationExaminedQuizUpdateManyWithWhereWithoutExamInput(
                updateWhere,
                updateData,
            )
        )
    }
    // The seconds are truncated the same way as on first submission, so 1500 ms becomes 1.
    val remainingTimeSeconds = (activity.remainingTimeMillis / 1000).toInt()
    val where = MemorizationExamWhereUniqueInput(retakeBody.examId.gqlS())
    val data = MemorizationExamUpdateInput(
        IntFieldUpdateOperationsInput(remainingTimeSeconds.gqlS()).gqlS(),
        MemorizationExaminedQuizUpdateManyWithoutExamNestedInput(
            gqlMemorizationExaminedQuiz.gqlS()
        ).gqlS()
    )

    val result = GraphQlRepository.runMutation(activity, SubmitRetakeQuizMutation(data, where, PreferenceManager.currentLanguageCode.gqlS()))
    // A successful update goes to the result dialog rather than back to startQuizCoroutine.
    activity.ioScope.launch { quizResultCoroutine(activity, result) }
}
