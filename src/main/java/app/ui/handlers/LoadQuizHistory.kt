/*
 * Loads one page of the current user's quiz history over GraphQL and publishes it to
 * QuizHistoryActivity. Each exam's surah and juz numbers are resolved against the shared lists in
 * BaseActivity into one name summary, then mapped with its report into a QuizHistoryModel. The
 * activity's paging fields are updated from the page size, and needsReload is cleared once the
 * fetch ends, whether or not anything came back.
 */
package app.ui.handlers

import android.util.Log
import app.graphql.ExamsData
import app.graphql.GetQuizHistoryQuery
import app.graphql.MemorizationExam
import app.input.MemorizationExamWhereInput
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type so it can be passed as a coroutine block; invoke ignores the
 * scope and delegates to run.
 */
class LoadQuizHistory(
    private val startIndex: Int,
    private val count: Int,
    private val activity: QuizHistoryActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // The exam filter is keyed on the stored user id.
        val userFilter = VariousTask.gqlSF(PreferenceManager.userID)

        val where = MemorizationExamWhereInput(f1.t_2.a, VariousTask.gqlS(userFilter), 8)

        val query =
            GetQuizHistoryQuery(
                VariousTask.gqlS(startIndex),
                VariousTask.gqlS(count),
                VariousTask.gqlS(where)
            )
        val result = GraphQlRepository.runQuery(activity, query)
        // quizzes is null if the response, its data or its exams list is absent.
        val quizzes = (result?.data as ExamsData?)?.exams as List<MemorizationExam>?
        Log.e("quizRes", "quizRes:$quizzes")

        if (!quizzes.isNullOrEmpty()) {
            Log.d(activity.logTag, "" + quizzes)
            activity.isLoading = false
            // A full page means more may follow: with count 10, ten results set hasMore to true
            // and seven set it to false.
            activity.hasMore = quizzes.size == count
            // scrollPosition accumulates the number of exams loaded so far across pages.
            activity.scrollPosition += quizzes.size

            activity.historyLiveData.postValue(quizzes.map { act ->
                // Surah and juz names share one comma-separated summary
                var surahDetails = ""

                (act.surahMap as List<app.graphql.SurahMap>?)?.forEach { surah ->
                    BaseActivity.surahList.forEach {
                        (it as SurahApiModel).isSelected = false
                    }
                    // surahNumber is 1-based, so surah 1 reads surahList[0]; every entry's
                    // isSelected is cleared first, once per surah in the exam.
                    surahDetails +=  BaseActivity.surahList[surah.surahNumber - 1].pronunciation + ", "
                }

                (act.juzMap as List<app.graphql.JuzMap>?)?.forEach { juzNumber ->
                    BaseActivity.backStack.forEach {
                        (it as JuzzApiModel).isSelected = false
                    }
                    // juzNumber is also 1-based into BaseActivity.backStack, and the juz name is
                    // resolved using the activity.
                    surahDetails += BaseActivity.backStack[juzNumber.juzNumber - 1].getJuzName(
                        activity
                    ) + ", "
                }
                // Drops the trailing ", ", so "Al-Fatiha, " becomes "Al-Fatiha"; an empty summary
                // is left as it is.
                if (surahDetails.length > 2) {
                    surahDetails = surahDetails.substring(0, surahDetails.length - 2)
                }

                val date = act.createdAt.toString()
                val report = act.report
                val type = act.type.rawValue
                val id = act.id
                QuizHistoryModel(
                    id,
                    date,
                    surahDetails,
                    report.totalAyah,
                    report.totalQuestion,
                    report.correctAnswer,
                    report.incorrectAnswer,
                    type
                )
            })
        } else {
            // Posting null tells observers that the page was empty or the request failed.
            activity.historyLiveData.postValue(null)
        }

        QuizHistoryActivity.needsReload = false
    }
}
