/*
 * Finishes an exam-creation request on the activity. The loading dialog closes for every response,
 * and only a response carrying ExamCreateData adds a success toast and the result dialog for the
 * new exam's id.
 */
package app.ui.handlers

import app.graphql.ExamCreateData
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope

class StartQuizCoroutine(val activity: StartQuizActivity, val mOut: com.apollographql.apollo3.api.ApolloResponse<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is hidden first, so a null response or null data never leaves it showing.
        activity.dialogHost?.hideLoading()
        val mOut = mOut
        // Only non-null ExamCreateData shows the result dialog for the created exam's id; otherwise
        // nothing else happens.
        if ((mOut?.data as ExamCreateData?) != null) {
            VariousTask.showToast(
                activity,
                activity.getString(
                    R.string.quiz_created_success
                )
            )
            val data =             (mOut?.data as ExamCreateData?)
            activity.showResultDialog(
                if (data != null) data.quranMemorizationExamCreate.exam.id else ""
            )
        }
    }
}
