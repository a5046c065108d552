/*
 * Acts as a one-argument observer for MainActivityV2 whose branch is fixed by caseIndex, with
 * newState meaning a flag, a number or a list depending on the case. Boolean cases either return
 * to AuthActivity after clearing login state, launch background work on ioScope, or dismiss and
 * recreate the screen. Case 6 guards case 5 by running a fresh handler with index 5 only when the
 * device is online and the user is logged in. Case 8 fills the last-read card from the first list
 * entry, using BaseActivity.surahList to look up the surah, and the final branch hides a view.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import android.view.View
import dc.AppState
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.database.LastReadModel
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import ui.binding.ContentBinding2
import ui.binding.StatsBinding

/**
 * The numbered branches are fixed per instance, so one handler object serves exactly one kind of
 * state change.
 */
class MainStateHandler(
    private val activity: MainActivityV2,
    private val caseIndex: Int
) : (Any?) -> Any {

    /**
     * Every branch yields Unit; a newState of the wrong type, or null where a Boolean or Number is
     * cast, throws.
     */
    override fun invoke(newState: Any?): Any {
        val b = activity
        return when (caseIndex) {
            0 -> { // Session ended: stop playback and go back to the auth screen

                // A false value leaves the app untouched.
                if (newState as Boolean) {
                    AppState.player?.stop()
                    PreferenceManager.setLoggedIn(false)
                    PreferenceManager.setSkipped(false)
                    val bundle = Bundle()
                    bundle.putInt("authOperation", 3)
                    b.navigateTo(
                        AuthActivity::class.java, bundle, true
                    )
                    // finish() closes this screen after navigation so it is no longer on the back
                    // stack.
                    b.finish()
                }


                Unit
            }
            1 -> {

                val scope = b.ioScope
                // Case 1 ignores newState; case 2 below launches RecreateActivityAction the same
                // way and passes the flag through.
                coroutines.CoroutineLauncher.launch(scope, 0, MainActivityLoader(b, null), 3)

                Unit
            }
            2 -> {

                val shouldMigrate = newState as Boolean
                val scope = b.ioScope
                coroutines.CoroutineLauncher.launch(scope, 0, RecreateActivityAction(shouldMigrate, b, null), 3)

                Unit
            }
            3 -> {

                val shouldMigrate = newState as Boolean


                // The dialog is dismissed for either value, but the screen is recreated only when
                // the flag is true.
                b.contentBinding?.dismiss()

                if (shouldMigrate) {
                    b.recreate()
                }


                Unit
            }
            4 -> {

                val scope = b.ioScope
                // Unlike cases 1 and 2, this launches directly on the scope rather than through
                // CoroutineLauncher.
                scope.launch { ResetAfterRestore(b).run() }

                Unit
            }
            5 -> { // Logout: reset the stored user data to the guest defaults

                val isLogout = newState as Boolean
                if (isLogout) {

                    // Stored user data is overwritten with fixed guest values: empty token and
                    // password, backup date 0 and pinned aya -1.
                    PreferenceManager.setLoggedIn(false)
                    PreferenceManager.setSkipped(false)
                    PreferenceManager.setDataBackupDate(0)
                    PreferenceManager.setMAccessToken("")
                    PreferenceManager.setUserName("Quest")
                    PreferenceManager.setUserMobile("+8801000000000")
                    PreferenceManager.setUserEmail("quest@gmail.com")
                    PreferenceManager.setDataRestored(false)
                    PreferenceManager.setPinnedAyaNumber(-1)
                    PreferenceManager.setUserPass("")

                    // These counters are static on BaseActivity, so the reset is seen by every
                    // activity.
                    BaseActivity.retryCount = 0
                    BaseActivity.maxRetries = 0
                    AppState.player?.stop()

                    // The reset task starts on computeScope before navigation and keeps running
                    // alongside navigateTo and recreate.
                    val logoutTask = MemorizedResetCoroutine(b, null)
                    coroutines.CoroutineLauncher.launch(b.computeScope, 0, logoutTask, 3)
                    val authBundle = Bundle()
                    b.navigateTo(
                        AuthActivity::class.java, authBundle, false
                    )
                    b.recreate()
                }

                Unit
            }


            6 -> { // Runs the logout flow (case 5) once the connection check passes
                val newState = newState as Boolean

                // && short-circuits, so checkConnection runs only for true and isLoggedIn is read
                // only after the connection check passes.
                if (newState && b.checkConnection(b.networkMonitor.isOnline(), true) && PreferenceManager.isLoggedIn()) {
                    // The wrapped case-5 handler receives its newState from runWithProgressFlag.
                    b.runWithProgressFlag(true, MainStateHandler(b, 5))
                }

                Unit
            }

            7 -> {

                // The number is truncated to an Int font index and applied to value2 of the
                // StatsBinding.
                val quranFontIndex = (newState as Number).toInt()
                VariousTask.setQuranFontName(quranFontIndex, b, (b.binding.parent as StatsBinding).value2)


                Unit
            }
            8 -> { // Last read entry observer

                // An unchecked cast; a null or empty list, or a first surahNumber of 0 or less,
                // changes no views and only reaches the log.
                val lrData = newState as List<LastReadModel>?

                if (lrData != null && lrData.isNotEmpty() && lrData[0].surahNumber > 0) {

                    b.selectedSurahIndex = lrData[0].surahNumber
                    (b.binding.deferred as ContentBinding2).lBeforeRead.setVisibility(View.GONE)
                    (b.binding.deferred as ContentBinding2).cvMemorizedProgress.setVisibility(
                        if (BaseActivity.retryCount > 0) View.VISIBLE else View.GONE
                    )
                    (b.binding.deferred as ContentBinding2).cvLastRead.setVisibility(View.VISIBLE)
                    (b.binding.deferred as ContentBinding2).lAfterLastRead.setVisibility(View.VISIBLE)

                    val lastReadSurahNumber = lrData[0].surahNumber
                    val lastReadNumberInSurah = lrData[0].numberinsurah
                    val lastReadCreatedAt = lrData[0].createdAt
                    val apiModelList = BaseActivity.surahList
                    // Selection is cleared on every surah, and the loop below repeats this when
                    // the list is non-empty.
                    for (it in apiModelList) {
                        it.isSelected = false
                    }

                    if (apiModelList.isNotEmpty() && lastReadSurahNumber >= 1) {

                        for (it in apiModelList) {
                            it.isSelected = false
                        }

                        // surahList is read as ordered by 1-based surah number, so surah 2 picks
                        // index 1; a number above the list size throws.
                        b.currentSurah = apiModelList[lastReadSurahNumber - 1]

                        Log.d("lrData", "" + b.currentSurah)
                        (b.binding.deferred as ContentBinding2).tvSurahNumber.text = VariousTask.convertDigit(
                            b.currentSurah?.surahNumber.toString()
                        )
                        (b.binding.deferred as ContentBinding2).tvSurahName.text =
                            b.currentSurah?.pronunciation
                        // %02d pads the aya, so aya 7 gives the Aya text followed by " 07".
                        val sb = (b.getString(R.string.Aya)
                                + " " + String.format(
                            "%02d",
                            lastReadNumberInSurah
                        ))
                        (b.binding.deferred as ContentBinding2).tvAyaNumber.text = sb


                        b.updateSurahProgress(lastReadSurahNumber)

                        // createdAt is parsed to a long and formatted by syncHelper; if syncHelper
                        // is null the text becomes null.
                        val string = VariousTask.stringToLong(lastReadCreatedAt)
                        (b.binding.deferred as ContentBinding2).tvLastReadTime.text =
                            b.syncHelper?.format(
                                string
                            )

                        b.pendingCount = lastReadNumberInSurah
                    }
                }
                Log.d("getLastReadData", "getLastReadData only observer $lrData")


                Unit
            }
            else -> {

                // Comparing with == true means null or any non-true value does nothing.
                if (newState == true) {
                    (b.binding.setTypes as View).setVisibility(View.GONE)
                }

                Unit
            }
        }
    }
}
