/*
 * Drives the surah recitation screen: it reads the surah and starting ayah from the launching
 * intent, fills an ayah list, overlays bookmarks, and turns the local audio files for the surah
 * into a player playlist. Playback goes through the shared AppState player, which updateMediaView
 * assigns to audioPlayer, so that must run before any method that plays. Download results come
 * back through onComplete once onServiceConnected has registered this activity as the download
 * callback, and a successful zip download starts playback and the media service. Most UI access
 * goes through the ComponentHolder built in getBinding, so that method must run before anything
 * touches binding.
 */
package com.galnenor.memorizealquran.ui.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.session.p_2
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.y_2 as MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.adapters.AyahAdapter
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl
import com.galnenor.memorizealquran.data.database.LastReadModel
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.AyahsV2
import com.galnenor.memorizealquran.ui.models.BookmarkAyah
import com.galnenor.memorizealquran.ui.models.BookmarkWithFolder
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import compat.ForegroundServices as ServiceStarter
import app.service.MediaServiceConnection
import contract.ResultContract
import room.BaseDatabase
import room.RoomStatement
import app.download.DownloadBinder
import app.download.DownloadCallback
import fragments.MediaFragmentFactory
import app.ui.handlers.LoadAyahsJob
import app.ui.handlers.MediaEventHandler2
import app.ui.handlers.ObserverDelegate
import app.ui.handlers.RecitationAyahListener
import app.ui.handlers.RecitationCheckListener
import app.ui.handlers.RecitationClickListener
import app.ui.handlers.RecitationScrollCoroutine
import app.ui.handlers.SeekBarStepListener
import app.ui.handlers.SelectionHandler
import app.ui.handlers.SingleActionHandler
import app.ui.handlers.SurahDownloadCoroutine
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.MediaItem as AudioMediaFactory
import player.AudioPlayer
import scroll.RecitationScrollListener
import dc.AppState
import app.data.ComponentHolder
import app.data.MemorizeDao
import app.data.RoomQueryCallable
import swipe.DeleteAdapter
import app.data2.QuranDataStore as CancellableJob
import ui.binding.ContentBinding
import ui.binding.SettingsBinding

/**
 * Acts as its own DownloadCallback and ServiceConnection, so the download service can report
 * finished files straight back to onComplete.
 */
class QuranRecitationActivityV2 : BaseActivity(), DownloadCallback, ServiceConnection {

    /**
     * These LiveData holders are static through JvmField, so every instance of the screen shares
     * them; onStart subscribes to both and onStop passes null to both.
     */
    companion object {
        @JvmField
        val downloadStateData = androidx.lifecycle.z_2()

        @JvmField
        val mediaStateData = MutableLiveData<Any?>()
    }

    /**
     * Only assigned in getBinding; any read before that throws
     * UninitializedPropertyAccessException. Its deferred part is cast to ContentBinding and its
     * parent part to SettingsBinding throughout.
     */
    lateinit var binding: ComponentHolder
    /**
     * Read from the "surah_model" extra in onCreate; it stays null if that extra is missing or of
     * another type.
     */
    var currentSurah: SurahApiModel? = null
    @JvmField var cameFrom: String? = null
    /**
     * Points at AppState.player once updateMediaView runs; all play, pause and playlist calls
     * below go through it with null-safe calls, so they do nothing before that.
     */
    @JvmField var audioPlayer: AudioPlayer? = null
    @JvmField var ayahAdapter: AyahAdapter? = null
    /**
     * Stays 0 until set elsewhere, and onStop saves a last-read row only while it is above 0.
     */
    @JvmField var lastReadAyah: Int = 0
    /**
     * The last ayah number of the loaded list; together with fromAyah it bounds the audio slices
     * in playSurah and updatePlaylist.
     */
    var toAyahNumber: Int = 0
    var fadeInAnimation: Animation? = null
    var mediaServiceConnection: MediaServiceConnection? = null
    /**
     * Null unless the intent carries "isFromService"; onBackPressed compares it with true, so null
     * behaves like false.
     */
    var isFromService: Boolean? = null
    var sourceOrigin: String? = null
    @JvmField var disposable: CancellableJob? = null
    var isDownloading: Boolean = false
    /**
     * The DAO used for the bookmark query in onCreate and for saving the last-read ayah in onStop.
     */
    @JvmField var database: MemorizeDao? = null
    var lastPlayedIndex: Int = 0
    /**
     * The "lastReadAyah" extra; when non-zero, setupAyahList launches a scroll job toward it.
     */
    @JvmField var initialAyah: Int = 0
    /**
     * Snapshot of the player taken in onCreate right after updateMediaView; playSurah pauses it if
     * it is still playing.
     */
    @JvmField var pendingPlayer: AudioPlayer? = null
    /**
     * The list last handed to the player; playSurah and updatePlaylist rebuild it from
     * allAudioFiles.
     */
    var playlist: ArrayList<AudioMediaFactory> = ArrayList()
    /**
     * Surahs 1 and 9 switch every ayah-to-index conversion in this class to numberInSurah minus 1;
     * all other surahs use numberInSurah itself.
     */
    @JvmField var surahNumber: Int = 1
    var fromAyah: Int = 1
    var surahPronunciation: String = ""
    @JvmField var ayahs: ArrayList<AyahsV2> = ArrayList()
    @JvmField var translatedAyahs: ArrayList<AyahsV2> = ArrayList()
    var isFirstLoad: Boolean = true
    @JvmField val bookmarks: ArrayList<BookmarkWithFolder> = ArrayList()
    @JvmField var isAutoPlay: Boolean = true
    /**
     * One entry per local audio file of the surah, indexed by the surah's index rule rather than
     * by position in the ayah list.
     */
    var allAudioFiles: ArrayList<AudioMediaFactory> = ArrayList()
    val queuedFiles: ArrayList<AudioMediaFactory> = ArrayList()
    /**
     * Both bounds start at -1 and are passed to VariousTask.getCustomAudioPart when playSurah
     * builds its playlist.
     */
    @JvmField var customStartPart: Int = -1
    @JvmField var customEndPart: Int = -1
    /**
     * Registered in a field initializer, so the launcher exists before the activity reaches
     * STARTED, which the activity result API requires; onStart launches it for the notification
     * permission.
     */
    val permissionLauncher: ActivityResultLauncher<Any> = registerForActivityResult(
        ResultContract(1),
        RecitationAyahListener(this)
    )
    /**
     * Kept as fields so onStart passes the same observer instances to the shared LiveData on every
     * start.
     */
    private val downloadStateObserver = ObserverDelegate(5, SingleActionHandler(this, 5))
    private val mediaStateObserver = ObserverDelegate(5, SingleActionHandler(this, 6))


