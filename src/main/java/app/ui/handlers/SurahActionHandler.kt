/*
 * Dispatches a single-argument callback to one of three actions chosen by kind, casting the stored
 * activity and payload to the types that action needs. Downloads and quiz-history loads go ahead
 * only when the event is true and the connection check passes; they then hand work to
 * SurahDownloadRequest or LoadQuizHistoryJob on the activity's computeScope. List options mark the
 * fragment as pending an update, apply the chosen change, refresh the adapter row and post a
 * DataUpdateModel to AlQuranLandingActivity.dataUpdates.
 */
package app.ui.handlers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dialogs.ActivityDialogHost
import app.surah.FavoriteSurahAdder
import app.surah.SurahListFragment
import app.surah.SurahTapNotifier
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.DataUpdateModel
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback shared by the landing screen, the quiz history screen and the surah list.
 * [kind] selects the action: 0 downloads a surah's audio, 1 loads a quiz history entry,
 * any other value handles a surah list option.
 */
class SurahActionHandler(
    private val activity: Any,
    private val position: Int,
    private val payload: Serializable?,
    private val kind: Int,
) : x7.k_2(1), (Any?) -> Any? {

    /**
     * Quiz history entries always use kind 1, with the model as payload.
     */
    constructor(activity: QuizHistoryActivity, quizHistoryModel: QuizHistoryModel, position: Int) :
            this(activity, position, quizHistoryModel, 1)

    /**
     * The event's type depends on kind: a Boolean confirmation for 0 and 1, an Int option code
     * otherwise. A mismatched type throws ClassCastException.
     */
    override operator fun invoke(event: Any?) {
        when (kind) {
            0 -> downloadSurahAudio(event as Boolean)
            1 -> loadQuizHistoryFromFile(event as Boolean)
            else -> surahListOptions(event as Int)
        }
    }

    private fun downloadSurahAudio(status: Boolean) {
        if (!status) return
        val activity = activity as AlQuranLandingActivity
        if (activity.checkConnection(activity.networkMonitor.isOnline(), true)) {
            val prefReciterSurah = PreferenceManager.getPrefReciterSurah()
            // The position doubles as the surah number and the preferred reciter value becomes the
            // slug. "audio" is the tag, and the payload string is passed on as the download's
            // tnLnName.
            SurahDownloadRequest(position, prefReciterSurah, activity, "audio", payload as String, true)
                .also { activity.computeScope.launch { it.run() } }
            (activity.binding.mediaContainer as ConstraintLayout).visibility = View.VISIBLE
            ExoMediaFragment.speedChangeEvent.post(position)
        }
    }

    private fun surahListOptions(viewType: Int) {
        (activity as SurahListFragment).pendingUpdate = true
        val surahApiModel = payload as SurahApiModel
        // update is the code reported in the posted DataUpdateModel. 1 and 2 mark and unmark
        // memorized via updateMemorized with 1 or 0, 6 adds a favorite and 7 launches
        // SurahTapNotifier. 11 selects the surah on the landing screen but reports 0, as do
        // unknown codes.
        val update = when (viewType) {
            1 -> {
                surahApiModel.totalAyahCount
                activity.dbHelper?.updateMemorized(1, surahApiModel.surahNumber)
                // Toasts are skipped when the fragment has no context or activity attached, but
                // the database update still runs.
                activity.context?.let {
                    VariousTask.showToast(it, activity.getString(R.string.snackbar_add_memorization))
                }
                1
            }
            2 -> {
                activity.activity?.let {
                    VariousTask.showToast(it, activity.getString(R.string.snackbar_remove_memorization))
                }
                surahApiModel.totalAyahCount
                activity.dbHelper?.updateMemorized(0, surahApiModel.surahNumber)
                2
            }
            6 -> {
                activity.activity?.let {
                    VariousTask.showToast(it, activity.getString(R.string.log_add_favorite))
                }
                activity.ioScope.launch(block = FavoriteSurahAdder(activity, surahApiModel, null) as suspend CoroutineScope.() -> Unit)
                6
            }
            7 -> {
                activity.activity?.let {
                    VariousTask.showToast(it, activity.getString(R.string.alert_record_label))
                }
                activity.ioScope.launch(block = SurahTapNotifier(activity, surahApiModel, null) as suspend CoroutineScope.() -> Unit)
                7
            }
            11 -> {
                activity.landingActivity?.selectSurah(surahApiModel)
                0
            }
            else -> 0
        }
        // The row at position is refreshed for every code, unknown ones included.
        activity.adapter?.notifyItemChanged(position)
        AlQuranLandingActivity.dataUpdates.post(DataUpdateModel("surah", update, position, 0, surahApiModel))
    }

    private fun loadQuizHistoryFromFile(status: Boolean) {
        if (!status) return
        val activity = activity as QuizHistoryActivity
        if (!activity.checkConnection(activity.networkMonitor.isOnline(), true)) return
        val quizHistoryModel = payload as QuizHistoryModel

        // The dialog is shown before the job is launched and is handed to LoadQuizHistoryJob
        // together with the quiz id and position.
        val dialog = ActivityDialogHost(activity, 22)
        dialog.show()
        activity.computeScope.launch {
            LoadQuizHistoryJob(
                quizHistoryModel.quizId,
                activity,
                dialog,
                position
            ).load()
        }
    }
}
