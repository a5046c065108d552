/*
 * Builds a quiz review query filtered by session ID, runs it through GraphQlRepository and hands
 * the response to QuizResponseHandler on the activity's ioScope. QuizLoadCoroutine only wraps this
 * in a launchable block, so nothing runs until a scope launches it.
 */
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
                VariousTask.gqlS(
                    StringFilter(VariousTask.gqlS(sessionId))
                ),
                f1.t_2.a, 0x40
            )
        )

    val response = GraphQlRepository.runQuery(
        activity,
        GetQuizReviewQuery(where)
    )

    // The handler is launched only after runQuery returns, with null as its third argument.
    activity.ioScope.launch(block = QuizResponseHandler(activity, response, null) as suspend CoroutineScope.() -> Unit)
}
