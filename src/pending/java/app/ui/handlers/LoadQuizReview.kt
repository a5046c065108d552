package app.ui.handlers

import app.graphql.GetQuizReviewQuery
import app.input.MemorizationExamWhereInput
import app.input.StringFilter
import app.network.GraphQlRepository
import dialogs.ActivityDialogHost
import kotlinx.coroutines.launch
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.utils.VariousTask

class LoadQuizReview(
    private val quizId: String,
    private val activity: QuizReviewActivityV2,
    private val loadingDialog: ActivityDialogHost
) {
    suspend fun run() {

        // An exact match on quizId targets a single exam.
        val idFilter = StringFilter(equalTo = VariousTask.gqlS(quizId))
        val exam = MemorizationExamWhereInput(id = VariousTask.gqlS(idFilter))
        val query =
            GetQuizReviewQuery(
                where = VariousTask.gqlS(exam)
            )
        val result = GraphQlRepository.runQuery(activity, query)


        // The result and loadingDialog go to QuizReviewCoroutine on activityScope, and run returns
        // without waiting for it.
        activity.activityScope.launch {
            QuizReviewCoroutine(result, activity, loadingDialog).run()
        }
    }
}