    // =======================================================================

    fun applyBookmarks() {
        // Both guards keep the indexing below off empty lists; with no ayahs loaded there is no
        // row to mark.
        if (ayahs.isEmpty()) return
        if (bookmarks.isEmpty()) return
        // Flattens every folder's saved ayahs into one list, so one ayah saved in two folders
        // yields two entries and the later one wins when written into ayahs.
        val bookmarkAyahsList = arrayListOf<BookmarkAyah>()
        bookmarks.forEach {
            // A missing folder gives an empty folder name and a null color, and a missing ayah
            // number gives 0.
            it.bookmarkSurahModel.ayahs?.forEach { ayah ->
                bookmarkAyahsList.add(
                    BookmarkAyah(
                        bookmarkFolderName = it.bookmarksFolderModel?.name
                            ?: "",
                        numberinsurah = ayah.numberinsurah ?: 0,
                        isBookmark = true,
                        colorCode = it.bookmarksFolderModel?.colorCode
                    )
                )
            }
        }
        // Converts each ayah number to a list index by the class's index rule: ayah 5 lands at
        // index 4 in surah 1, but at index 5 in surah 2.
        for (it in bookmarkAyahsList) {
            if (surahNumber == 1 || surahNumber == 9) {
                ayahs[it.numberinsurah - 1].bookmarkAyah = it
            }else{
                ayahs[it.numberinsurah].bookmarkAyah = it
            }
        }

        ayahAdapter?.d()
    }


