/*
 * Builds a quiz filter from surah ids and juz ids, runs the random-quiz GraphQL query, and fills
 * StartQuizActivity with the result. QuizFetchCoroutine only wraps quizFetchCoroutine in a suspend
 * block that a scope's launch can take. The query result is handled in a separate coroutine on
 * ioScope: each quiz becomes a QuizMainModel with four QuizOptionModels, and the quizzes replace
 * activity.quizModels before showInitialQuestion runs. When no data arrives, an error toast is
 * shown and the activity finishes with a fade. In both outcomes contentBinding is dismissed last.
 */
package app.ui.handlers

import android.util.Log
import app.graphql.QuranMemorizationQuizzesRandom
import app.graphql.QuranMemorizationQuizzesRandomQuery
import app.input.IntFilter
import app.input.MemorizationQuizWhereInput
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.ui.models.QuizMainModel
import com.galnenor.memorizealquran.ui.models.QuizOptionModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds one OR filter. Each surah id in array adds an OR-wrapped surah_number equals, and each
 * juz id in array2 adds an OR-wrapped juz_number equals. For example, [3,5] and [9] give
 * OR[OR(surah=3), OR(surah=5), OR(juz=9)]. Null arrays add nothing.
 */
/** The block StartQuizActivity launches. */
fun QuizFetchCoroutine(array: ArrayList<Int>?, array2: ArrayList<Int>?, activity: StartQuizActivity): suspend CoroutineScope.() -> Unit = { quizFetchCoroutine(array, array2, activity) }

/**
 * Must run inside a coroutine because runQuery suspends.
 */
suspend fun quizFetchCoroutine(
    array: ArrayList<Int>?,
    array2: ArrayList<Int>?,
    activity: StartQuizActivity
) {

    // Surah entries are added first, then juz entries, one per id.
    val `list$0` = ArrayList<MemorizationQuizWhereInput>()

    array?.forEach { value ->

        val json5 = IntFilter(VariousTask.gqlS(value))
        // The surah filter sits in the fourth argument of the inner input, while the juz filter
        // below sits in the fifth.
        val json10 = MemorizationQuizWhereInput(null, VariousTask.gqlS(listOf(MemorizationQuizWhereInput(null, null, null, VariousTask.gqlS(json5), null, 0x1007))), null, null, null, 0x1805)

        `list$0`.add(json10)
    }

    array2?.forEach { value ->

        val json3 = IntFilter(VariousTask.gqlS(value))
        val json9 = MemorizationQuizWhereInput(null, VariousTask.gqlS(listOf(MemorizationQuizWhereInput(null, null, null, null, VariousTask.gqlS(json3), 0x807))), null, null, null, 0x1805)

        `list$0`.add(json9)
    }

    // If both arrays are null or empty, the outer filter carries an empty list.
    val json2 = MemorizationQuizWhereInput(null, VariousTask.gqlS(`list$0`), null, null, null, 0x1805)

    val myQuery2 = QuranMemorizationQuizzesRandomQuery(VariousTask.gqlS(json2))


    // The result may be null, which the handling below treats as an error.
    val e_ = GraphQlRepository.runQuery(
        context = activity,
        query = myQuery2
    )


    // Result handling runs on ioScope, and quizFetchCoroutine returns without waiting for it.
    activity.ioScope.launch {

        // Null when either the response or its data is null.
        val quizDatum = (e_?.data as QuranMemorizationQuizzesRandom?)
        Log.d(
            "apolloCall",
            quizDatum
                .toString()
        )

        if (quizDatum != null) {

            Log.e(
                activity.TAG,
                e_.toString()
            )

            // Old quizzes are dropped even when quizzesRandom is null, which leaves the list empty
            // before showInitialQuestion.
            activity.quizModels.clear()

            val quizModelList_ = ArrayList<QuizMainModel>()
            if (quizDatum.quizzesRandom != null) {
                for (quiz in quizDatum.quizzesRandom) {


                    val option = ArrayList<QuizOptionModel>()
                    // answer is a 1-based option number; with answer 3 only the third option
                    // built, held in option2, is marked correct, because the variable names lag
                    // one behind the option numbers.
                    val answer = quiz.answer

                    val option1_ = QuizOptionModel(
                        quiz.id,
                        quiz.option1,
                        quiz.option1Url,
                        false,
                        answer == 1,
                        answer
                    )

                    val option1 = QuizOptionModel(
                        quiz.id,
                        quiz.option2,
                        quiz.option2Url,
                        false,
                        answer == 2,
                        answer
                    )


                    val option2 = QuizOptionModel(
                        quiz.id,
                        quiz.option3,
                        quiz.option3Url,
                        false,
                        answer == 3,
                        answer
                    )


                    val option3 = QuizOptionModel(
                        quiz.id,
                        quiz.option4,
                        quiz.option4Url,
                        false,
                        answer == 4,
                        answer
                    )


                    // Adding in this order keeps list positions 0 to 3 matching answer values 1 to
                    // 4.
                    option.add(option1_)
                    option.add(option1)

                    option.add(option2)
                    option.add(option3)



                    // The third argument is fixed at 0, and the answer value is passed both as
                    // quiz.answer and as the last argument.
                    quizModelList_.add(
                        QuizMainModel(
                            option,
                            quiz.id,
                            0,
                            quiz.question,
                            quiz.questionUrl,
                            quiz.answer,
                            quiz.submissionTime,
                            quiz.questionAyah,
                            answer
                        )
                    )
                }
            }

            // Quizzes are in place before showInitialQuestion reads them.
            activity.quizModels.addAll(quizModelList_)

            activity.showInitialQuestion()
        } else {
            with(VariousTask) {
                activity.showToast(
                    activity.getString(R.string.an_error_occurred)
                )
            }
            // Closing the quiz screen also applies a fade-in and fade-out transition.
            activity.finish()
            activity.overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        // The dialog is dismissed after both the success and the error path.
        activity.contentBinding?.dismiss()
    }


}
