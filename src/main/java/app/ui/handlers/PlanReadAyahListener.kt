/*
 * Acts on the buttons of one ayah row in the plan reading screen and on the notification
 * permission result. onAyahAction reads the row at position from activity.ayahInfoView as a
 * PlanSurahAyahModel, then, by button id, pins that ayah, plays it, or starts a bookmark. Playing
 * uses local audio when both the surah folder and the ayah file exist, and otherwise hands the
 * ayah to a network coroutine. Either way it then updates the highlighted row, the visible player,
 * the last-read record and the plan playback.
 */
package app.ui.handlers

import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.bookmarkui.FolderSelectSheet
import dc.AppState
import app.ui.callbacks.AyahActionCallback as OnAyahActionCallback
import app.ui.handlers.MultiActionHandler as MainActivityNavigator
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.database.LastReadModel
import com.galnenor.memorizealquran.data.database.PinnedAyahModel
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import ui.binding.ContentBinding

class PlanReadAyahListener(val activity: PlanReadV2Activity) :
    OnAyahActionCallback, ActivityResultCallback<Boolean> {
    override fun onAyahAction(mId: Int, position: Int) {
        when (mId) {
            R.id.btnPranunciation -> {
                // Pin the ayah

                activity.ayahInfoView?.let {
                    // The adapter's copy drives the redraw below, and the same number is also
                    // passed to PreferenceManager.
                    val pinnedAyahNumber = (it.items[position] as PlanSurahAyahModel).ayahNumber
                    it.pinnedAyahNumber = pinnedAyahNumber
                    PreferenceManager.setPinnedAyaNumber(pinnedAyahNumber)
                    it.notifyDataSetChanged()
                }

                val ayahPair = activity.ayahInfoView?.let {
                    val items = it.items
                    Pair(
                        (items[position] as PlanSurahAyahModel).ayahNumber,
                        (items[position] as PlanSurahAyahModel).numberInSurah
                    )
                }
                // surahIndex resolves to 0 whether or not the adapter exists, so every pin stores
                // surah 0 with the constant 999; missing ayah values also fall back to 0.
                val surahIndex: Int? = if (activity.ayahInfoView != null) 0 else null
                val dao = com.bumptech.glide.c_2.C()
                dao.insertPinnedAyah(
                    PinnedAyahModel(
                        999,
                        surahIndex ?: 0,
                        ayahPair?.first ?: 0,
                        ayahPair?.second ?: 0
                    )
                )
            }
            R.id.btnTranslation -> {
                // Play the ayah
                val model = activity.ayahInfoView?.let { it.items[position] as PlanSurahAyahModel }!!
                val surahNumber = model.surahNumber
                val ayahNumberInSurah = model.numberInSurah ?: 0

                // Local playback needs both the surah folder and this ayah's audio file. Otherwise
                // the ayah is fetched in a coroutine, but only if the network is
                // connected.
                if (VariousTask.isSurahAyahAudioAvailable(surahNumber) &&
                    VariousTask.isAyahAudioAvailable(surahNumber, ayahNumberInSurah)) {

                    activity.activePlayer?.setMediaItem(
                            VariousTask.getSingleAyahUriOfThisFolder(
                                surahNumber,
                                ayahNumberInSurah
                            )
                    )
                    // The local player starts and any playing exoPlayer is paused, so only one
                    // source sounds.
                    activity.activePlayer?.let {
                        it.prepare()
                        it.play()
                    }
                    activity.exoPlayer?.let {
                        if (it.isPlaying()) {
                            it.pause()
                        }
                    }
                }else {
                    val ayahNumber = model.ayahNumber

                    val serverInfo = activity.networkMonitor

                    val mediaUrl = serverInfo.isConnected()

                    // checkConnection receives the monitor's connected flag together with false;
                    // only a true answer launches PlanReadCoroutine with this ayah's ayahNumber.
                    if (activity.checkConnection(mediaUrl, false))
                        activity.computeScope.launch(
                            block = PlanReadCoroutine(ayahNumber, activity)
                        )
                    else
                        VariousTask.showToast(
                            activity, activity.getString(R.string.no_internet_msg)
                        )
                }

                // The steps from here run after both the local and the network path, even when the
                // no-internet toast was shown. The row keyed by the formatted surah and ayah
                // number is marked current, and the list redraws.
                activity.ayahInfoView?.let {
                    it.currentAyahKey = VariousTask.getFormatAyahNo(
                        model.surahNumber,
                        model.numberInSurah
                    )
                    it.notifyDataSetChanged()
                }

                (activity.binding.extra as ContentBinding).mediaContainer.visibility = View.VISIBLE
                (activity.binding.extra as ContentBinding).playButton.visibility = View.GONE

                // The surah number goes to AppState and to ExoMediaFragment.playbackStateEvent; a
                // null numberInSurah is saved as ayah 0.
                val surahPosition = model.surahNumber
                AppState.currentSurahNumber = surahPosition
                ExoMediaFragment.playbackStateEvent.h(model.surahNumber)
                activity.lastReadAyah = model.numberInSurah ?: 0

                // planAyahIndex holds the list position, while lastReadAyah holds the ayah
                // number within its surah.
                activity.planAyahIndex = position

                // isCompleted is set to true here, while the whole-plan play click clears it
                // before starting.
                activity.isCompleted = true

                // The last-read row passes the fixed first value 1 with the surah and the ayah
                // number just stored, and it is skipped when no repository is set.
                activity.lastReadRepository?.let {
                     it.insertLastRead(
                        LastReadModel(
                            1,
                            surahPosition,
                            activity.lastReadAyah
                        )
                    )
                }

                // Playback starts with the plan's name, or with an empty string when no plan
                // details are loaded.
                activity.startPlanPlayback(activity.myPlanDetails?.planName ?: "")

            }
            R.id.btnBookMark -> {
                // Create Bookmark

                val model = activity.ayahInfoView?.let { it.items[position] as PlanSurahAyahModel }

                // A missing row also counts as not bookmarked, so the sheet then opens with surah
                // 0 and ayah 0.
                if (model?.bookmarkAyah == null) {
                    val surahPosition = model?.surahNumber ?: 0
                    val ayah = model?.numberInSurah ?: 0
                    val ayahNo = model?.ayahNumber

                    // The sheet gets the list position and the surah and in-surah numbers, and it
                    // reports back through MultiActionHandler built with 1.
                    val mCallback = MainActivityNavigator(activity, 1)
                    val sheet = FolderSelectSheet()
                    sheet.selectedPosition = position
                    sheet.surahNumber = surahPosition
                    sheet.ayahNumber = ayah
                    sheet.callback = mCallback
                    sheet.show(activity.supportFragmentManager, "CreateBookmarksBottomSheetFragment")
                    sheet.isCancelable = true
                } else {
                    // An ayah that is already bookmarked gets a toast naming its folder instead of
                    // a second bookmark.
                    VariousTask.showToast(
                        activity, activity.getString(R.string.you_already_bookmarked) + " " +
                                model?.bookmarkAyah?.bookmarkFolderName
                    )
                }
            }
        }
    }

    override fun onActivityResult(result: Boolean) {
        // A refused permission only shows a toast; a granted one does nothing here.
        if (!result) {
            VariousTask.showToast(
                 activity,
                activity.getString(R.string.notification_permission_not_granted_message)
            )
        }
    }
}
