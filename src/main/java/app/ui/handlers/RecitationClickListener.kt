/*
 * Routes each button click of the recitation screen through one listener, with the action code
 * fixed at construction choosing the branch. Most branches navigate, finish or open dialogs on the
 * activity. The play branch plays a fully downloaded surah, or else either offers a download or
 * requests notification permission first. The select branch builds two ayah wheels that share
 * index holders with a confirm listener. Any code outside 0 to 6 saves the adapter's selected
 * range as memorized or unmarked, updates the shown ayahs and launches the count coroutines.
 */
package app.ui.handlers

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import dc.AppState
import app.ui.dialog.DismissDialogListener
import app.ui.dialog.RangeConfirmListener
import app.ui.dialog.WheelIndexUpdater
import dialogs.ActivityDialogHost
import app.ui.wheel.WheelItem
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.ui.othres.wheel_view.Wheel3DView
import com.galnenor.memorizealquran.utils.VariousTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.drawerlayout.widget.DrawerLayout
import ui.binding.ContentBinding
import app.data2.QuranDataStore

/**
 * Click listener for the buttons of [QuranRecitationActivityV2].
 * The action code selects which button on the activity was clicked.
 */
class RecitationClickListener(
    val activity: QuranRecitationActivityV2,
    val action: Int
) : View.OnClickListener {

    /**
     * Codes passed to the constructor; each selects one branch of onClick.
     */
    companion object {
        const val ACTION_BACK_HOME = 0
        const val ACTION_SHOW_DIALOG = 1
        const val ACTION_SHOW_BOTTOM_SHEET = 2
        const val ACTION_SHOW_MEDIA_NOTIFICATION = 3
        const val ACTION_CLOSE = 4
        const val ACTION_OPEN_FILTER_BOTTOM_SHEET = 5
        const val ACTION_SELECT_AYAH = 6
    }

    override fun onClick(v: View) {
        val act = activity
        when (action) {
            ACTION_BACK_HOME -> {
                // finish follows the navigation call, so the recitation screen ends after
                // MainActivityV2 is requested.
                act.navigateTo(MainActivityV2::class.java, null, true)
                act.finish()
            }
            ACTION_SHOW_DIALOG -> {
                // The plan dialog opens only when the activity has a dialog host; otherwise the
                // click does nothing.
                act.dialogHost?.let { ActivityDialogHost.showPlanDialog(it, ActivityCallback(act, 1)) }
            }
            ACTION_SHOW_BOTTOM_SHEET -> {
                // Nothing opens here directly; the work is handed to runWhenOnline with an
                // ActivityCallback.
                act.runWhenOnline(ActivityCallback(act, 2))
            }
            ACTION_SHOW_MEDIA_NOTIFICATION -> {
                // Full-surah playback needs the surah check and the all-downloaded check to pass,
                // with the count taken from act.ayahs.size; otherwise the click goes to the
                // download path.
                val checkAyah = VariousTask.isSurahAyahAudioAvailable(act.surahNumber) &&
                    VariousTask.isAllAyahDownloaded(act.surahNumber, act.ayahs.size)
                if (checkAyah) {
                    act.playSurah(act.surahNumber, true)
                    (act.binding.deferred as ContentBinding).mediaContainer.visibility = View.VISIBLE
                    (act.binding.deferred as ContentBinding).playCard.visibility = View.GONE
                    act.startMediaService(act.currentSurah?.pronunciation ?: "")
                } else if (!AppState.isBlocked) {
                    val hasNotificationPermission = ContextCompat.checkSelfPermission(
                        act, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasNotificationPermission) {
                        act.dialogHost?.let {
                            ActivityDialogHost.showDownloadDialog(it, null, SingleActionHandler(act, 0), 7)
                        }
                    } else {
                        val secondCheck = ContextCompat.checkSelfPermission(
                            act, Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                        // The runtime request is launched only on API 33 and later; on older
                        // versions this branch does nothing.
                        if (!secondCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            act.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    val permMsg = act.getString(R.string.click_top_right_icon_to_allow)
                    VariousTask.showToast(act, permMsg)
                }
            }
            ACTION_CLOSE -> {
                // isFromService is compared with true, so null counts as false. In the true case
                // MainActivityV2 is started with CLEAR_TOP before this activity finishes.
                if (act.isFromService == true) {
                    val intent = Intent(act, MainActivityV2::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    act.startActivity(intent)
                }
                act.finish()
                @Suppress("DEPRECATION")
                act.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            ACTION_OPEN_FILTER_BOTTOM_SHEET -> {
                (act.binding.optional as DrawerLayout).openDrawer(GravityCompat.END)
            }
            ACTION_SELECT_AYAH -> {
                if (act.ayahs.isNotEmpty()) {
                    // A null numberInSurah becomes 0. The range is bounded by the first ayah and
                    // the last one.
                    val start = act.ayahs[0].numberInSurah ?: 0
                    val end = act.ayahs[act.ayahs.size - 1].numberInSurah ?: 0
                    val host = act.dialogHost
                    if (host != null) {
                        val callback = MultiActionHandler(act, 2)
                        val context = host.context
                        val builder = AlertDialog.Builder(context)
                        val dialogView = LayoutInflater.from(context).inflate(2131558486, null)
                        builder.setView(dialogView)
                        val dialog = builder.show()
                        // ColorDrawable(0) is a fully transparent background for the dialog
                        // window.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        val fromWheel: Wheel3DView = dialogView.findViewById(2131363047)
                        val toWheel: Wheel3DView = dialogView.findViewById(2131363049)
                        val cancelView = dialogView.findViewById<TextView>(2131362807)
                        val confirmView = dialogView.findViewById<TextView>(2131362834)

                        // Wheel entries run from the first to the last ayah number, starting at 1 at least
                        var number = if (start == 0) 1 else start
                        val entries = ArrayList<WheelItem>()
                        // For example, start 1 and end 7 give seven entries, 1 through 7, each
                        // passed through convertDigit. If end is below the first number, both
                        // wheels get an empty list.
                        if (number <= end) {
                            while (true) {
                                entries.add(WheelItem(VariousTask.convertDigit(number.toString()), 0))
                                if (number == end) {
                                    break
                                }
                                number++
                            }
                        }
                        fromWheel.setEntries(entries)
                        toWheel.setEntries(entries)

                        // Ref.IntRef gives the wheel listeners and the confirm listener the same
                        // mutable ints, so confirming reads whatever values the wheels last wrote.
                        val fromIndex = Ref.IntRef()
                        val toIndex = Ref.IntRef()
                        // fromIndex starts at 0, and toIndex starts at 1 when start is 0,
                        // otherwise at 0.
                        toIndex.element = if (start == 0) 1 else 0
                        fromWheel.setOnWheelChangedListener(WheelIndexUpdater(fromIndex, start, 0))
                        toWheel.setOnWheelChangedListener(WheelIndexUpdater(toIndex, start, 1))
                        // Confirm and cancel are reached with safe calls, so a missing view just
                        // gets no listener.
                        confirmView?.setOnClickListener(
                            RangeConfirmListener(host, fromIndex, toIndex, callback, dialog)
                        )
                        cancelView?.setOnClickListener(DismissDialogListener(dialog, 0))
                    }
                }
            }
            else -> {
                // Any action code that matches no constant lands here.
                act.disableNextButton()

                // selectionStart and selectionEnd are adapter indices and index items directly, so
                // both must be valid here.
                val pair = act.ayahAdapter?.let { adapter ->
                    Pair(
                        adapter.items[adapter.selectionStart].numberInSurah,
                        adapter.items[adapter.selectionEnd].numberInSurah
                    )
                }

                // isAutoPlay acts as the switch: true saves 1 (memorized) and false saves 0
                // (unmarked). It is set back to true at the end, so a false value affects only
                // this one save.
                val memorized = if (act.isAutoPlay) 1 else 0
                // The range is saved by in-surah numbers, not adapter indices; with no adapter
                // both bounds are null.
                QuranDataStore(act, "quran_data.db").updateMemorizedRange(
                    memorized,
                    act.surahNumber,
                    pair?.first,
                    pair?.second
                )
                act.ayahAdapter?.let { adapter ->
                    val selected = adapter.items.subList(adapter.selectionStart, adapter.selectionEnd + 1)
                    for (ayah in selected) {
                        ayah.isMemorized = memorized == 1
                    }
                    adapter.selectionStart = -1
                    adapter.selectionEnd = -1
                    adapter.notifyDataSetChanged()
                }
                if (memorized == 1) {
                    val markMsg = act.getString(R.string.marked_as_memorized)
                    VariousTask.showToast(act, markMsg)
                } else {
                    val unmarkMsg = act.getString(R.string.marked_as_unmarked)
                    VariousTask.showToast(act, unmarkMsg)
                }
                // Both count coroutines are launched on computeScope and not awaited, so the toast
                // and the code below do not wait for them.
                act.computeScope.launch(block = SurahCountCoroutine(memorized, act, null) as suspend CoroutineScope.() -> Unit)
                act.computeScope.launch(block = RecitationCountCoroutine(act, null) as suspend CoroutineScope.() -> Unit)
                // RESULT_OK is set for every cameFrom value except "lastRecite".
                if (act.cameFrom != "lastRecite")
                    act.setResult(Activity.RESULT_OK)

                BaseActivity.isMonitoring = true
                act.isAutoPlay = true
            }
        }
    }
}
