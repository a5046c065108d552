/*
 * Closes the activity's content dialog, then shows a success toast and the result dialog for the
 * returned exam id when the response carries ExamUpdateData.
 */
package app.ui.handlers

import app.graphql.ExamUpdateData
import com.apollographql.apollo3.api.ApolloResponse
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.utils.VariousTask

suspend fun quizResultCoroutine(activity: StartQuizActivity, result: ApolloResponse<*>?) {
    activity.contentBinding?.dismiss()

    // A null response, null data or any other data type leaves only the dialog dismissed.
    if (result?.data is ExamUpdateData) {
        (result.data as ExamUpdateData).let {
            VariousTask.showToast(activity, activity.getString(R.string.quiz_submitted_successfully))
            activity.showResultDialog(
                it.quranMemorizationExamUpdate.exam.id
            )
        }
    }
}
