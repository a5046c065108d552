package app.ui.handlers

import app.graphql.GetQuizReviewQuery
import app.input.MemorizationExamWhereInput
import app.input.StringFilter
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The block StartQuizActivity launches. */
fun QuizLoadCoroutine(sessionId: String, activity: StartQuizActivity): suspend CoroutineScope.() -> Unit = { loadQuizCoroutine(sessionId, activity) }

internal suspend fun loadQuizCoroutine(
    sessionId: String,
    activity: StartQuizActivity
) {

    val where =
        VariousTask.gqlS(
            MemorizationExamWhereInput(
                and = VariousTask.gqlS(
                    StringFilter(equalTo = VariousTask.gqlS(sessionId))
                )
            )
        )

    val response = GraphQlRepository.runQuery(
        activity,
        GetQuizReviewQuery(where = where)
    )

    activity.ioScope.launch(block = QuizResponseHandler(activity, response))
}
