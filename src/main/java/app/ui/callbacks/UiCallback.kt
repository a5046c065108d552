/*
 * Dispatches one-argument callbacks from many screens, services and helpers to a chosen action.
 * Each UiCallback pairs a target object with an index, and invoke casts that target, and usually
 * its argument, to the types the chosen case expects before acting. The cases cover view
 * visibility, list refreshes for quiz history, recent searches, bookmark folders and translations,
 * alarm rescheduling, signup and login completion, OTP SMS receiver setup, intro auto-slide
 * control, and cancelling a network call or socket. No state is kept beyond the two constructor
 * values, so a target or argument that does not match the chosen case throws ClassCastException.
 */
package app.ui.callbacks

import app.ui.adapters.SurahListAdapter
import alarm.AlarmModel
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.data.database.DataSaveModel
import com.galnenor.memorizealquran.data.database.MyPlanModel
import com.galnenor.memorizealquran.data.database.RecentSurahSearchModel
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.ProgressDetailsActivity
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import com.galnenor.memorizealquran.ui.activities.SearchActivity
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.ui.alarm.CustomAlarmService
import com.galnenor.memorizealquran.ui.alarm.CustomRescheduleAlarmsService
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment
import com.galnenor.memorizealquran.ui.fragments.auth.EditUserNameFragment
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.ui.models.QuizHistoryModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.TranslationModel
import com.galnenor.memorizealquran.ui.receiver.SmsReceiver
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import errors.ErrorReporter
import app.ui.handlers.ActionHandler3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.WebSocket
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import app.quarelia.IntroFragment
import app.quarelia.NotificationFragment
import app.quarelia.TranslationListFragment
import intents.IntentNavigator
import kotlinx.coroutines.CoroutineScope
import app.bookmarkui.SaveBookmarkFolderAction
import ui.auth.BaseAuthFragment
import app.bookmarkui.AddPlanFragment
import app.bookmarkui.BookmarkFolderFragment
import app.bookmarkui.DeleteBookmarkFolderAction
import app.bookmarkui.FolderSelectSheet

