/*
 * Dispatches clicks in the plan reading screen by the mId fixed at construction. 1 opens the plan
 * dialog, 2 plays the plan's surah range or offers to download missing audio, 3 closes with a
 * fade, 4 opens the drawer, 0 returns home, and every other value marks the selected ayah range.
 * The marking path changes list models, quran_data rows and the plan's current position together.
 * It then starts the count coroutines and queues the plan save on AppDatabase.queryExecutor.
 */
package app.ui.handlers

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.navigation.lambdas.NavActionCallback as ActivityActionHandler
import app.data.DeferredTask
import dialogs.ActivityDialogHost as DialogHelper
import dc.AppState
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.database.AppDatabase
import com.galnenor.memorizealquran.ui.activities.BaseActivity
import com.galnenor.memorizealquran.ui.activities.MainActivityV2
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.binding.ContentBinding

class PlanReadClickListener(val activity: PlanReadV2Activity, val mId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mId) {
            1 -> {
                // Nothing opens when the activity has no dialogHost.
                activity.dialogHost?.let { DialogHelper.showPlanDialog(it, PlanReadCallback(activity, 0)) }
            }

            2 -> {
                // isCompleted is cleared for the whole-plan run; the single-ayah play path sets it
                // to true.
                activity.isCompleted = false
                val fromSurahNumber = activity.myPlanDetails?.fromInfo?.surahNumber ?: 0
                val toSurahNumber = activity.myPlanDetails?.toInfo?.surahNumber ?: 0
                val surahList = BaseActivity.surahList

                // Reset all selections
                surahList.forEach { it.isSelected = false }
                val firstSurah = surahList[0]

                val notAvailableSurahs = ArrayList<Int>()

                // Check for surahs with missing audio or ayah data
                if (fromSurahNumber <= toSurahNumber) {
                    // Surah numbers start at 1, so surah i sits at surahList[i - 1]. For a plan
                    // from 2 to 4, indexes 1 to 3 are checked, and a surah missing its folder or
                    // any ayah file is collected, for example [3]. When fromSurahNumber is greater
                    // than toSurahNumber, the loop is skipped and the list stays empty.
                    for (i in fromSurahNumber..toSurahNumber) {
                        surahList.forEach { it.isSelected = false }
                        val surah = surahList[i - 1]
                        if (!VariousTask.isSurahAyahAudioAvailable(i) ||
                            !VariousTask.isAllAyahDownloaded(i, surah.totalAyahCount)
                        ) {
                            notAvailableSurahs.add(i)
                        }
                    }
                }

                Log.d("surahs", "$fromSurahNumber >  $toSurahNumber >> ${notAvailableSurahs.size} > $notAvailableSurahs")

                // An empty list means every surah in the range is on disk, so the player view
                // opens, the audio list is built and the play source is set before playback
                // starts.
                if (notAvailableSurahs.isEmpty()) {
                    (activity.binding.extra as ContentBinding).mediaContainer.visibility = View.VISIBLE
                    val slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right)
                    (activity.binding.extra as ContentBinding).playButton.visibility = View.GONE
                    activity.buildPlanAudioList()
                    AppState.playSource = "quranRecitationPlan"

                    activity.startPlanPlayback(activity.myPlanDetails?.planName ?: "")
                } else if (!AppState.isDownloading) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // Offer to download the surahs that are still missing
                        activity.dialogHost?.let {
                            DialogHelper.showDownloadDialog(
                                it,
                                null,
                                ActivityActionHandler(8, activity, notAvailableSurahs),
                                7
                            )
                        }
                    } else {
                        // The permission is only requested on API 33 and above, where
                        // POST_NOTIFICATIONS is a runtime permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    // A running download blocks a second one and only shows a toast.
                    VariousTask.showToast(activity, activity.getString(R.string.already_server_downloading_msg))
                }
            }



            3 -> {
                activity.finish()
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            4 -> {
                (activity.binding.secondary as DrawerLayout).openDrawer(GravityCompat.END)
            }

            0 -> {
                // Home opens with the true flag passed to navigateTo, and this screen finishes so
                // it leaves the back stack.
                activity.navigateTo(MainActivityV2::class.java, null, true)
                activity.finish()
            }

            else -> { // Mark the selected range as memorized or not
                activity.disablePlayButton()
                // isComplete is 1 when isRepeatEnabled is true and 0 otherwise; the flag is set to
                // true at the end, so only a run that starts with it false writes 0.
                val isComplete = if (activity.isRepeatEnabled) 1 else 0
                // The end of subList is exclusive, so skipCount + 1 includes the item at
                // skipCount: retryCount2 2 and skipCount 4 give items 2, 3 and 4. The view is
                // backed by planAyahs, so the models marked below change in the plan list itself.
                val rangeAyahs = activity.planAyahs.subList(
                    activity.retryCount2,
                    activity.skipCount + 1
                )
                val notAvailableAyahs = ArrayList<Int>()
                // Each model's isMemorized follows isComplete, but only ayahs whose
                // planModifiedSurahModel is null are collected for the database and the plan
                // position.
                rangeAyahs.forEach { planSurahModel ->
                    planSurahModel.isMemorized = isComplete == 1
                    if (planSurahModel.planModifiedSurahModel == null) {
                        notAvailableAyahs.add(planSurahModel.ayahNumber)
                    }
                }
                activity.quranDatabase?.let { it ->
                    val ayahNumbers = notAvailableAyahs.joinToString()
                    val db = it.database
                    if (db == null || db.isOpen) {
                        val mQuery = StringBuilder()
                        with(mQuery) {
                            append("UPDATE quran_data SET is_memorized = ")
                            append(isComplete)
                            append(",updated_at = datetime('now','localtime')")
                            append(" WHERE number_in_quran IN (")
                            append(ayahNumbers)
                            append(")")
                        }
                        val cursor = db?.rawQuery(mQuery.toString(), null)
                        // rawQuery only prepares the statement; reading count makes the cursor run
                        // it, so the UPDATE takes effect before the cursor is closed.
                        val update = cursor?.count
                        cursor?.close()
                    }
                }

                if (isComplete == 1)
                    VariousTask.showToast(activity, activity.getString(R.string.mark_as_complete_message))
                else
                    VariousTask.showToast(activity, activity.getString(R.string.repeat_message))

                // Both count tasks get the same isComplete and are launched on computeScope after
                // the models and rows have changed.
                activity.computeScope.launch(block = SurahMemorizedCountTask(isComplete, activity, null) as suspend CoroutineScope.() -> Unit)
                activity.computeScope.launch(block = MemorizedCountUpdater(isComplete, activity, null) as suspend CoroutineScope.() -> Unit)

                activity.ayahInfoView?.let {
                    // Setting both ends to -1 clears the selected range before the redraw.
                    it.rangeStart = -1
                    it.rangeEnd = -1
                }

                activity.ayahInfoView?.notifyDataSetChanged()

                // When any ayah is collected, the plan position moves to the last one (its number in the surah too,
                // which the plan row shows), stamped with the current time. Its surah number comes
                // from quran_data, or 0 if the database is closed or no row matches.
                val currentAt = activity.myPlanDetails?.currentAt?.takeIf { notAvailableAyahs.isNotEmpty() }?.let { PlanAt ->
                    val lastAyahNumber = notAvailableAyahs[notAvailableAyahs.size - 1]
                    PlanAt.mDate = VariousTask.getDateTime(VariousTask.GLOBAL_DATE_FORMAT)
                    PlanAt.ayahNumberInQuran = lastAyahNumber
                    // last always finds a match, because each collected number came from
                    // rangeAyahs; a null numberInSurah is stored as 0.
                    PlanAt.ayahNumberInSurah = rangeAyahs.last { it.ayahNumber == lastAyahNumber }.numberInSurah ?: 0
                    val surahNumber: Int? = activity.quranDatabase?.let { helper ->
                        val db = helper.database
                        if (db != null && !db.isOpen) {
                            0
                        } else {
                            val query =
                                "select surah_number from quran_data where number_in_quran=$lastAyahNumber"
                            val cursor: Cursor? =
                                db?.rawQuery(query, null)
                            cursor?.moveToFirst()
                            val number = if (cursor != null && !cursor.isNull(0)) cursor.getInt(0) else 0
                            cursor?.close()
                            number
                        }
                    }
                    PlanAt.surahNumber = surahNumber!!
                    PlanAt
                }
                if (currentAt != null) activity.lastReadRepository?.let {
                    val planId = activity.myPlanDetails?.id ?: 0
                    // The save runs on AppDatabase.queryExecutor, off the click thread. It runs
                    // only when a position was computed and a repository exists, and a missing
                    // plan id falls back to 0.
                    AppDatabase.queryExecutor.execute(
                        DeferredTask(
                            it,
                            planId,
                            currentAt,
                            0
                        )
                    )
                }

                // Shared flag marking the plan as changed; home recounts on its next resume.
                BaseActivity.isPlanUpdated = true
                // From now on, this branch writes isComplete 1.
                activity.isRepeatEnabled = true
            }
        }
    }
}