    /**
     * Builds the adapter and layout for the loaded ayahs, derives the fromAyah–toAyahNumber range
     * from the first and last items, and then either starts playback at once or only loads the
     * file list.
     */
    fun setupAyahList(ayahsList: ArrayList<AyahsV2>) {
        if (ayahsList.isEmpty()) return
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The font name comes from the saved font position; passing null as the third argument
        // means no label is updated here, unlike the call in onCreate.
        ayahAdapter = AyahAdapter(
            surahNumber,
            VariousTask.setQuranFontName(
                PreferenceManager.currentQuranFontPos,
                this,
                null
            ),
            ayahsList,
            SelectionHandler(
                5,
                this,
                QuranRecitationActivityV2::class.java,
                "onClick",
                "onClick(Lcom/galnenor/memorizealquran/ui/models/AyahsV2;IIII)V",
                0,
                0
            )
        )

        (binding.deferred as ContentBinding).ayahRecyclerView.layoutManager = linearLayoutManager
        (binding.deferred as ContentBinding).ayahRecyclerView.adapter = ayahAdapter

        // A null ayah number on either end becomes 0.
        fromAyah = ayahsList[0].numberInSurah ?: 0
        toAyahNumber = ayahsList[ayahsList.size - 1].numberInSurah ?: 0

        // A first ayah of 0 is shown as 01, so a list whose numbers run 0..7 reads "01" then the
        // seekBar_to text then "07", and the digits then go through convertDigit.
        if (fromAyah > 0) {
            (binding.deferred as ContentBinding).ayahRangeText.text = VariousTask.convertDigit(
                String.format("%02d", fromAyah) + " " +
                        getString(R.string.seekBar_to) + " " +
                        String.format("%02d", toAyahNumber)
            )
        } else {
            (binding.deferred as ContentBinding).ayahRangeText.text = VariousTask.convertDigit(
                String.format("%02d", 1) + " " +
                        getString(R.string.seekBar_to) + " " +
                        String.format("%02d", toAyahNumber)
            )
        }

        // Scroll to last read ayah
        if (initialAyah != 0) {
            // Runs on ioScope so the list can be laid out before scrolling toward initialAyah.
            ioScope.launch(block = RecitationScrollCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // Plays at once only when audio exists for the surah and the downloaded file count matches
        // ayahs.size.
        if (VariousTask.isSurahAyahAudioAvailable(surahNumber) && VariousTask.isAllAyahDownloaded(
                surahNumber,
                ayahs.size
            )
        ) {
            // A null player gives null here, not false, so with no player the code falls through
            // to loading the file list instead.
            if (audioPlayer?.isPlaying() == false) {
                playSurah(surahNumber, false)
                AnimationUtils.loadAnimation(this, R.anim.anim_rotate_animation)
                // Returning skips the allAudioFiles load below, because playSurah already loads
                // it.
                return
            }
        }

        // Only the file list is loaded here, so playback waits for a user action.
        allAudioFiles = VariousTask.getAllFilesOfThisFolder(surahNumber)
    }

    // =======================================================================


    fun showMediaView() {
        // Pausing first and then re-running updateMediaView makes the play card show, since a
        // paused player fails its isPlaying check.
        audioPlayer?.pause()
        updateMediaView()
        (binding.deferred as ContentBinding).mediaContainer.visibility = View.GONE
        (binding.deferred as ContentBinding).playCard.visibility = View.VISIBLE
        (binding.parent as SettingsBinding).label4.text = VariousTask.getReciterTnName(
            PreferenceManager.currentLanguageCode,
            ExoMediaFragment.reciterTnNames
        )
    }


    /**
     * Loads the surah's files, slices them to fromAyah..toAyahNumber under the index rule, hands a
     * list to the player and marks the shared AppState as playing this surah from this screen.
     */
    fun playSurah(surahToPlay: Int, isDownloaded: Boolean) {

        // get selected range of audio
        try {
            allAudioFiles = VariousTask.getAllFilesOfThisFolder(surahToPlay)
            // subList's end is exclusive; in surah 2 with ayahs 1..7 the slice is indices 1..7 via
            // subList(1, 8), while in surah 1 it is subList(0, 7).
            playlist = if (surahNumber == 1 || surahNumber == 9) {
                ArrayList(allAudioFiles.subList(fromAyah - 1, toAyahNumber))
            } else {
                ArrayList(allAudioFiles.subList(fromAyah, toAyahNumber + 1))
            }
            Log.d(
                "audioUrisOfThisSurah",
                "$fromAyah  $toAyahNumber  ${allAudioFiles.size}  ${playlist.size}"
            )

        } catch (e: Exception) {
            Log.d(
                "audioUrisOfThisSurah",
                "Exception $fromAyah  $toAyahNumber  ${allAudioFiles.size}  ${playlist.size}"
            )
            // When the slice throws, as subList does when toAyahNumber runs past the file count,
            // the whole list is used and a zip download is queued if files are fewer than
            // toAyahNumber.
            playlist = allAudioFiles
            if (playlist.size < toAyahNumber) {
                computeScope.launch(
                    block = SurahDownloadCoroutine(
                        surahNumber,
                        PreferenceManager.prefReciterZip,
                        this@QuranRecitationActivityV2,
                        "zip",
                        false
                    )
                )
            }
        }


        // set playlist to media player


        Log.d(
            "audioUrisOfThisSurah b",
            "${audioPlayer?.getCurrentTimeline()?.getWindowCount()}  ${playlist.size}"
        )
        // The list handed to the player is what getCustomAudioPart builds from all files with
        // customStartPart and customEndPart, so the slice above only shapes the logs and the
        // download check.
        playlist = VariousTask.getCustomAudioPart(allAudioFiles, customStartPart, customEndPart)
        audioPlayer?.setMediaItems(playlist)
        // prepare must follow setMediaItems so the player loads the new list before play.
        audioPlayer?.prepare()
        Log.d(
            "audioUrisOfThisSurah a",
            "${audioPlayer?.getCurrentTimeline()?.getWindowCount()}  ${playlist.size}"
        )

        if (isDownloaded) audioPlayer?.play()


        audioPlayer?.play()

        // Pauses the snapshot taken in onCreate if it is still playing.
        if (pendingPlayer?.isPlaying() == true) pendingPlayer?.pause()


        // updateMediaView checks these two values to decide whether this screen shows the player
        // or the play card.
        AppState.playingSurahNumber = surahToPlay
        AppState.playingSource = "quranRecitation"
        ExoMediaFragment.mediaActiveData.h(true)
    }


    // =======================================================================

    fun setArabicFontSize(fontSize: Int): Int {
        // Thresholds are exclusive. Values 91 and up give 32, 61–90 give 24, 31–60 give 20, and
        // up to 30 give 16. The label text is set in the same branch as the size.
        val size: Int = when {
            fontSize > 90 -> {
                (binding.parent as SettingsBinding).label2.setText(R.string.fontSize_giant)
                32
            }

            fontSize > 60 -> {
                (binding.parent as SettingsBinding).label2.setText(R.string.fontSize_large)
                24
            }

            fontSize > 30 -> {
                (binding.parent as SettingsBinding).label2.setText(R.string.fontSize_medium)
                20
            }

            // Below 10 and the else branch both give 16 with the tiny label, so that split changes
            // nothing.
            fontSize < 10 -> {
                (binding.parent as SettingsBinding).label2.setText(R.string.fontSize_tiny)
                16
            }

            else -> {
                (binding.parent as SettingsBinding).label2.setText(R.string.fontSize_tiny)
                16
            }
        }
        return size
    }


    // ======================================================================

    fun updateMediaView() {

        // Shows the player controls only when the shared player is playing, the surah matches and
        // the source is this screen; a paused player or another screen's audio shows the play
        // card.
        if (AppState.player?.isPlaying() == true && surahNumber == AppState.playingSurahNumber && AppState.playingSource == "quranRecitation") {
            (binding.deferred as ContentBinding).mediaContainer.visibility = View.VISIBLE
            (binding.deferred as ContentBinding).playCard.visibility = View.GONE
            ExoMediaFragment.playingSurahData.h(surahNumber)
        } else {
            // Otherwise the shared player is set up again before audioPlayer is read below.
            AppState.initPlayer(applicationContext)
            (binding.deferred as ContentBinding).mediaContainer.visibility = View.GONE
            (binding.deferred as ContentBinding).playCard.visibility = View.VISIBLE
        }

        // Taken after the branch so it holds whatever player initPlayer left in AppState; the
        // saved speed is reapplied on every call.
        audioPlayer = AppState.player
        audioPlayer?.setPlaybackSpeed(VariousTask.getMediaSpeed(PreferenceManager.playbackSpeed))
    }



    // ======================================================================



    fun disableNextButton() {

        (binding.deferred as ContentBinding).nextButtonLayout.isEnabled = false
        (binding.deferred as ContentBinding).nextButtonLayout.setBackgroundResource(R.drawable.button_background_pressed)
        (binding.deferred as ContentBinding).nextButtonIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey_700))
        (binding.deferred as ContentBinding).nextButtonText.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.grey_700
                )
            )
        )
    }


    // ======================================================================


    fun applyReaderTheme(shouldApply: Boolean) {
        // The overlay is set as the root FrameLayout's foreground, so it draws over the whole
        // screen without changing any child.
        if (shouldApply) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.theme_overlay)
            (binding.declared as FrameLayout).foreground = drawable // Set the custom drawable as the foreground
            setStatusBarColor(getColor(R.color.reader_theme_color))
        } else {
            (binding.declared as FrameLayout).foreground = null // Remove the foreground
            setStatusBarColor(getColor(R.color.white))
        }
    }


    // ======================================================================

    fun startMediaService(surahPronunciation: String) {
        // Type 3 matches the type later stored in SharedData and passed to the connection.
        val mediaServiceIntent =
            Intent(this, MediaService::class.java).putExtra(
                /* name = */ "playingType",
                /* value = */ 3
            )
        mediaServiceIntent.action = "ACTION_SERVICE_START"
        mediaServiceIntent.putExtra("came_from", sourceOrigin)

        // Unbinds any previous connection first so rebinding does not leave an old binding behind;
        // unbindService throws IllegalArgumentException for a connection that is not bound, and
        // that is swallowed.
        mediaServiceConnection?.let {
            try {
                unbindService(it)
            } catch (e: Exception) {
            }
        }
        // The range string is "1-" plus the total ayah count, so a surah of 7 ayahs gives "1-7"
        // and a missing surah model gives "1-null".
        mediaServiceConnection =
            MediaServiceConnection(
                audioPlayer,
                surahPronunciation,
                3,
                surahNumber,
                currentSurah,
                "1-" + (currentSurah?.totalAyahCount?.toString() ?: "null")
            )
        bindService(mediaServiceIntent, mediaServiceConnection!!, Context.BIND_AUTO_CREATE)
        SharedData.setMPlayingType(3)

        // From Android 8.0 a background start has to go through a foreground service start, so the
        // helper is used there and plain startService below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  //Android 8.0
            ServiceStarter.startForeground(this, mediaServiceIntent)
        } else {
            startService(mediaServiceIntent)
        }
    }

    // ======================================================================

    fun showSurahNames(surahApiModel: SurahApiModel) {
        (binding.deferred as ContentBinding).surahNameText.text = surahApiModel.pronunciation
        (binding.deferred as ContentBinding).surahTranslationText.text = "(" +
                surahApiModel.translation +
                ")"
    }

    // ======================================================================


    fun updatePlaylist(isShuffled: Boolean) {
        // Rebuilds the playlist either from the adapter's current selection, with per-ayah and
        // whole-list repeat counts, or from ayah 1 through toAyahNumber, then restarts the player.
        if (allAudioFiles.isEmpty()) return
        // Any exception, such as a selection index out of range, is swallowed after the pause
        // above, so playback then stays paused.
        try {
            audioPlayer?.pause()
            if (isShuffled) {

                val targetSize = allAudioFiles.size

                // Repeat playlists are built only when there is at least one file per loaded ayah;
                // otherwise the mismatch is logged and the old playlist is played again.
                if (targetSize >= ayahs.size) {

                    val adapter = ayahAdapter
                    // Reads the ayah numbers at the selection's two ends; with no adapter both are
                    // null, which counts as equal below and makes index 0 the only ayah.
                    val ayahNumber: Pair<Int?, Int?>? = if (adapter != null) {
                        Pair(
                            adapter.items[adapter.selectionStart].numberInSurah,
                            adapter.items[adapter.selectionEnd].numberInSurah
                        )
                    } else {
                        null
                    }

                    val audioRepeatCount = PreferenceManager.singleAudioRepeatCount

                    // unique ayah, RepeatOfAyahCOunt audio in rangePlaylist
                    if (ayahNumber?.first == ayahNumber?.second) {

                        // One ayah selected: its file is added audioRepeatCount times, so ayah 4
                        // of surah 2 with a count of 3 gives index 4 three times.
                        val tempPlaylist = arrayListOf<AudioMediaFactory>()

                        // A repeat count of 0 makes this range empty and leaves an empty playlist.
                        for (element in 1..audioRepeatCount) {

                            val startIndex = if (surahNumber == 1 || surahNumber == 9) {
                                ayahNumber?.first?.minus(1) ?: 0
                            } else {
                                ayahNumber?.first ?: 0
                            }

                            tempPlaylist.add(allAudioFiles[startIndex])
                        }

                        playlist = tempPlaylist

                    } else {

                        // Range selected: in surah 2, ayahs 3..4 become subList(3, 5), and in
                        // surah 1 the same ayahs become subList(2, 4).
                        val rangePlaylist = if (surahNumber == 1 || surahNumber == 9) {
                            ArrayList(
                                allAudioFiles.subList(
                                    ayahNumber?.first?.minus(1) ?: 0,
                                    ayahNumber?.second ?: 1
                                )
                            )
                        } else {
                            ArrayList(
                                allAudioFiles.subList(
                                    ayahNumber?.first ?: 0,
                                    ayahNumber?.second?.plus(1) ?: 1
                                )
                            )
                        }

                        playlist.clear()

                        // insert RepeatOfAyahCOunt audio in rangePlaylist
                        rangePlaylist.forEach {
                            for (element in 1..audioRepeatCount) {
                                playlist.add(it)
                            }
                        }
                    }

                    // A null start falls back to ayah 1.
                    fromAyah = ayahNumber?.first ?: 1

                    val finalTempPlaylist = arrayListOf<AudioMediaFactory>()
                    // The whole list is then repeated this many times: 3, 3, 4, 4 with a count of
                    // 2 becomes eight items, and a count of 0 leaves it empty.
                    val playlistCount = PreferenceManager.fullAudioPlaylistRepeatCount

                    for (element in 0 until playlistCount) {
                        finalTempPlaylist.addAll(playlist)
                    }
                    playlist = finalTempPlaylist

                } else {
                    Log.d(
                        "audioUrisOfThisSurah",
                        "audio file size corrupted ${allAudioFiles.size} ${ayahs.size}"
                    )
                }

            } else {
                // Without a selection, playback runs from ayah 1 through toAyahNumber, using the
                // same index rule as the ayah list.
                fromAyah = 1
                playlist = ArrayList(
                    allAudioFiles.subList(
                        /* fromIndex = */  if (surahNumber == 1 || surahNumber == 9) fromAyah - 1 else fromAyah,
                        /* toIndex = */ if (surahNumber == 1 || surahNumber == 9) toAyahNumber else toAyahNumber + 1
                    )
                )
            }

            Log.d(
                "audioUrisOfThisSurah",
                "$fromAyah  $toAyahNumber  ${allAudioFiles.size}  ${playlist.size}"
            )
            // setMediaItems, prepare and play run in that order so the new list is loaded before
            // playback starts.
            audioPlayer?.setMediaItems(playlist)
            audioPlayer?.prepare()
            audioPlayer?.play()
        } catch (_: Exception) {

        }
    }


    // ============================================================================

    override fun onComplete(
        tnName: String,
        fileType: String,
        isCompleted: Boolean
    ) {
        // Cleared first on every result, so a failed or non-zip download also ends the downloading
        // state.
        isDownloading = false
        // A failed zip download brings back the play card so the user can try again.
        if (!isCompleted && fileType == "zip") {
            (binding.deferred as ContentBinding).mediaContainer.visibility = View.GONE
            (binding.deferred as ContentBinding).playCard.visibility = View.VISIBLE
            return
        }
        if (fileType == "zip") VariousTask.showToast(
            this,
            getString(R.string.new_surah_added)
        )

        if (fileType == "zip") {
            (binding.deferred as ContentBinding).mediaContainer.visibility = View.VISIBLE
            (binding.deferred as ContentBinding).playCard.visibility = View.GONE
            // A finished zip means the files are on disk, so playback and the media service start
            // straight away.
            playSurah(surahNumber, true)
            startMediaService(currentSurah?.pronunciation ?: "")

            // If the per-surah audio is still missing after the zip, a second download of type
            // "audio" is queued.
            if (!VariousTask.isSurahAudioAvailable(surahNumber)) {
                computeScope.launch(
                    block = SurahDownloadCoroutine(
                        surahNumber,
                        PreferenceManager.prefReciterSurah,
                        this@QuranRecitationActivityV2,
                        "audio",
                        false
                    )
                )
            }
        }


        Log.d("updateMediaView", " $fileType $tnName")
    }

    /**
     * Opened from the service, the screen first brings MainActivityV2 forward with CLEAR_TOP, and
     * the normal back step then finishes this activity.
     */
    override fun onBackPressed() {
        if (isFromService == true) {

            val mainActivityIntent =
                Intent(this, MainActivityV2::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            startActivity(mainActivityIntent)
        }
        super.onBackPressed()

    }


    // ======================================================


    override fun onCreate(savedInstanceState: Bundle?) {


        // Everything below reads binding, which only getBinding assigns, so getBinding has to have
        // run by this point.
        super.onCreate(savedInstanceState)

        database = c_2.C()

        (binding.deferred as ContentBinding).menuCard.setOnClickListener(RecitationClickListener(this, 4))

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in)

        // Missing extras give defaults: an empty origin and 0 for both surah_number and
        // lastReadAyah, and Bundle.getInt also returns 0 for an absent key.
        cameFrom = intent?.extras?.getString("came_from", "") ?: ""
        surahNumber = intent?.extras?.getInt("surah_number") ?: 0
        initialAyah = intent?.extras?.getInt("lastReadAyah") ?: 0

        Log.e("surahNumber", "$surahNumber $cameFrom")

        isFromService = intent?.extras?.getBoolean("isFromService", false)
        sourceOrigin = cameFrom
        try {
            // A missing or wrong-typed "surah_model" throws on the cast and is swallowed, which
            // leaves currentSurah null, the names unshown and the pronunciation empty.
            currentSurah = intent?.extras?.get("surah_model") as SurahApiModel

            AppState.currentSurahModel = currentSurah
            showSurahNames(currentSurah!!)
            surahPronunciation = currentSurah?.pronunciation ?: ""

        } catch (e: Exception) {
        }



        (binding.deferred as ContentBinding).playCard.setOnClickListener(RecitationClickListener(this, 3))


        // Settings -----------

        (binding.parent as SettingsBinding).label1.text = getString(R.string.version_code) + VariousTask.getAppVersionName()
        (binding.parent as SettingsBinding).leftIcon.setOnClickListener(SeekBarStepListener(binding.parent as SettingsBinding, 0))

        (binding.parent as SettingsBinding).rightIcon.setOnClickListener(SeekBarStepListener(binding.parent as SettingsBinding, 1))

        // The slider and setArabicFontSize both get the progress value derived from the saved font
        // size, not the size itself.
        val progress = VariousTask.calculateProgressFromFontSize(PreferenceManager.arabicFontSize)
        (binding.parent as SettingsBinding).seekBar.setProgress(progress)
        (binding.parent as SettingsBinding).seekBar.setOnSeekChangeListener(p_2(this, 17))


        (binding.parent as SettingsBinding).switchB.isChecked = PreferenceManager.isTranslationEnabled
        (binding.parent as SettingsBinding).switchB.setOnCheckedChangeListener(RecitationCheckListener(this, 1))

        (binding.parent as SettingsBinding).switchA.isChecked = PreferenceManager.isReaderThemeEnabled
        (binding.parent as SettingsBinding).switchA.setOnCheckedChangeListener(RecitationCheckListener(this, 0))

        (binding.parent as SettingsBinding).icon.setOnClickListener(RecitationClickListener(this, 0))
        (binding.parent as SettingsBinding).panel.setOnClickListener(RecitationClickListener(this, 1))
        (binding.parent as SettingsBinding).footer.setOnClickListener(RecitationClickListener(this, 2))

        // Settings -----------


        VariousTask.setQuranFontName(
            PreferenceManager.currentQuranFontPos,
            this,
            (binding.parent as SettingsBinding).label3
        )
        (binding.parent as SettingsBinding).label4.text = VariousTask.getReciterTnName(
            PreferenceManager.currentLanguageCode,
            ExoMediaFragment.reciterTnNames
        )
        (binding.parent as SettingsBinding).label5.text = getString(R.string.translated_by) + " " +
                VariousTask.setTranslationName(
                    PreferenceManager.selectedTnLnName,
                    this
                )

        // Called for its label side effect; the returned size is not used here.
        setArabicFontSize(
            VariousTask.calculateProgressFromFontSize(PreferenceManager.arabicFontSize)
                .toInt()
        )


        // Must run before the next line, because it is what points audioPlayer at the shared
        // player.
        updateMediaView()

        // Stops whatever the shared player held when the screen opened, before the ayahs load.
        pendingPlayer = audioPlayer
        pendingPlayer?.stop()
        // Ayahs are loaded off the main thread; the list and playback setup follow from that job.
        ioScope.launch(
            block = LoadAyahsJob(
                surahNumber,
                this,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        (binding.deferred as ContentBinding).previousCard.setOnClickListener(RecitationClickListener(this, 5))
        (binding.deferred as ContentBinding).selectionLayout.setOnClickListener(RecitationClickListener(this, 6))
        (binding.deferred as ContentBinding).nextButtonLayout.isEnabled = false
        (binding.deferred as ContentBinding).nextButtonLayout.setOnClickListener(RecitationClickListener(this, 7))


        // Swipe and touch handling for the ayah rows, with the three action views inside a row
        // passed as independentViews.
        val s = DeleteAdapter(this, (binding.deferred as ContentBinding).ayahRecyclerView)
        val swipeListener = ItemPlanHeaderBinding(this, 17)
        s.isSwipeEnabled = true
        s.swipeListener = swipeListener
        s.independentViews = ArrayList(
            listOf(
                R.id.playAudio,
                R.id.pinAyah,
                R.id.viewBookmark
            )
        )
        s.setClickListener(RecitationAyahListener(this))
        (binding.deferred as ContentBinding).ayahRecyclerView.addOnItemTouchListener(s)

        AnimationUtils.loadAnimation(this, R.anim.buffering_rotate)

        (binding.deferred as ContentBinding).ayahRecyclerView.addOnScrollListener(
            RecitationScrollListener(
                this,
                3
            )
        )

        // ------------
        val memorizeDao = database
        // With no DAO there is no bookmark query and applyBookmarks gets nothing from here.
        if (memorizeDao != null) {
            val bookmarkDao = memorizeDao.bookmarkSurahDao as ComponentHolder?
            // live query of the bookmarks stored for this surah
            val bookmarkSurahData = if (bookmarkDao != null) {
                // Room's query takes one argument, bound to the surah number, so only this surah's
                // bookmark rows match.
                val statement = RoomStatement.acquire(1, "select * from bookmarksSurah where ? = surah_number")
                statement.bindLong(1, surahNumber.toLong())
                val roomDatabase: BaseDatabase = bookmarkDao.declared as AppDatabase_Impl
                // The invalidation tracker watches both bookmark tables, so a change to either
                // re-runs the query and notifies the observer below; the observer is tied to this
                // activity's lifecycle.
                roomDatabase.invalidationTracker.createLiveData(
                    arrayOf("bookmarksFolder", "bookmarksSurah"),
                    true,
                    RoomQueryCallable(0, bookmarkDao, statement)
                )
            } else {
                null
            }
            bookmarkSurahData?.observe(this, ObserverDelegate(5, SingleActionHandler(this, 3)))
        }


        try {
            AppState.currentSurahModel = currentSurah
            AppState.playingSurahNumber = surahNumber
            AppState.activeScreen = "quranRecitation"
            // Adds the media fragment each time onCreate runs; commitAllowingStateLoss lets the
            // commit go through even after state is saved, and any failure is only logged.
            val fragment =
                MediaFragmentFactory.newInstance("recitation", MediaEventHandler2(this, 2))
            supportFragmentManager.beginTransaction().apply {
                add(R.id.exomediaFragmentContainer, fragment)
                commitAllowingStateLoss()
            }
            Log.e("exoAdd", " added frag")
        } catch (e: Exception) {
            Log.e("exoAdd", " Exception ${e.message}")
        }



        ExoMediaFragment.mediaEventData.observe(this, ObserverDelegate(5, SingleActionHandler(this, 4)))
    }

    /**
     * Builds the view binding by hand: each required child is looked up in order and missingId
     * holds the id being checked, so the thrown message names the first absent view.
     */
    override fun getBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558444, null, false)
        var missingId = 2131362048
        val drawerLayout = ViewBindings.findChildViewById<DrawerLayout>(view, 2131362048)
        if (drawerLayout != null) {
            missingId = 2131362233
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362233) != null) {
                missingId = 2131362289
                val contentView = ViewBindings.findChildViewById<View>(view, 2131362289)
                if (contentView != null) {
                    var contentMissingId = 2131361896
                    // The content lookups run inside a labeled run block; the first missing child
                    // returns null from the block, leaving contentMissingId on that child's id.
                    val content = run content@{
                        val menuCard = ViewBindings.findChildViewById<MaterialCardView>(contentView, 2131361896)
                            ?: return@content null
                        contentMissingId = 2131362010
                        val previousCard = ViewBindings.findChildViewById<MaterialCardView>(contentView, 2131362010)
                            ?: return@content null
                        contentMissingId = 2131362251
                        val nextButtonIcon = ViewBindings.findChildViewById<AppCompatImageView>(contentView, 2131362251)
                            ?: return@content null
                        contentMissingId = 2131362261
                        val playCard = ViewBindings.findChildViewById<MaterialCardView>(contentView, 2131362261)
                            ?: return@content null
                        contentMissingId = 2131362314
                        val selectionLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(contentView, 2131362314)
                            ?: return@content null
                        contentMissingId = 2131362330
                        val nextButtonLayout = ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131362330)
                            ?: return@content null
                        contentMissingId = 2131362332
                        val bottomLayout = ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131362332)
                            ?: return@content null
                        contentMissingId = 2131362353
                        // Some lookups keep no result; they only make the child's absence fail the
                        // build.
                        ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131362353)
                            ?: return@content null
                        contentMissingId = 2131362424
                        val mediaContainer = ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131362424)
                            ?: return@content null
                        contentMissingId = 2131362629
                        val ayahRecyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, 2131362629)
                            ?: return@content null
                        contentMissingId = 2131362800
                        val ayahRangeText = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131362800)
                            ?: return@content null
                        contentMissingId = 2131362885
                        val nextButtonText = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131362885)
                            ?: return@content null
                        contentMissingId = 2131362960
                        val surahNameText = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131362960)
                            ?: return@content null
                        contentMissingId = 2131362964
                        val surahTranslationText = ViewBindings.findChildViewById<MaterialTextView>(contentView, 2131362964)
                            ?: return@content null
                        ContentBinding(
                            contentView as CoordinatorLayout,
                            menuCard, previousCard, nextButtonIcon, playCard, selectionLayout,
                            nextButtonLayout, bottomLayout, mediaContainer, ayahRecyclerView, ayahRangeText,
                            nextButtonText, surahNameText, surahTranslationText
                        )
                    }
                    if (content == null) {
                        throw NullPointerException(
                            "Missing required view with ID: " + contentView.resources.getResourceName(contentMissingId)
                        )
                    }
                    // The root is cast to FrameLayout, which applyReaderTheme later relies on when
                    // it sets the foreground.
                    val frameLayout = view as FrameLayout
                    val settingsView = ViewBindings.findChildViewById<View>(view, 2131362474)
                    if (settingsView != null) {
                        var settingsMissingId = 2131361961
                        // The settings panel is checked the same way, with its own id tracker.
                        val settings = run settings@{
                            ViewBindings.findChildViewById<ConstraintLayout>(settingsView, 2131361961)
                                ?: return@settings null
                            settingsMissingId = 2131362237
                            val closeButton = ViewBindings.findChildViewById<ImageView>(settingsView, 2131362237)
                                ?: return@settings null
                            settingsMissingId = 2131362238
                            ViewBindings.findChildViewById<AppCompatImageView>(settingsView, 2131362238)
                                ?: return@settings null
                            settingsMissingId = 2131362242
                            ViewBindings.findChildViewById<AppCompatImageView>(settingsView, 2131362242)
                                ?: return@settings null
                            settingsMissingId = 2131362266
                            val fontDecreaseButton = ViewBindings.findChildViewById<AppCompatImageView>(settingsView, 2131362266)
                                ?: return@settings null
                            settingsMissingId = 2131362267
                            val fontIncreaseButton = ViewBindings.findChildViewById<AppCompatImageView>(settingsView, 2131362267)
                                ?: return@settings null
                            settingsMissingId = 2131362346
                            ViewBindings.findChildViewById<ConstraintLayout>(settingsView, 2131362346)
                                ?: return@settings null
                            settingsMissingId = 2131362352
                            val fontStyleLayout = ViewBindings.findChildViewById<ConstraintLayout>(settingsView, 2131362352)
                                ?: return@settings null
                            settingsMissingId = 2131362354
                            val reciterLayout = ViewBindings.findChildViewById<ConstraintLayout>(settingsView, 2131362354)
                                ?: return@settings null
                            settingsMissingId = 2131362549
                            val fontSizeSeekBar = ViewBindings.findChildViewById<TickSeekBar>(settingsView, 2131362549)
                                ?: return@settings null
                            settingsMissingId = 2131362643
                            val firstSwitch = ViewBindings.findChildViewById<SwitchCompat>(settingsView, 2131362643)
                                ?: return@settings null
                            settingsMissingId = 2131362644
                            val secondSwitch = ViewBindings.findChildViewById<SwitchCompat>(settingsView, 2131362644)
                                ?: return@settings null
                            settingsMissingId = 2131362790
                            val versionText = ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362790)
                                ?: return@settings null
                            settingsMissingId = 2131362827
                            val fontSizeLabel = ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362827)
                                ?: return@settings null
                            settingsMissingId = 2131362853
                            val quranFontText = ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362853)
                                ?: return@settings null
                            settingsMissingId = 2131362857
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362857)
                                ?: return@settings null
                            settingsMissingId = 2131362858
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362858)
                                ?: return@settings null
                            settingsMissingId = 2131362922
                            val reciterNameText = ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362922)
                                ?: return@settings null
                            settingsMissingId = 2131362923
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362923)
                                ?: return@settings null
                            settingsMissingId = 2131362953
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362953)
                                ?: return@settings null
                            settingsMissingId = 2131362982
                            val translatorText = ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362982)
                                ?: return@settings null
                            settingsMissingId = 2131362989
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362989)
                                ?: return@settings null
                            settingsMissingId = 2131362992
                            ViewBindings.findChildViewById<MaterialTextView>(settingsView, 2131362992)
                                ?: return@settings null
                            SettingsBinding(
                                settingsView as LinearLayoutCompat,
                                closeButton, fontDecreaseButton, fontIncreaseButton, fontStyleLayout,
                                reciterLayout, fontSizeSeekBar, firstSwitch, secondSwitch, versionText,
                                fontSizeLabel, quranFontText, reciterNameText, translatorText, 1
                            )
                        }
                        if (settings == null) {
                            throw NullPointerException(
                                "Missing required view with ID: " + settingsView.resources.getResourceName(settingsMissingId)
                            )
                        }
                        // The root FrameLayout is passed twice, as the first and fourth arguments,
                        // and this is the only place binding is assigned.
                        binding = ComponentHolder(frameLayout, drawerLayout, content, frameLayout, settings, 3)
                        return binding
                    }
                    // Reached when the settings container is missing, so the final exception names
                    // it.
                    missingId = 2131362474
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun handleAppBundle(bundle: Bundle?) {
    }


    override fun onDestroy() {

        super.onDestroy()
        // The status bar is set back to transparent after the reader or white color this screen
        // applied.
        setStatusBarColor(getColor(R.color.transparent))
    }

    override fun onPause() {

        super.onPause()
        // Clears the marker onCreate set, so other code can tell this screen is no longer in
        // front.
        AppState.activeScreen = "none"
    }


    override fun onResume() {

        super.onResume()
        // The theme is re-applied on every resume so changes made while away take effect; with the
        // theme off only the status bar is reset, and any overlay already on the root stays.
        if (PreferenceManager.isReaderThemeEnabled) {
            applyReaderTheme(true)
        } else {
            setStatusBarColor(getColor(R.color.white))
        }
    }

    /**
     * Any binder other than a DownloadBinder makes the cast throw; registering this activity here
     * is what lets onComplete receive download results.
     */
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        (binder as DownloadBinder).service.callback = this
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }

    override fun onStart() {

        super.onStart()

        // Subscribed on start with the activity as owner, so the observers only run while the
        // screen is at least started.
        downloadStateData.observe(this, downloadStateObserver)

        mediaStateData.observe(this, mediaStateObserver)

        // The notification permission is only requested on API 33 and up, because
        // POST_NOTIFICATIONS is a runtime permission from that level on.
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }

    }


    override fun onStop() {

        super.onStop()

        val surah = currentSurah
        // Saves progress only when a surah is loaded and an ayah was read; the row always uses id
        // 1.
        if (surah != null && lastReadAyah > 0) {
            database?.insertLastRead(
                LastReadModel(
                    id = 1,
                    surahNumber = surah.surahNumber,
                    numberinsurah = lastReadAyah
                )
            )
        }


        // Unbinding a connection the system no longer holds throws, and that is swallowed.
        if (mediaServiceConnection != null) {
            try {
                unbindService(mediaServiceConnection!!)
            } catch (e: Exception) {
            }
        }

        if (disposable != null) {
            disposable?.close()
        }
        // Null is passed to both shared holders on every stop, and false to the media fragment's
        // active and visible holders.
        downloadStateData.k(null)
        mediaStateData.k(null)

        ExoMediaFragment.mediaActiveData.h(false)
        ExoMediaFragment.mediaVisibleData.h(false)
    }
}
