/*
 * Sends a GraphQL mutation that deletes one exam, then brings the quiz history screen in line with
 * it. load() suspends on the mutation and reduces the reply to the deleted exam or null. It then
 * launches a block on the activity's ioScope that dismisses the dialog and removes the entry at
 * itemPosition from activity.historyItems.
 */
package app.ui.handlers

import android.util.Log
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import app.graphql.ExamDeleteData
import app.graphql.ExamDeleteResult
import app.graphql.QuranMemorizationExamDeleteMutation
import app.input.MemorizationExamWhereUniqueInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.network.GraphQlRepository
import com.apollographql.apollo3.api.ApolloResponse as ApiResponse

class LoadQuizHistoryJob(val oldUserName: String, val activity: QuizHistoryActivity, val dialog: ActivityDialogHost, val itemPosition: Int) {
    suspend fun load() {
        val response = GraphQlRepository.runMutation(
            activity,
            QuranMemorizationExamDeleteMutation(
                MemorizationExamWhereUniqueInput(
                    VariousTask.gqlS(oldUserName)
                )
            )
        ) as ApiResponse<ExamDeleteData?>?
        val result: ExamDeleteResult? = if (response == null) {
            null
        } else {
            val data = response.data as ExamDeleteData?
            data?.exam
        }
        activity.ioScope.launch {
            dialog.dismiss()
            if (result != null) {
                VariousTask.showToast(activity, activity.getString(R.string.quiz_deleted))
            }
            Log.d(activity.logTag, "" + result)
            activity.historyItems.removeAt(itemPosition)
            QuizHistoryActivity.setupRecyclerView(activity)
            // Once the last entry is gone, QuizHistoryClearer runs on computeScope and the
            // activity is recreated.
            if (activity.historyItems.isEmpty()) {
                activity.computeScope.launch(block = QuizHistoryClearer(activity, null) as suspend CoroutineScope.() -> Unit)
                activity.recreate()
            }
            Log.e(
                "getCacheData", "deleteQuizHistory: " + QuizHistoryActivity.needsReload + " " + activity.historyItems.size
            )
        }
    }
}
