/*
 * Shows a finished quiz for review, one question at a time, with the chosen options, the audio and
 * the header totals taken from a quiz history passed in the launching bundle. getIntentData fills
 * quizId, quizUsingTag and quizHistory, which onCreate then uses to size the indicator strip,
 * build the audio player, wire the navigation buttons and block touches on the options. Every page
 * change goes through showQuestion, which refreshes the counters and the indicator, picks a text
 * size and swaps the contents of the shared optionList that optionAdapter renders. pageIndex is
 * the single cursor into quizList that all the navigation handlers move and read.
 */
package com.galnenor.memorizealquran.ui.activities

import dc.BaseActivity

import adapters.QuizIndicatorAdapter
import adapters.QuizOptionAdapter

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dc.AppState as AudioPlayerHolder

import com.google.android.material.button.MaterialButton
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.models.QuizAnsModel
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.QuizMainModel
import com.galnenor.memorizealquran.ui.models.QuizOptionModel
import com.galnenor.memorizealquran.utils.CustomLinearLayoutManager
import com.galnenor.memorizealquran.utils.VariousTask

import java.util.regex.Pattern

import kotlinx.coroutines.launch

import listeners.SimpleTouchListener

import s4.f0_2
import s4.s0_2
import s4.v_2

class QuizReviewActivity : BaseActivity() {
    private var indicatorAdapter: QuizIndicatorAdapter? = null
    private var optionAdapter: QuizOptionAdapter? = null
    /**
     * Last position reported by the option adapter callback; recordAnswer stores it. It is not
     * reset between questions, so it keeps the previous value until the adapter reports again.
     */
    private var selectedOption = 0
    /**
     * Zero-based index into quizList of the question on screen; the next and previous handlers
     * keep it between 0 and quizList.size - 1.
     */
    private var pageIndex: Int = DEFAULT_INDEX
    private var audioPlayer: f0_2? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }
    private val TAG = "QuizReviewActivity"

    /**
     * Parsed from the "quizHistoryModel" bundle string; when it is null, the header totals and the
     * indicator strip are left unset.
     */
    private var quizHistory: QuizHistoryModel? = null
    private val quizList = arrayListOf<QuizMainModel>()
    private val optionList = arrayListOf<QuizOptionModel>()
    /**
     * Grows by one entry each time Next moves past a question; nothing in this class reads it
     * back.
     */
    private val answerList = arrayListOf<QuizAnsModel>()
    private val mediaItems = arrayListOf<s0_2>()

    /**
     * Loading in onCreate only runs when this equals "reviewQuiz", which is also the fallback when
     * the bundle has no tag.
     */
    private var quizUsingTag = "reviewQuiz"

    /**
     * Both sizes are read from preferences once, when the activity is constructed, so later
     * preference changes only apply to a new instance.
     */
    private var englishTextSize = PreferenceManager.getEnglishTxtSize()
    private var arabicTextSize = PreferenceManager.getArabikTxtSize()

    private var quizId = ""
    override fun getLayoutId(): Int = R.layout.activity_quiz_review

    override fun getIntentData(intent: Bundle?) {
        this.quizId = intent?.getString("quizId", "") ?: ""
        quizUsingTag = intent?.getString("quizUsingTag") ?: "reviewQuiz"
        quizHistory  = VariousTask.parseQuizHistoryToObject(intent?.getString("quizHistoryModel", ""))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        //set animation

        val slideInRightAnimation = AnimationUtils.loadAnimation(
            this@QuizReviewActivity,
            R.anim.slide_in_right
        )
        val slideInLeftAnimation = AnimationUtils.loadAnimation(
            this@QuizReviewActivity,
            R.anim.slide_in_left
        )

        //onclick listener
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        //update the header quiz no
        quizHistory?.let { quizHistoryModel->
            findViewById<TextView>(R.id.tvTotalQuiz).text =
                "/${quizHistoryModel.totalQuizzCount}"
            // The indicator adapter and the layout manager are both sized by totalQuizzCount, so
            // the strip has one slot per quiz in the history.
            indicatorAdapter = QuizIndicatorAdapter(this, quizHistoryModel.totalQuizzCount)
            findViewById<RecyclerView>(R.id.rvIndicator).apply {
                adapter = indicatorAdapter
                val linearLayoutManager = CustomLinearLayoutManager(this@QuizReviewActivity, quizHistoryModel.totalQuizzCount)
                layoutManager = linearLayoutManager
            }
            // %02d pads to two digits, so 7 correct answers show as "07".
            findViewById<TextView>(R.id.tvCorrectAns).text =
                String.format("%02d", quizHistoryModel.totalCorrect)
            findViewById<TextView>(R.id.tvInCorrectAns).text =
                String.format("%02d", quizHistoryModel.totalIncorrect)
        }

        //player for the question and option audio
        val playerBuilder = v_2(this@QuizReviewActivity)
        t6.a_2.e(!playerBuilder.t)
        playerBuilder.t = true
        val player = f0_2(playerBuilder)
        audioPlayer = player
        player.g0()

        //stop the audio that is already playing
        if(AudioPlayerHolder.player?.isPlaying == true)
            AudioPlayerHolder.player?.pause()

        // The callback plays the option's audio only when isClick is true, but it records pos as
        // the selection in both cases.
        optionAdapter = QuizOptionAdapter(this@QuizReviewActivity, optionList) { item, pos,isClick ->
            if(isClick) playAudio(item.quizOptionAudioUrl)
            selectedOption = pos
        }
        findViewById<RecyclerView>(R.id.rvQuizOption).apply {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(this@QuizReviewActivity)
        }

        findViewById<MaterialButton>(R.id.btnNext).setOnClickListener { //the next button click
            // Records the current answer before advancing. On the last index (for example index 4
            // of 5 questions, where 4 is not less than 4), the end-of-quiz panel is shown instead.
            if (pageIndex < quizList.size - 1) {
                quizList[pageIndex].let {
                    recordAnswer(it)
                }
                showQuestion(quizList[++pageIndex], pageIndex)
            }else
                findViewById<ConstraintLayout>(R.id.layEndQuiz).visibility = View.VISIBLE
        }
        // Hides the end panel and leaves pageIndex where it was.
        findViewById<MaterialButton>(R.id.btnExamAgain).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.layEndQuiz).visibility = View.INVISIBLE
        }

        findViewById<TextView>(R.id.tvTCancelQuiz).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivQuizPlay).setOnClickListener {
            // Looks the quiz up by quizNo rather than by position, so it only finds the current
            // question when quizNo equals its zero-based index. If nothing matches, nothing plays.
            quizList.find { quiz->
                quiz.quizNo == pageIndex
            }?.let {
                playAudio(it.quizAudioUrl)
            }
        }

        // Unlike btnNext, the arrow buttons move between questions without calling recordAnswer.
        findViewById<ImageView>(R.id.ivQuizNext).setOnClickListener {
            if (pageIndex < quizList.size - 1) {
                findViewById<ConstraintLayout>(R.id.layMainQuiz).startAnimation(slideInRightAnimation)
                showQuestion(quizList[++pageIndex], pageIndex)
            }
        }

        findViewById<ImageView>(R.id.ivQuizPrev).setOnClickListener {
            if (pageIndex > 0) {
                findViewById<ConstraintLayout>(R.id.layMainQuiz).startAnimation(slideInLeftAnimation)
                showQuestion(quizList[--pageIndex], pageIndex)
            }
        }

        //block touches on the quiz layout and on the options while reviewing
        findViewById<ConstraintLayout>(R.id.layMainQuizHistory).setOnTouchListener(object : SimpleTouchListener(this) {})
        findViewById<RecyclerView>(R.id.rvQuizOption).addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            // Returning true claims every touch event on the option list, so taps never reach the
            // option rows and the selection cannot be changed during review.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        //load the quiz of the given quiz id
        if (checkInternet(getNetworkHelper().isConnected(), true) && quizUsingTag == "reviewQuiz") {
            Log.d("selectedSurahJuzIdList", quizId)
            val onQuizLoaded = {
                if (quizList.isNotEmpty()) showQuestion(quizList[pageIndex], pageIndex)
            }

            // Runs on mainScope and shows the question at pageIndex (0 at start) only if quizList
            // already has entries.
            mainScope.launch {
                onQuizLoaded()
            }
        }
    }

    private fun showQuestion(item: QuizMainModel, no: Int) {

        // no is zero-based, so index 0 is shown as "01" in both counters.
        val quizNumber = String.format("%02d", no + 1)

        indicatorAdapter?.setSelectedPosition(no)

        findViewById<TextView>(R.id.tvAttemptedQuiz).text = quizNumber
        findViewById<TextView>(R.id.tvCount).text = quizNumber

        //show the question ayah if there is one, with the text size of its language
        if (!item.questionAyah.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvQuizQuestion).text = item.questionAyah
            findViewById<ConstraintLayout>(R.id.layQuiz).visibility = View.VISIBLE
            val text = item.questionAyah.toString() + ""

            // A question made only of ASCII letters, digits and underscores, with whitespace
            // between them, gets the English size; for example, "Al Fatiha 1" matches. Any other
            // character, such as Arabic script or a period, selects the Arabic size.
            if(Pattern.compile("^[_A-z0-9]*((\\s)*[_A-z0-9])*$").matcher(text).matches()) findViewById<TextView>(R.id.tvQuizQuestion).textSize = englishTextSize
            else findViewById<TextView>(R.id.tvQuizQuestion).textSize = arabicTextSize
        } else {
            findViewById<ConstraintLayout>(R.id.layQuiz).visibility = View.GONE
        }
        Log.e("questionAyah",item.questionAyah+"-questionAyah")

        //set the question in the button
        findViewById<MaterialButton>(R.id.btnSelectAyat).text = item.quizQuestion

        //add the option in the option model
        optionList.clear()
        optionList.addAll(item.quizOptionModelList)
        optionAdapter?.notifyDataSetChanged()
    }

    private fun recordAnswer(item: QuizMainModel) {
        // Stores the question's id and number, the selected position and the correct position
        // together, so each answer can later be compared against its key.
        answerList.add(QuizAnsModel(item.quizId, item.quizNo, selectedOption, item.correctAnsPos))
        // Calls h0 only when v() reports true, the same guard playAudio uses before it loads a new
        // item.
        if (audioPlayer?.v() == true) {
            audioPlayer?.h0()
        }
        VariousTask.debugLog(this@QuizReviewActivity, "$selectedOption ${item.correctAnsPos}", "selectedAyat")
    }

    private fun playAudio(path: String?) {
        if (audioPlayer?.v() == true) {
            audioPlayer?.h0()
        }
        // A null or empty URL only shows a toast and loads nothing new.
        if (path.isNullOrEmpty()) {
            VariousTask.showToast(this, "No audio found")
        } else {
            // Keeps exactly one item in the list: the one built from this path, replacing any
            // earlier item before the list is handed to the player.
            mediaItems.clear()
            mediaItems.add(s0_2.b(path))
            audioPlayer?.Q(mediaItems)
            audioPlayer?.e()
            audioPlayer?.f()
        }
    }

    override fun onStop() {
        super.onStop()
        // Calls b0 on the player every time the activity leaves the foreground.
        audioPlayer?.b0()
    }

}