// One-argument callback whose behaviour is selected by index; caller is the object the callback acts on.
class UiCallback(val caller: Any?, val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns Unit for every case except 1 and 21, which return the looked-up group and a string.
     */
    override fun invoke(p1: Any?): Any? {
        // Indices 1 to 19, 21 and 22 pick a case; any other value, negatives included, closes caller as a
        // WebSocket with status 1001 ("going away" in RFC 6455) and no reason.
        return when (index) {
            // p1 is read as a Number and truncated by toInt, so 2.9 selects group 2; group 0 is
            // the whole match, and a group that took no part in the match comes back as null.
            1   -> (caller as MatchGroupCollection)[(p1 as Number).toInt()]

            2   -> {
                // A null argument counts as false, so only an explicit true hides the media
                // container, and false never shows it again.
                if ((p1 as Boolean?) == true) {
                    (caller as AlQuranLandingActivity).binding.mediaContainer.visibility = View.GONE
                }
                Unit
            }

            3   -> {
                // A null or non-Boolean argument throws here, even though the false branch does
                // nothing.
                val isVisible = p1 as Boolean
                if (isVisible) {
                    val caller1 = caller as ProgressDetailsActivity
                    // This throws if viewModel or its day list is null.
                    caller1.showSurahs(caller1.viewModel?.day!!)
                }
                Unit
            }

            4   -> {
                // The list may be null; null and an empty list take the same path below.
                val items = p1 as ArrayList<QuizHistoryModel>?
                val caller1 = caller as QuizHistoryActivity

                if (items != null && items.isNotEmpty()) {
                    // Items are appended to the existing history rather than replacing it, so each
                    // delivery grows historyItems.
                    caller1.historyItems.addAll(items)
                    (caller1.binding.lastReadDao as View).visibility = View.GONE
                    (caller1.binding.surahFavoriteDao as View).visibility = View.GONE

                    // The recycler is set up after the add, so it is built from the merged list.
                    QuizHistoryActivity.setupRecyclerView(caller1)
                } else if (caller1.historyItems.isEmpty()) {
                    (caller1.binding.lastReadDao as View).visibility = View.VISIBLE
                    (caller1.binding.surahFavoriteDao as View).visibility = View.VISIBLE
                }

                // When nothing arrives but earlier items are kept, both placeholder views stay as
                // they were. The shimmer is switched off on every path, whether the list was
                // filled or empty.
                caller1.toggleShimmer(false)
                Unit
            }

            5   -> {
                // Null and an empty list both hide the header section and leave any previous
                // adapter in place.
                val surahSearchModel = p1 as List<RecentSurahSearchModel>?
                val caller1 = caller as SearchActivity
                if (surahSearchModel != null && surahSearchModel.isNotEmpty()) {
                    (caller1.binding.headerSection as View).visibility = View.VISIBLE
                    Log.e("recentSurahSearchModel", "$surahSearchModel")

                    val surahData1 = ArrayList<SurahApiModel>()
                    for (recentSurahSearch in surahSearchModel) {

                        // Every row of the shared surahList is deselected on each pass, so after
                        // the loop no row in it is selected.
                        for(row in BaseActivity.surahList) row.isSelected = false

                        // surahNumber is 1-based, so surah 1 maps to index 0; 0 or a number above
                        // the list size throws. The copy of both the surah and its firstAyah gives
                        // each result row its own object.
                        caller1.selectedSurah = BaseActivity.surahList[recentSurahSearch.surahNumber - 1]
                            .let { it.copy(firstAyah = it.firstAyah?.copy()) }
                        // The ayah number is written into this row's own copy, so surahList and
                        // the other rows keep theirs.
                        caller1.selectedSurah?.firstAyah?.number = recentSurahSearch.ayahNumberInQuran
                        // After the loop, selectedSurah holds the copy made for the last recent
                        // entry.
                        surahData1.add(caller1.selectedSurah!!)
                    }
                    // A new adapter is built each time recent searches arrive, replacing the old
                    // one instead of updating it.
                    caller1.searchAdapter = SurahListAdapter(caller1, surahData1, ActionHandler3(caller1, 3))

                    (caller1.binding.searchRecentList as RecyclerView).layoutManager = LinearLayoutManager(caller1)
                    (caller1.binding.searchRecentList as RecyclerView).adapter = caller1.searchAdapter

                } else {
                    (caller1.binding.headerSection as View).visibility = View.GONE
                }
                Unit
            }
            6   -> {
                // Only true closes the quiz screen; false leaves it open.
                val resultOk = p1 as Boolean
                if (resultOk) {
                    val caller1 = caller as StartQuizActivity
                    caller1.finish()
                    // The fade pair runs as the activity closes.
                    caller1.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )  // Set fade in and fade out transition
                }
                Unit
            }

            7   -> {
                // The list must be non-null, and plans whose isNotify is false get no alarm.
                val my_plan_list = p1 as List<MyPlanModel>
                val caller1 = caller as CustomRescheduleAlarmsService

                for (myPlanModel in my_plan_list) {
                    if (myPlanModel.isNotify) {
                        // A missing id, hour or minute falls back to 0 and a missing name to an
                        // empty string, so a plan with no alarm time is scheduled at hour 0,
                        // minute 0.
                        AlarmModel(
                            myPlanModel.id ?: 0,
                            myPlanModel.alarmHrMin?.first ?: 0, //hour
                            myPlanModel.alarmHrMin?.second ?:0 ,//minute
                            myPlanModel.planName ?: "" ,
                            VariousTask.getCurrentTimeToLong()).scheduleAlarm(caller1)
                    }
                }


                // The stop runs only after the loop, so every notified plan has already been
                // passed to scheduleAlarm.
                val context = caller1.applicationContext
                val alarmServiceIntent = Intent(context, CustomAlarmService::class.java)
                alarmServiceIntent.action = "ACTION_STOP"
                context.stopService(alarmServiceIntent)

                // Build.VERSION_CODES.N is API 24, so on older devices only the later
                // stopForeground call runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    caller1.stopForeground(true)
                }

                // Then, stop the service that manages the alarm
                caller1.applicationContext.stopService(alarmServiceIntent)
                // If your service is a foreground service, use stopForeground to remove the notification
                caller1.stopForeground(true)
                Unit
            }

            8   -> {
                // The folder list may be null or empty; either case opens the create-folder sheet
                // instead of showing an empty list.
                val folders = p1 as List<FolderWithBookmark>?
                Log.d("getAllBookmarksFolder", "" + folders)
                val caller1 = caller as FolderSelectSheet

                if (folders != null && folders.isNotEmpty()) {
                    // Clearing and then adding replaces the contents in place, so the folders
                    // reference itself does not change.
                    caller1.folders.clear()
                    caller1.folders.addAll(folders)

                    // With a null adapter the list is still updated, but nothing is redrawn.
                    caller1.adapter?.notifyDataSetChanged()
                } else {
                    caller1.openCreateFolderSheet()
                }
                Unit
            }

            9   -> {
                // A false answer leaves every folder untouched.
                val confirmed = p1 as Boolean

                if (confirmed) {
                    val caller1 = caller as BookmarkFolderFragment
                    // The delete runs inside the fragment's IO scope. The save is launched right
                    // after it, without waiting for the delete.
                    caller1.ioScope.launch(block = DeleteBookmarkFolderAction(caller1, null) as suspend CoroutineScope.() -> Unit)
                    caller1.ioScope.launch(block = SaveBookmarkFolderAction(caller1, null) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }

            10  -> {
                // first is the start and second the end; both are passed as longs to the date
                // formatters.
                val startEndTime = p1 as Pair<Long, Long>
                val start = startEndTime.first
                val end = startEndTime.second
                val startLongDateStr = VariousTask.longDateStringV2(start, VariousTask.GLOBAL_DATE_FORMAT)
                val caller1 = caller as AddPlanFragment

                caller1.planName = startLongDateStr
                caller1.startTime = VariousTask.longDateStringV2(end, VariousTask.GLOBAL_DATE_FORMAT)

                // The label shown to the user formats each end with longDateString and passes it
                // through convertDigit, joined as "start - end".
                val dates = "${VariousTask.convertDigit(VariousTask.longDateString(start))} - ${VariousTask.convertDigit(VariousTask.longDateString(end))}"
                (caller1.binding.panelA as TextView).text = dates

                Log.d("selection", "${caller1.planName}   $startEndTime")
                Unit
            }

            // The argument is ignored; the target only has to be an ErrorReporter.
            11  -> {
                (caller as ErrorReporter).report()
                Unit
            }

            12  -> {
                // A null response or one flagged as an error does nothing, which leaves the user
                // on this screen.
                val response = p1 as ResponseObject<*>?
                if (response != null && !response.error) {
                    val caller1 = caller as CreateAccountProcessSelectionFragment
                    // RESULT_OK is set on the host activity before it finishes, so the activity
                    // that started it sees success.
                    caller1.activity?.setResult(Activity.RESULT_OK)
                    PreferenceManager.setLoggedIn(true)
                    // The session is saved with two empty strings and true; the login case below
                    // instead passes the typed input and false.
                    BaseAuthFragment.saveLoginSession(response, "", "", true)

                    // Redirect to the next screen
                    IntentNavigator.start(caller1, MainActivityV2::class.java, null)
                    caller1.activity?.finish()

                }
                Unit
            }

            13  -> {
                // isBlank treats whitespace-only text as blank, so "   " disables the button just
                // as an empty string does.
                val userName = p1 as String
                val caller1 = caller as EditUserNameFragment
                val isBlank = userName.isBlank()
                if (isBlank) {
                    (caller1.binding.latch as View).alpha = .3F
                    (caller1.binding.latch as View).isEnabled = false
                } else {
                    (caller1.binding.latch as View).alpha = 1F
                    (caller1.binding.latch as View).isEnabled = true
                }
                Unit
            }

            14  -> {
                val response = p1 as ResponseObject<*>?

                val caller1 = caller as LoginFragmentV2

                // The dialog is dismissed before the response is checked, so it also closes when
                // login fails.
                caller1.dialogHost?.dismissDialog()
                if (response != null && !response.error) {

                    caller1.activity?.setResult(Activity.RESULT_OK)

                    PreferenceManager.setLoggedIn(true)

                    // The typed login input is saved with the response, unlike the signup case,
                    // which passes empty strings.
                    caller1.saveLoginResponse(response, "", caller1.binding.loginInput.text.toString(), false)
                    val intent = Intent(caller1.requireContext(), MainActivityV2::class.java)
                    // CLEAR_TASK combined with NEW_TASK removes the existing task, so back does
                    // not return to login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    caller1.startActivity(intent, null)
                    // A null activity skips finish; the new task has already been started.
                    caller1.activity?.finish()
                }
                Unit
            }

            // The argument is ignored; the target only has to be an ActivityDialogHost.
            15  -> {
                (caller as ActivityDialogHost).dismissDialog()
                Unit
            }

            16  -> {
                Log.d("SmsReceiver", "SmsRetrieverClient onSuccess: ")
                val caller1 = caller as VerifyOTPFragmentV2
                // Any exception while building or registering the receiver is swallowed, and
                // smsReceiver stays set if it was assigned before the failure.
                try {
                    val receiver = SmsReceiver()
                    caller1.smsReceiver = receiver
                    receiver.listener = ItemPlanHeaderBinding(caller1, 27)
                    // The filter matches only SmsRetriever's SMS_RETRIEVED_ACTION broadcast.
                    val smsVerificationFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                    // A detached fragment has a null activity, so no registration happens, yet
                    // smsReceiver is still stored.
                    caller1.activity?.registerReceiver(
                        caller1.smsReceiver,
                        smsVerificationFilter
                    )
                } catch (e: Exception) {
                    // registration failures are ignored
                }
                Unit
            }

            17  -> {
                val userIsTouching = p1 as Boolean
                val caller1 = caller as IntroFragment

                if (userIsTouching) {
                    // While the user is touching, the flag is set and the pending slide is
                    // removed; on release, the flag tells the code that a slide must be reposted.
                    caller1.isAutoSliding = true
                    caller1.handler.removeCallbacks(caller1.autoSlideRunnable)
                } else {
                    // A release without an earlier touch leaves the flag false, so nothing is
                    // reposted.
                    if (caller1.isAutoSliding) {
                        caller1.isAutoSliding = false
                        // Removing before posting leaves at most one pending auto-slide from this
                        // path, which resumes after resumeDelayMillis.
                        caller1.handler.removeCallbacks(caller1.autoSlideRunnable)
                        caller1.handler.postDelayed(
                            caller1.autoSlideRunnable,
                            caller1.resumeDelayMillis
                        )
                        Log.e("userTouching", caller1.resumeDelayMillis.toString())

                    }
                }
                Log.e("userTouching", userIsTouching.toString())
                Unit
            }

            18  -> {
                // A denied permission does nothing.
                val isGranted = p1 as Boolean

                if (isGranted) {
                    val caller1 = caller as NotificationFragment
                    NotificationFragment.openNotificationSettings(caller1, caller1.requireContext())
                }
                Unit
            }

            19  -> {
                val item = p1 as DataSaveModel?

                val caller1 = caller as TranslationListFragment
                // availableModels is emptied first, so it is rebuilt from scratch on each call.
                caller1.availableModels.clear()

                val surahData = item?.data
                val surahData1 = caller1.availableModels
                // Both null data and an empty string fall back to the two built-in translations.
                if (surahData != null && item?.data?.isNotEmpty() == true) {

                    val surahList = VariousTask.parseStrToTnModel(item?.data ?: "")
                    Log.d("surahDataFromStr", "get- $surahList")
                    // A null result from parseStrToTnModel throws here.
                    surahData1.addAll(surahList!!)
                } else {

                    val surahList = ArrayList<TranslationModel>()
                    // The fallback list holds two entries, with ids "1" then "2" and language
                    // codes "en" then "bn".
                    surahList.add(
                        TranslationModel(
                            "1",
                            caller1.getString(R.string.saheeh_international),
                            "en",
                            "Sahih international",
                            "en_sahih_international_data.db",
                            1.3F,
                            false,
                            "",
                            1
                        )
                    )

                    surahList.add(
                        TranslationModel(
                            "2",
                            caller1.getString(R.string.bayaan_foundation),
                            "bn",
                            "Bayaan Foundation",
                            "bn-text-traslation-bayaan",
                            2.4F,
                            false,
                            "",
                            1
                        )
                    )

                    surahData1.addAll(surahList)
                }

                caller1.classicView?.notifyDataSetChanged()
                // The adapter's listener is set to the saved selected translation tag before it is
                // redrawn; with a null adapter both steps are skipped.
                caller1.classicView?.apply { this.listener = PreferenceManager.getSelectedTnLnTag(); notifyDataSetChanged() }
                // downloadedModels is emptied before loadTranslations runs with the saved
                // scrollPosition.
                caller1.downloadedModels.clear()
                caller1.loadTranslations(caller1.scrollPosition)
                Unit
            }

            // Returns a marker string when the element is the collection itself, so a collection
            // that contains itself does not print itself; otherwise returns p1's toString, which
            // gives "null" for null.
            21  -> if (p1 === (caller as AbstractCollection<*>)) "(this Collection)" else p1.toString()

            // The argument is ignored; only the OkHttp call held as the target is cancelled.
            22  -> {
                (caller as Call).cancel()
                Unit
            }

            else -> {
                (caller as WebSocket).close(1001, null)
                Unit
            }
        }
    }
}
