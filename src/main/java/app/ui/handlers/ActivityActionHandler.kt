/*
 * Acts as a three-argument callback whose behaviour is fixed by caseIndex at construction, casting
 * the stored activity to the screen that case serves. Case 0 serves PlanHistoryActivity: p2 is an
 * action id and p3 a plan model, which either travels in a Bundle to the details or reading screen
 * or drives a delete confirmation. Every other index serves QuizReviewActivityV2: p1 is an audio
 * path and p3 the tapped ImageView, which is switched to the pause icon while a one-item list is
 * handed to quizPlayer.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.PlanDetailsActivity
import com.galnenor.memorizealquran.ui.activities.PlanHistoryActivity
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.utils.VariousTask
import intents.IntentNavigator
import app.navigation.lambdas.NavActionCallback

/**
 * The activity must be the type the chosen branch casts to, otherwise invoke throws
 * ClassCastException.
 */
class ActivityActionHandler(
    private val activity: BaseActivity,
    private val caseIndex: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Always returns Unit; case 0 ignores p1 and the audio branch ignores p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> { // PlanHistoryActivity: 1 opens details, 2 opens reading, anything else asks to delete
                // p2 must be a non-null Number; toInt truncates, so 1.7 counts as action 1 and
                // opens the details screen.
                val actionID = (p2 as Number).toInt()
                val myPlanDetailsModel = p3 as MyPlanDetailsModel
                val b_ = Bundle()
                // Both target screens receive the plan under the same key, "myPlanDetailsModel".
                b_.putSerializable("myPlanDetailsModel", myPlanDetailsModel)
                val b = activity as PlanHistoryActivity
                when (actionID) {
                    1 -> {
                        IntentNavigator.startActivity(
                            b,
                            PlanDetailsActivity::class.java,
                            b_
                        )
                    }


                    2 -> {
                        IntentNavigator.startActivity(
                            b,
                            PlanReadV2Activity::class.java,
                            b_
                        )
                    }




                    else -> {


                        // With a null contentBinding nothing is shown; for a plan named "Week 1"
                        // the prompt is the resource text followed by “Week 1”?.
                        b.contentBinding?.showConfirmation(
                            b.getString(R.string.do_you_want_to_delete_the_plan) + " “" + myPlanDetailsModel.planName + "”?",
                            NavActionCallback(7, b, myPlanDetailsModel)
                        )
                    }
                }

                Unit
            }

            else -> { // QuizReviewActivityV2: play the answer audio

                // p1 must be a non-null String; an empty string leads to the toast branch below.
                val audioFile = p1 as String
                val playAudio = p3 as ImageView
                val b = activity as QuizReviewActivityV2

                Log.e("audioUrl", audioFile)

                val p = b.quizPlayer

                // Y() is called only when a player exists and j() returns true.
                if (p != null && p.j()) {

                    b.quizPlayer?.Y()
                }


                if (audioFile.isEmpty()) {
                    with(VariousTask) {
                        b.showToast("No audio found")
                    }
                } else {
                    // The tapped view and its current image are kept on the activity.
                    b.backButton = playAudio
                    b.drawable = playAudio.drawable
                    if (b.backButton != null) {
                        b.backButton!!.startAnimation(b.animation)
                    }
                    if (b.backButton != null) {
                        b.backButton!!.setImageResource(R.drawable.pause)
                    }



                    // Clearing first leaves exactly one entry, so the player receives only this
                    // audio.
                    val ar_ = b.items
                    ar_.clear()

                    ar_.add(
                        M2.f0_2.a(audioFile)
                    )

                    // The calls run in the order s, P, m, and each is skipped while quizPlayer is
                    // null.
                    val p1_ = b.quizPlayer
                    if (p1_ != null) p1_.s(ar_)
                    val p2 = b.quizPlayer

                    if (p2 != null) {
                        p2.P()
                    }
                    val p3 = b.quizPlayer

                    p3?.m()
                }


                Unit
            }
        }
        return Unit
    }
}
