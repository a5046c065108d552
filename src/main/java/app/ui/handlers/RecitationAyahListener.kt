/*
 * Handles the bookmark, play and pin actions on a recitation screen ayah. Each action reads the
 * tapped ayah from the activity's adapter by position and writes its result back to the activity's
 * player, adapter, database and preferences. The class holds only the activity reference, so all
 * state it touches lives there. As a permission-result callback it reacts only to a refusal.
 */
package app.ui.handlers

import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.bookmarkui.FolderSelectSheet
import app.ui.callbacks.AyahActionCallback
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.database.LastReadModel
import com.galnenor.memorizealquran.data.database.PinnedAyahModel
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.binding.ContentBinding

/**
 * Handles the bookmark, pin and play actions on a single ayah, and the
 * result of the notification permission request.
 */
class RecitationAyahListener(
    val activity: QuranRecitationActivityV2
) : AyahActionCallback, ActivityResultCallback<Boolean> {

    /**
     * actionId is a view id and position indexes ayahAdapter.items; an id that matches no branch
     * does nothing.
     */
    override fun onAyahAction(actionId: Int, position: Int) {
        val act = activity
        when (actionId) {
            R.id.viewBookmark -> {
                val ayah = act.ayahAdapter?.items?.get(position)
                // A null ayah, as when there is no adapter, also takes this branch, so the sheet
                // opens with ayah number 0.
                if (ayah?.bookmarkAyah == null) {
                    val surahNumber = act.surahNumber
                    val numberInSurah = ayah?.numberInSurah ?: 0
                    ayah?.ayahNumber
                    // The sheet receives the adapter position plus the surah and in-surah ayah
                    // numbers so it can save the bookmark itself.
                    val bottomSheet = FolderSelectSheet()
                    bottomSheet.selectedPosition = position
                    bottomSheet.surahNumber = surahNumber
                    bottomSheet.ayahNumber = numberInSurah
                    // The reader's bookmark observer marks the saved ayah, so the sheet's report goes nowhere.
                    bottomSheet.callback = object : x7.k_2(2), functions.CoroutineFunction { override fun invoke(p1: Any?, p2: Any?): Any? = null }
                    bottomSheet.show(act.supportFragmentManager, "CreateBookmarksBottomSheetFragment")
                    bottomSheet.isCancelable = true
                } else {
                    // If the ayah is already bookmarked, no sheet opens; the toast names the
                    // folder the bookmark is under.
                    val msg = "${act.getString(R.string.already_exists_under)} ${ayah.bookmarkAyah?.bookmarkFolderName}"
                    VariousTask.showToast(act, msg)
                }
            }

            R.id.playAudio -> {
                val ayah = act.ayahAdapter?.items?.get(position)
                // run lets return@run skip the online fallback once local playback starts, while
                // still reaching the highlight, last-read and media-service steps below.
                run {
                    // Local playback needs both availability checks to pass for this surah and
                    // this in-surah ayah number.
                    if (VariousTask.isSurahAyahAudioAvailable(act.surahNumber) &&
                        VariousTask.isAyahAudioAvailable(act.surahNumber, ayah?.numberInSurah ?: 0)) {
                        val mediaItem = VariousTask.getSingleAyahUriOfThisFolder(
                            act.surahNumber, ayah?.numberInSurah ?: 0
                        )
                        // The pending player is loaded and started first, and the main audio
                        // player is paused only if it reports it is playing.
                        act.pendingPlayer?.setMediaItem(mediaItem)
                        act.pendingPlayer?.playWhenReady = true
                        act.pendingPlayer?.prepare()
                        act.pendingPlayer?.play()
                        if (act.audioPlayer?.isPlaying == true) {
                            act.audioPlayer?.pause()
                        }
                        return@run
                    }
                    // The fallback uses the ayah's ayahNumber rather than numberInSurah, and it
                    // launches ReciterPrefCoroutine on computeScope only when checkConnection
                    // returns true.
                    val ayahNo = ayah?.ayahNumber ?: 0
                    if (act.checkConnection(act.networkMonitor.State, false)) {
                        act.computeScope.launch { ReciterPrefCoroutine(ayahNo, act) }
                    } else {
                        VariousTask.showToast(act, act.getString(R.string.ayah_is_not_downloaded))
                    }
                }

                // The highlight is stored as the value VariousTask.getFormatAyahNo returns for
                // this surah and in-surah number, and the whole list is redrawn so it moves.
                act.ayahAdapter?.let {
                    it.selectedAyahNo = VariousTask.getFormatAyahNo(
                        act.surahNumber, ayah?.numberInSurah ?: 0
                    )
                    it.notifyDataSetChanged()
                }

                (act.binding.deferred as ContentBinding).mediaContainer.visibility = View.VISIBLE
                (act.binding.deferred as ContentBinding).playCard.visibility = View.GONE
                ExoMediaFragment.playbackStateEvent.post(act.surahNumber)

                // The last-read row is always written with id 1, holding the current surah's
                // number and the in-surah ayah number.
                act.lastReadAyah = ayah?.numberInSurah ?: 0
                act.database?.insertLastRead(
                    LastReadModel(1, act.currentSurah?.surahNumber ?: 0, act.lastReadAyah)
                )
                act.startMediaService(act.currentSurah?.pronunciation ?: "")
            }

            R.id.pinAyah -> {
                // ayahRef pairs the ayah's ayahNumber (first) with its numberInSurah (second); it
                // is null when there is no adapter.
                val ayahRef = act.ayahAdapter?.let {
                    val item = it.items[position]
                    item.ayahNumber to item.numberInSurah
                }

                // A tap on the pinned ayah unpins it, and a tap on any other ayah pins that one.
                // For example, with 255 stored, tapping ayah 255 clears both the adapter's and the
                // preference's value to -1 and launches RecitationCleanup. Tapping 256 stores 256
                // instead.
                if ((ayahRef?.first ?: 0) == PreferenceManager.pinnedAyaNumber) {
                    act.ayahAdapter?.let {
                        it.pinnedAyahNumber = -1
                        PreferenceManager.pinnedAyaNumber = -1
                        it.notifyDataSetChanged()
                    }
                    act.computeScope.launch(block = RecitationCleanup(act, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    act.ayahAdapter?.let {
                        it.pinnedAyahNumber = it.items[position].ayahNumber
                        PreferenceManager.pinnedAyaNumber = it.pinnedAyahNumber
                        it.notifyDataSetChanged()
                    }
                    // The pinned row always uses id 999 and stores the surah number with both ayah
                    // numbers.
                    act.database?.insertPinnedAyah(
                        PinnedAyahModel(
                            999,
                            act.surahNumber,
                            ayahRef?.first ?: 0,
                            ayahRef?.second ?: 0
                        )
                    )
                }

                // Set after both pin and unpin, so BookmarkActivityV2 sees the change flagged.
                BookmarkActivityV2.isRefreshNeeded = true
            }
        }
    }

    /**
     * result is true when the permission was granted; only false produces a toast.
     */
    override fun onActivityResult(result: Boolean) {
        if (!result) {
            VariousTask.showToast(activity, activity.getString(R.string.setting_no_permission))
        }
    }
}
