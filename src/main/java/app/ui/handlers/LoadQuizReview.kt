/*
 * Fetches the exam whose id matches quizId and passes the response to QuizReviewCoroutine on the
 * activity's mainScope.
 */
package app.ui.handlers

import app.graphql.GetQuizReviewQuery
import app.input.MemorizationExamWhereInput
import app.input.StringFilter
import app.network.GraphQlRepository
import dialogs.ActivityDialogHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

/**
 * Usable directly as a coroutine block, since invoke forwards to run and ignores the scope.
 */
class LoadQuizReview(
    private val quizId: String,
    private val activity: QuizReviewActivityV2,
    private val loadingDialog: ActivityDialogHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // The quiz id becomes a StringFilter, which becomes the id condition of the exam where
        // input.
        val idFilter = StringFilter(VariousTask.gqlS(quizId))
        val exam = MemorizationExamWhereInput(VariousTask.gqlS(idFilter), f1.t_2.a, 0x40)
        val query =
            GetQuizReviewQuery(
                VariousTask.gqlS(exam)
            )
        val result = GraphQlRepository.runQuery(activity, query)


        // The result and loadingDialog go to QuizReviewCoroutine on mainScope, and run returns
        // without waiting for it.
        activity.mainScope.launch(block = QuizReviewCoroutine(result, activity, loadingDialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
