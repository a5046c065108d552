/*
 * Runs a timed, one-question-at-a-time quiz that is fetched fresh from chosen surah or juz ids, or
 * loaded again by quiz id for a retake. onCreate sets up views, listeners and the audio player,
 * then launches a fetch or load coroutine; showInitialQuestion draws the first question from
 * quizModels. Each press of the next button goes through goToNextQuestion, which scores the
 * question being left through recordAnswer and then shows the next one through showQuestion and
 * showOptions. After the last question it builds a fresh or retake submit body from givenAnswers
 * and launches the matching coroutine. selectedOptionPos, currentQuizIndex, the two counters and
 * quizTimer are state shared across these steps.
 */
package com.galnenor.memorizealquran.ui.activities

import app.ui.adapters.QuizOptionAdapter
import dialogs.ResultDialogClickListener
import app.ui.handlers.CountdownTimerCallback
import app.ui.handlers.QuizFetchCoroutine
import app.ui.handlers.QuizLoadCoroutine
import app.ui.handlers.RetakeQuizSubmitCoroutine
import app.ui.handlers.SelectionHandler
import app.ui.handlers.StartQuizClickListener
import app.ui.handlers.SubmitQuizCoroutine
import app.navigation.lambdas.NavActionCallback
import app.player.PlayerEventListener
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.models.QuizAnsReqBody
import com.galnenor.memorizealquran.ui.models.QuizMainModel
import com.galnenor.memorizealquran.ui.models.QuizOptionModel
import com.galnenor.memorizealquran.ui.models.QuizSubmitReqBody
import com.galnenor.memorizealquran.ui.models.RetakeQuizSubmitReqBody
import com.galnenor.memorizealquran.utils.VariousTask
import M2.E_2
import M2.f0_2
import M2.q_2
import dc.AppState
import ui.binding.MainPanelBinding
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class StartQuizActivity : BaseActivity() {

    /**
     * Stores the inflated view in the lateinit binding field as well as returning it, because
     * every other method reads that field.
     */
    override fun getBinding(): ViewBinding {
        binding = MainPanelBinding.inflate(layoutInflater, 1)
        return binding
    }

    /**
     * The default mode is "freshQuiz" and a missing quizId becomes an empty string; quizSource
     * becomes "juz" only when a juz id list was passed and otherwise keeps its initial "surah".
     */
    override fun handleAppBundle(bundle: Bundle?) {
        surahIdList = bundle?.getIntegerArrayList("surahIdList")
        juzIdList = bundle?.getIntegerArrayList("juzIdList")
        quizMode = bundle?.getString("quizUsingTag") ?: "freshQuiz"
        quizId = bundle?.getString("quizId", "") ?: ""

        if (juzIdList != null) {
            quizSource = "juz"
        }
        Log.d("selectedSurahJuzIdList", "$surahIdList - $juzIdList ${quizMode} $quizId")
    }

    /**
     * Writes the question total as "/N" and shows the question at currentQuizIndex with a timer;
     * with an empty quizModels list it does nothing.
     */
    fun showInitialQuestion() {
        if (quizModels.size >= 1) {

            val quizIndex = "/${VariousTask.convertDigit(quizModels.size.toString())}"
            binding.note.setText(quizIndex)

            val quizMainModel = quizModels[currentQuizIndex]

            showQuestion(quizMainModel, currentQuizIndex, false)
        }
    }

    fun showResultDialog(menuTag: String) {
        // Runs only when dialogHost is set; the result dialog is inflated with that host's
        // context.
        dialogHost?.let { host ->
            val examTime = remainingTimeMillis
            val score = correctCount
            val withoutAns = wrongCount
            // One callback with menuTag serves all three buttons, which pass codes 0, 1 and 2 for
            // ok, cancel and close.
            val onAction = NavActionCallback(11, this, menuTag)

            val builder = AlertDialog.Builder(host.context)
            val dialogView = LayoutInflater.from(host.context).inflate(R.layout.dialog_quiz_result, null)
            builder.setView(dialogView)
            val dialog = builder.show()

            Log.e("exmTime", VariousTask.longDateString(examTime, "HH:mm") + "   " + examTime)

            val okButton = dialogView?.findViewById<Button>(R.id.btn_ok)
            val cancelButton = dialogView?.findViewById<Button>(R.id.btn_cancel)
            val timeText = dialogView?.findViewById<TextView>(R.id.tv_result_time)
            val correctText = dialogView?.findViewById<TextView>(R.id.tv_result_correct)
            val wrongText = dialogView?.findViewById<TextView>(R.id.tv_result_wrong)
            val closeIcon = dialogView.findViewById<ImageView>(R.id.iv_close)

            //Show the time as minutes:seconds
            val minutes = TimeUnit.MILLISECONDS.toMinutes(examTime)
            // For example, 125000 ms gives 2 minutes and 125 % 60 = 5 seconds.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(examTime) % 60
            val timeString = "${VariousTask.convertDigit(minutes.toString())}:${VariousTask.convertDigit(seconds.toString())}"

            timeText?.setText(timeString)
            correctText?.setText(VariousTask.convertDigit(score.toString()))
            wrongText?.setText(VariousTask.convertDigit(withoutAns.toString()))

            okButton?.setOnClickListener(ResultDialogClickListener(onAction, dialog, 0))
            cancelButton?.setOnClickListener(ResultDialogClickListener(onAction, dialog, 1))
            closeIcon.setOnClickListener(ResultDialogClickListener(onAction, dialog, 2))

            // A colour of 0 is fully transparent, so only the inflated layout's own background
            // shows around the dialog.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        }
    }

    /**
     * Scores the question being left: the answer stored is whatever selectedOptionPos holds, which
     * is DEFAULT_POSITION unless an option was picked after showOptions reset it.
     */
    private fun recordAnswer(quizMainModel: QuizMainModel) {
        givenAnswers.add(QuizAnsReqBody(quizMainModel.quizId, selectedOptionPos))

        if (selectedOptionPos == quizMainModel.correctAnsPos) { correctCount++ } else { wrongCount++ }

        // Formatting with Locale.US pads to two ASCII digits first, e.g. 7 becomes "07", and only
        // then is the string passed to convertDigit.
        binding.value.setText(VariousTask.convertDigit(String.format(java.util.Locale.US, "%02d", correctCount)))
        binding.caption.setText(VariousTask.convertDigit(String.format(java.util.Locale.US, "%02d", wrongCount)))

        audioPlayer?.apply {
            if (j()) Y()
        }

        VariousTask.debugLog(this, "$selectedOptionPos ${quizMainModel.correctAnsPos}", "selectedAyat")
    }

    /**
     * The index is moved before the answer is recorded, so the question scored is always the one
     * at currentQuizIndex - 1.
     */
    fun goToNextQuestion() {
        val isFresh = quizMode == "freshQuiz"

        if (currentQuizIndex < quizModels.size - 1) {
            ++currentQuizIndex

            //Start animation
            binding.content.startAnimation(nextAnimation)

            recordAnswer(quizModels[currentQuizIndex - 1])

            val quizMainModel = quizModels[currentQuizIndex]

            showQuestion(quizMainModel, currentQuizIndex, false)

            Log.e("nextQuizEvent", "$currentQuizIndex-${quizModels[currentQuizIndex]}")
        } else {
            // The quiz ends here, so its timer stops however the last question was left.
            quizTimer?.cancel()
            // The post-increment scores the current question and then moves currentQuizIndex one
            // past the end; with 5 questions, index 4 is scored and the index becomes 5.
            recordAnswer(quizModels[currentQuizIndex++])

            Log.e("givenAns", "$givenAnswers")

            val quizIndex = quizModels[currentQuizIndex - 1]
            // Shows the last question again with isLastQuestion true, so showQuestion starts no
            // new timer after submission.
            showQuestion(quizIndex, currentQuizIndex-1, true)

            // Fresh quizzes send the source and id lists with the answers; retakes send only
            // quizId and the answers. Both branches show the loading dialog first and mark the
            // history screen for reload.
            if (isFresh) {
                val submitQuizReq = QuizSubmitReqBody(
                    quizSource,
                    surahIdList,
                    juzIdList,
                    givenAnswers
                )
                Log.d("submitQuiz", submitQuizReq.toString())

                dialogHost?.show()

                computeScope.launch(block = SubmitQuizCoroutine(submitQuizReq, this))

                QuizHistoryActivity.needsReload = true
            } else {
                val submitQuizReq = RetakeQuizSubmitReqBody(
                    quizId,
                    givenAnswers
                )
                Log.d("submitQuiz", submitQuizReq.toString())

                dialogHost?.show()

                computeScope.launch(block = RetakeQuizSubmitCoroutine(submitQuizReq, this))

                QuizHistoryActivity.needsReload = true
            }
        }

        audioPlayer?.apply {
            if (j()) Y()
        }
    }

    //Show Options for current question
    private fun showOptions(
        optionModelList: ArrayList<QuizOptionModel>
    ) {
        // Each new question starts from DEFAULT_POSITION, so an option from the previous question
        // is never carried over.
        selectedOptionPos = DEFAULT_POSITION

        // A new adapter is built per question over the shared optionModels list; selections come
        // back through onOptionSelect.
        val optionAdapter = QuizOptionAdapter(
            this,
            optionModelList,
            SelectionHandler(5, this, StartQuizActivity::class.java, "onOptionSelect", "onOptionSelect(ZLcom/galnenor/memorizealquran/ui/models/QuizOptionModel;IZLandroid/widget/ImageView;)V", 0, 1)
        )

        (binding.card as androidx.recyclerview.widget.RecyclerView).apply {
            adapter = optionAdapter
            layoutManager = LinearLayoutManager(this@StartQuizActivity)
        }

        // Scrolls back to the top so a long previous question does not leave the new one scrolled
        // down.
        binding.switchView.scrollTo(0, 0)
    }

    //Show current question
    private fun showQuestion(
        quizMainModel: QuizMainModel,
        index: Int,
        isLastQuestion: Boolean
    ) {
        Log.e("quizOptionModelList", "$currentQuizIndex ${quizMainModel.quizOptionModelList}")
        // The shown number is 1-based: index 0 displays "01".
        binding.subtitle.setText(
            VariousTask.convertDigit(String.format(java.util.Locale.US, "%02d", index + 1))
        )

        //Show ayah
        quizMainModel.questionAyah.apply {
            // A null or empty ayah hides its area, so the size check below never sees an empty
            // string.
            if (isNullOrEmpty()) {
                binding.progress.visibility = View.GONE
            } else {
                binding.footer.setText(this)
                binding.progress.visibility = View.VISIBLE

                //Latin text uses the English size, anything else the Arabic size
                val symbolMatcher =
                    Pattern.compile("^[_A-z0-9]*((\\s)*[_A-z0-9])*$")
                        .matcher(this.toString())

                // A string made only of A-z range characters, digits and underscores, with
                // whitespace between them, gets englishTextSize; any Arabic letter makes the match
                // fail.
                if (symbolMatcher.matches()) {
                    binding.footer.setTextSize(englishTextSize)
                }
                else {
                    binding.footer.setTextSize(arabicTextSize)
                }
            }
        }

        Log.e("questionAyah", "${quizMainModel.questionAyah}-questionAyah")

        //Show Question
        binding.title.setText(quizMainModel.quizQuestion)

        //Show Options
        with(optionModels) {
            clear()
            addAll(quizMainModel.quizOptionModelList)
        }

        showOptions(optionModels)

        if (isLastQuestion.not()) {
            val quizTimeInSec = quizMainModel.quizTimeInSec
            // The old timer is cancelled before a new one is assigned, so only one countdown calls
            // back at a time; 30 seconds becomes 30000 ms, a Long because of the L suffix.
            quizTimer?.cancel()
            quizTimer = CountdownTimerCallback(this@StartQuizActivity, (quizTimeInSec * 1000L))
            quizTimer?.start()
        }

        // The main button reads "done" once the last index is shown.
        if (index == (quizModels.size - 1)) (binding.root as Button).text = getString(R.string.done)
    }

    /**
     * Plays one option's audio and turns its icon into a spinning stop icon until onBufferDone
     * restores it.
     */
    fun playAudio(
        audioUrl: String?, audioIcon: ImageView?
    ) {
        Log.e("audioUrl", "$audioUrl")
        // This guard runs before the URL check, so it applies even when the toast reports no
        // audio.
        audioPlayer?.apply {
            if (j()) Y()
        }

        if (audioUrl.isNullOrEmpty()) {
            VariousTask.showToast(this@StartQuizActivity, "No audio found")
            return
        }
        audioImageView = audioIcon
        // The icon's current drawable is kept so onBufferDone can put it back.
        savedAudioDrawable = audioIcon?.drawable
        audioImageView?.startAnimation(audioAnimation)
        audioImageView?.setImageResource(R.drawable.stop_icon)

        audioMediaItems.apply {
            // Clearing first keeps exactly one item in the list handed to the player.
            clear()
            add(f0_2.a(audioUrl))
        }

        audioPlayer?.apply {
            s(audioMediaItems)
            P()
            m()
        }
    }

    //onOptionSelect callback
    fun onOptionSelect(isOptionSet: Boolean, data: QuizOptionModel, selectedPosition: Int, isPlayButton: Boolean, imageView: ImageView?) {
        // Only the position is kept; isOptionSet is not read, and data is used only for its audio
        // URL.
        selectedOptionPos = selectedPosition

        if (isPlayButton) { playAudio(data.quizOptionAudioUrl, imageView) }
    }

    //Player state callback, restores the audio icon
    fun onBufferDone(audioUrl: String, playbackState: Int) {
        // Only states 3 and 1 restore the icon; in any other state the spinning stop icon stays.
        if (playbackState == 3 || playbackState == 1) {
            val drawable = savedAudioDrawable
            audioImageView?.clearAnimation()
            audioImageView?.setImageDrawable(drawable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both animations are loaded here before any question or audio can use them.
        nextAnimation = AnimationUtils.loadAnimation(this@StartQuizActivity, R.anim.enter_from_right)
        audioAnimation = AnimationUtils.loadAnimation(this@StartQuizActivity, R.anim.rotate_animation)

        //Click Listeners
        binding.icon.setOnClickListener(StartQuizClickListener(this,0))
        // Called with the still-empty optionModels so the option list has an adapter and layout
        // manager before data arrives.
        showOptions(optionModels)

        (binding.root as Button).setOnClickListener(StartQuizClickListener(this,1))
        binding.text.setOnClickListener(StartQuizClickListener(this,2))
        binding.container.setOnClickListener(StartQuizClickListener(this,3))

        // The player is built and its listener added here, and released in onDestroy.
        audioPlayer = q_2(this@StartQuizActivity).a()
        audioPlayer?.X()

        audioPlayer?.z?.a(PlayerEventListener(this, ::onBufferDone))

        // Pauses the app-wide player if it is playing, so its sound does not overlap the quiz
        // audio.
        if (AppState.player?.isPlaying == true) { AppState.player?.pause() }

        // Nothing is fetched or loaded when the connection check fails; only freshQuiz fetches by
        // ids, and every other mode loads by quizId.
        if (checkConnection(networkMonitor.isConnected(), true)) {
            val isFresh = quizMode == "freshQuiz"

            if (isFresh) {
                Log.d(
                    "selectedSurahJuzIdList",
                    "$surahIdList - $juzIdList"
                )

                dialogHost?.show()

                computeScope.launch(block = QuizFetchCoroutine(surahIdList, juzIdList, this))
            } else {
                Log.d(
                    "quizId",
                    quizId
                )

                dialogHost?.show()

                computeScope.launch(block = QuizLoadCoroutine(quizId, this))
            }
        }

        // Both counters show zero until the first answer is recorded.
        binding.value.setText(VariousTask.convertDigit("00"))
        binding.caption.setText(VariousTask.convertDigit("00"))
    }

    //onBackPressed
    override fun onBackPressed() {
        // Back presses go through the same listener as the icon, code 0, instead of finishing the
        // activity directly.
        binding.icon.callOnClick()
    }

    override fun onStop() {
        super.onStop()

        //Stop audio player
        audioPlayer?.Y()
    }


    /**
     * Cancelling keeps the countdown from calling back into this activity after it is destroyed,
     * and releasing the player made in onCreate frees it with its listener.
     */
    override fun onDestroy() {
        super.onDestroy()

        //Cancel the timer
        quizTimer?.cancel()
        audioPlayer?.release()
    }

    lateinit var binding: MainPanelBinding
    /**
     * Reset to this value by showOptions for every question.
     */
    @JvmField var selectedOptionPos = DEFAULT_POSITION
    @JvmField var currentQuizIndex = 0

    @JvmField var quizTimer: CountdownTimerCallback? = null

    var correctCount = 0
    var wrongCount = 0
    var audioPlayer: E_2? = null

    private var surahIdList: ArrayList<Int>? = null
    private var juzIdList: ArrayList<Int>? = null
    private lateinit var nextAnimation: Animation
    private lateinit var audioAnimation: Animation
    var savedAudioDrawable: Drawable? = null
    var audioImageView: ImageView? = null
    /**
     * Read by showResultDialog as the exam time shown in the result.
     */
    @JvmField var remainingTimeMillis: Long = 0

    @JvmField val TAG = StartQuizActivity::class.java.simpleName

    /**
     * Questions in display order; currentQuizIndex indexes into this list.
     */
    @JvmField val quizModels = arrayListOf<QuizMainModel>()
    val optionModels = arrayListOf<QuizOptionModel>()
    /**
     * One entry is added per question scored, in order, and the whole list is sent on submission.
     */
    val givenAnswers = arrayListOf<QuizAnsReqBody>()
    val audioMediaItems = arrayListOf<f0_2>()

    var quizSource = "surah"
    var quizId = ""
    var quizMode = "freshQuiz"

    /**
     * Read once when the activity object is created, so a preference changed later is not picked
     * up by this screen.
     */
    val englishTextSize = PreferenceManager.englishTxtSize
    val arabicTextSize = PreferenceManager.arabikTxtSize

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
