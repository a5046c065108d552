/*
 * Shows one list of saved Quran entries (favourite surahs, the pinned ayah, or one bookmark
 * folder) and plays their audio through the shared player. The mode comes from itemPos, which
 * restoreFromBundle reads before onCreate runs. Room LiveData observers rebuild bookmarkDetails
 * and a fresh BookmarkAdapter on each emission. Pressing the play button runs splitBookmarkAudio,
 * which fills audioUris from files already on disk. When every entry has audio, it hands them to
 * startPlayback and starts MediaService. Download completions arrive through DownloadService's
 * listener. They reuse the same audioUris, bookmarkDetails and downloadedCount fields.
 */
package com.galnenor.memorizealquran.ui.activities

import P2.F_2
import P2.q_2
import adapters.BookmarkAdapter
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import app.AppContext
import audio.SurahAudio
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.databinding.ViewDetailsLayoutBinding
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.ui.models.BookmarkedAyah
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import common.ActivityBookmarkDetailsBinding
import common.BookmarkRepository
import download.DownloadListener
import java.util.ArrayList
import kotlinx.coroutines.launch
import media.PlayerHolder

class BookmarkDetailsActivity : BaseActivity(),
    DownloadListener, ServiceConnection {

    /**
     * Assigned inside createBinding, so every later use of binding relies on the base class
     * calling createBinding first.
     */
    private lateinit var binding: ActivityBookmarkDetailsBinding

    /**
     * Rebuilt on every LiveData emission and on every folder load. startPlayback uses it to mark
     * the first entry as playing.
     */
    private var playerController: BookmarkAdapter? = null
    private var player: F_2? = null
    private var bookmarkRepository: BookmarkRepository? = null
    /**
     * Read from the bundle and only logged in the code shown.
     */
    private var isFavOrPinnedAvailable = false
    /**
     * Counts successful download completions and is compared against missingAudioDetails.size.
     * Nothing here resets it, so the count carries over between play presses.
     */
    private var downloadedCount = 0
    /**
     * Selects the mode: 0 means favourite surahs (whole-surah audio), 1 means the pinned ayah, and
     * any other value means the bookmark folder given by bookmarkFolderId (per-ayah audio).
     */
    private var itemPos = -1
    private var bookmarkFolderId: Long = -1L  //folderId
    private val bookmarkDetails = ArrayList<BookmarkDetails>()
    private val pendingDetails = ArrayList<BookmarkDetails>()
    /**
     * Entries whose audio file is not on disk, refilled by each splitBookmarkAudio run.
     */
    private val missingAudioDetails = ArrayList<BookmarkDetails>()
    /**
     * Holds the on-disk audio references in the same order as bookmarkDetails, skipping entries
     * that have no file.
     */
    private val audioUris = ArrayList<Any>()
    /**
     * Set by onStart and cleared by onStop, so download completions only start playback while the
     * screen is showing.
     */
    private var isVisible = true
    private val downloadItems = ArrayList<SurahAudio>()

    /**
     * Every requested permission must be granted before playback starts. Because all() is true on
     * an empty map, an empty result also starts playback.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val allPermissionsGranted = results.all { it.value }
            if (allPermissionsGranted) {
                // Proceed with playback
                startPlayback(audioUris)
                startMediaService()
            } else {
                Log.d("onboadingIssue", "" + PreferenceManager.getOnBoardingPermission())
                Log.d("onboadingIssue", "bookDetPlayButtonOnboaingPermission")
            }
        }

    // register onRequestPermissionResult
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    override fun createBinding(): ViewBinding {
        return ActivityBookmarkDetailsBinding.inflate(layoutInflater).also { binding = it }
    }

    /**
     * Bundle.getInt, getLong and getBoolean return 0, 0 and false for missing keys. The -1
     * defaults therefore apply only when the bundle itself is null. A bundle without "itemPos"
     * puts the screen in favourites mode.
     */
    override fun restoreFromBundle(bundle: Bundle?) {
        itemPos = bundle?.getInt("itemPos") ?: -1
        bookmarkFolderId = bundle?.getLong("bookmarkFolderId") ?: -1L
        isFavOrPinnedAvailable = bundle?.getBoolean("isFavOrPInnedAvailable") ?: false
    }

    /**
     * Partitions bookmarkDetails into playable audio and missing audio. It returns at once on an
     * empty list, which keeps startPlayback from indexing an empty bookmarkDetails.
     */
    private fun splitBookmarkAudio() {
        if (bookmarkDetails.isEmpty()) return
        audioUris.clear()
        missingAudioDetails.clear()

        // Favourites check the whole-surah file and other modes check the single-ayah file. A null
        // surah or ayah number is looked up as 0.
        bookmarkDetails.forEachIndexed { _, details ->

            if (if (itemPos == 0) VariousTask.isSurahAudioAvailable(details.surahNumber ?: 0)
                else VariousTask.isAyahAudioAvailable(
                    details.surahNumber ?: 0,
                    details.bookmarkAyah ?: 0
                )
            ) {
                audioUris.add(
                    if (itemPos == 0) VariousTask.getSurahAudioOfThisFolder(details.surahNumber ?: 0)
                    else VariousTask.getSingleAyahUriOfThisFolder(
                        details.surahNumber ?: 0,
                        details.bookmarkAyah ?: 0
                    )
                )
            } else
                missingAudioDetails.add(details)
        }
        Log.d(
            "loadedBookmarks",
            "ayahAudioDownloadUrl: ${missingAudioDetails.size}\n $missingAudioDetails" + "\nayahAudioPath: ${audioUris.size}\n $audioUris")

        // Playback starts only when nothing is missing. Otherwise it needs notification permission
        // and a network check. The snackbar's positive action re-runs this method, which redoes
        // the partition from scratch.
        if (missingAudioDetails.size > 0) {
            val isCheckPermission = checkNotificationPermission(this@BookmarkDetailsActivity)
            if (isCheckPermission == true) {
                if (isNetworkAvailable(
                        baseBinding().root,
                        true
                    )
                ) {
                    snackBarHelper?.W(
                        string = getString(2132017828),
                        onPositive = { splitBookmarkAudio() }
                    )
                }
            }
        } else {
            startPlayback(audioUris)
            startMediaService()
        }
    }

    /**
     * Binding lets onServiceConnected register this activity as the download listener. The extras
     * and action are put on the same Intent afterwards, before the service is started.
     */
    private fun startAyahDownload(
        surahNumber: Int,
        ayahNo: Int,
        reciterName: String,
        downloadUrl: String,
        downloadType: String,
    ) {
        val intent = Intent(AppContext.get(), DownloadService::class.java)
        bindService(intent, this, BIND_AUTO_CREATE)
        intent.putExtra("tnTagName", reciterName)
        intent.putExtra("tnLnName", "")
        intent.putExtra("endUrl", downloadUrl)
        intent.putExtra("type", downloadType)
        intent.putExtra("surah_number", surahNumber)
        intent.putExtra("ayah_number_in_surah", ayahNo)
        intent.action = "ACTION_AUDIO_DOWNLOAD"
        // Android O and later require startForegroundService for a service started while the app
        // may be in the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            AppContext.get().startForegroundService(intent)
        else AppContext.get().startService(intent)

    }

    /**
     * Precondition: bookmarkDetails must be non-empty, because the first entry is read without a
     * check. The first entry drives both the list highlight and the label.
     */
    private fun startPlayback(uris: java.util.ArrayList<Any>) {
        // The calls on player run in this order, T with the uri list first, then P, then m.
        player?.T(uris)
        player?.P()
        player?.m()
        binding.mediaContainer.visibility = View.VISIBLE
        binding.ivPlayFab.visibility = View.GONE
        PlayerHolder.playingScreen = "bookmark"
        // Highlight the item that starts playing
        playerController?.let {
            val firstPos = bookmarkDetails[0].bookmarkAyah ?: 0
            val firstSurah = bookmarkDetails[0].surahNumber ?: 0
            it.playingAyah = firstPos
            it.playingSurah = firstSurah
            it.notifyDataSetChanged()
        }

        surahApiModelsList.forEach {
            it.isSelected = false
        }
        // Surah numbers are 1-based and the model list is 0-based. For example, surah 2 reads
        // index 1, and a null surah number falls back to index 0.
        val surahModel = surahApiModelsList[bookmarkDetails[0].surahNumber?.minus(1) ?: 0]
        // In favourites mode the label is the surah string plus the surah number. In other modes
        // the ayah is appended too, so surah 2 ayah 255 gives "<surah>2, <ayah>255" using the
        // localized strings.
        val labelName = if (itemPos == 0) {
            getString(R.string.surah) + surahModel.surahNumber
        } else
            getString(R.string.surah) + (bookmarkDetails[0].surahNumber ?: 0) + ", " +
                    getString(R.string.ayah) + (bookmarkDetails[0].bookmarkAyah ?: 0)
        playBookmarkedAudio(surahModel.surahNumber, labelName)
    }

    /**
     * Flattens folder → surahs → ayahs into one row per bookmarked ayah, taking names and counts
     * from the matching surah model.
     */
    private fun showBookmarkFolder(bookmark: FolderWithBookmark, itemName: String) {
        bookmarkDetails.clear()
        val currentLangCode = PreferenceManager.getCurrentLanguageCode()
        bookmark.getBookmarkSurahModelList()?.forEach { bookmarkSurah ->
            surahApiModelsList.forEach {
                it.isSelected = false
            }
            val model = surahApiModelsList[bookmarkSurah.surahNumber.minus(1)]
            bookmarkSurah.getAyahs()?.forEach { bookmarkAyah ->
                bookmarkDetails.add(
                    BookmarkDetails(
                        surahEntryId = bookmarkSurah.id.toString(),
                        surahNumber = model.surahNumber,
                        surahPronunciation = model.pronunciation,
                        totalAyahCountOfSurah = model.totalAyahCount,
                        bookmarkAyah = bookmarkAyah.numberinsurah,
                        lastAyahOfSurahNumber = model.lastAyah?.numberinsurah,
                        bookmarkTime = bookmarkAyah.createdAt
                    )
                )
            }
        }
        // The adapter is created inside activityScope.launch. The finish() and visibility changes
        // below run right after the launch call, without waiting for it.
        activityScope.launch {
            playerController = BookmarkAdapter(
                bookmarkDetails,
                this@BookmarkDetailsActivity, itemName
            )
            binding.rvPitchedBookmarkData.adapter = playerController
        }
        // An empty folder, for example after its last bookmark is removed, closes the screen.
        if (bookmarkDetails.isEmpty()) finish()
        binding.mediaContainer.visibility = View.GONE
        binding.ivPlayFab.visibility = View.VISIBLE

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates and binds view_details_layout, but does not keep the resulting binding.
        ViewDetailsLayoutBinding.bind(layoutInflater.inflate(R.layout.view_details_layout, null, true))

        bookmarkRepository = BookmarkRepository.getInstance()
        binding.backButton?.setOnClickListener { finish() }

        Log.d(
            "isFavPinnedAvailable",
            "isFavPinnedAvailable:$isFavOrPinnedAvailable  itemPos:$itemPos"
        )


        // Q() is called on any player left in PlayerHolder before it is replaced by a new one
        // built from q_2. Y() and W(0) then run on the new player before it is stored in player.
        PlayerHolder.player?.Q()
        PlayerHolder.player = null
        PlayerHolder.player = q_2(applicationContext).a()
        PlayerHolder.player!!.Y()
        player = PlayerHolder.player
        player?.W(0)

        // Maps the stored speed index to a multiplier in steps of 0.25. Index 3 gives 1.25f, and
        // any value outside 0–4 falls back to 1f.
        player?.s(
            when (PreferenceManager.getPlaybackSpeed()) {
                0 -> 0.5f
                1 -> 0.75f
                2 -> 1f
                3 -> 1.25f
                4 -> 1.5f
                else -> 1f
            }
        )

        binding.ivPlayFab.setOnClickListener {
            splitBookmarkAudio()
        }

        when (itemPos) {
            0 -> {
                binding.tvActionBarLabel.setText(R.string.favoriteSurah)
                // Each emission clears and rebuilds the list. Favourites carry no ayah or time, so
                // bookmarkAyah stays null and whole-surah audio is used.
                bookmarkRepository?.favoriteDao?.getAllFavorites()?.observe(this) { favouriteSurahList ->
                    bookmarkDetails.clear()
                    Log.d("bookmarkFav", "favouriteSurahList: $favouriteSurahList")
                    surahApiModelsList.forEach {
                        it.isSelected = false
                    }
                    favouriteSurahList?.forEach { favourite ->
                        val model = surahApiModelsList[favourite.surahNumber.minus(1)]
                        bookmarkDetails.add(
                            BookmarkDetails(
                                surahEntryId = model.surahNumber.toString(),
                                surahNumber = model.surahNumber,
                                surahPronunciation = model.pronunciation,
                                totalAyahCountOfSurah = model.totalAyahCount,
                                bookmarkAyah = null,
                                lastAyahOfSurahNumber = model.lastAyah?.numberinsurah,
                                bookmarkTime = null
                            )
                        )
                    }
                    playerController = BookmarkAdapter(bookmarkDetails, this, "favoriteSurah")
                    binding.rvPitchedBookmarkData.adapter = playerController
                }
            }

            1 -> {
                binding.tvActionBarLabel.setText(R.string.pinnedBookmark)
                // Only the first pinned record is shown. surahPronunciation holds the "surah n,
                // ayah m" display label instead of the pronunciation.
                val pinnedAyahLiveData =
                    bookmarkRepository?.pinnedAyahDao?.getLastSavedPinnedAyahLiveData()
                Log.d("lastRead", pinnedAyahLiveData.toString())
                pinnedAyahLiveData?.observe(this) { pinnedAyah ->
                    bookmarkDetails.clear()
                    if (!pinnedAyah.isNullOrEmpty()) {
                        surahApiModelsList.forEach {
                            it.isSelected = false
                        }
                        val ayahNumber = pinnedAyah[0].ayahNumber
                        val surahNumber = ayahNumber?.surahNumber
                        val surahModel = surahApiModelsList[surahNumber?.minus(1) ?: 0]
                        val ayahInSurah = ayahNumber?.ayahNumberInSurah
                        val labelName = getString(R.string.surah) + surahNumber + ", " +
                                getString(R.string.ayah) + ayahInSurah
                        bookmarkDetails.add(
                            BookmarkDetails(
                                surahEntryId = surahModel.surahNumber.toString(),
                                surahNumber = surahModel.surahNumber,
                                surahPronunciation = labelName, //here its means surah Display Name
                                totalAyahCountOfSurah = surahModel.totalAyahCount,
                                bookmarkAyah = ayahInSurah,
                                lastAyahOfSurahNumber = surahModel.lastAyah?.numberinsurah,
                                bookmarkTime = pinnedAyah[0].pinnedTime
                            )
                        )
                    }
                    // A null or empty emission still installs an adapter, over the cleared, empty
                    // list.
                    playerController = BookmarkAdapter(bookmarkDetails, this, null)
                    binding.rvPitchedBookmarkData.adapter = playerController
                }
            }

            else -> {  //show bookmarked bookmarks

                bookmarkRepository?.folderDao?.getSingleBookmarkFolderWithBookmarks(bookmarkFolderId)
                    ?.observe(this) { bookmark ->
                        Log.d("surahFavorite", "onCreate bookmarkRecItem: $bookmark")
                        showBookmarkFolder(bookmark, "bookmarkedSurah")
                    }
            }

        }
        // Both checks call j() on the player created a few lines above.
        PlayerHolder.player?.let {

            if (!it.j()) binding.mediaContainer?.visibility = View.GONE
        }
        PlayerHolder.player?.let {
            if (it.j()) {
                ExoMediaFragment.currentPlaying.h(PlayerHolder.nowPlaying)
                binding.mediaContainer.visibility = View.VISIBLE
            }
        }
        // When the media fragment reports closing, the play button comes back so the list can be
        // played again.
        ExoMediaFragment.playerClosed.observe(this) { isClosed ->
            if (isClosed == true) {
                binding.mediaContainer.visibility = View.GONE
                binding.ivPlayFab.visibility = View.VISIBLE
            }
        }

        // The media fragment is replaced on every onCreate, so a restored copy is not duplicated.
        try {
            PlayerHolder.playingScreen = "bookmark"
            PlayerHolder.openedFrom = "bookmark"
            // The callback passed to the fragment shows the media container.
            val exo = ExoMediaFragment.newInstance("bookmark") {
                binding.mediaContainer.visibility = View.VISIBLE
            }
            val fragmentManager = supportFragmentManager
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            ft.replace(R.id.mediaContainer, exo)
            // commitAllowingStateLoss lets the replace go through even if state was already saved.
            // Any exception is only logged, leaving the screen without a player fragment.
            ft.commitAllowingStateLoss()
            Log.e("exoAdd", " added frag")
        } catch (e: Exception) {
            Log.e("exoAdd", " Exception " + e.message)
        }
    }

    /**
     * A failed download hides the player and restores the play button without counting it. Each
     * success increments downloadedCount. Once the count reaches missingAudioDetails.size,
     * audioUris is rebuilt from disk for the current mode. Playback and the media service start
     * only while the screen is visible.
     */
    override fun onDownloadComplete(tnName: String, fileType: String, isSuccess: Boolean) {
        if (!isSuccess) {
            binding.mediaContainer.visibility = View.GONE
            binding.ivPlayFab.visibility = View.VISIBLE
            return
        }
        val downloaded = ++downloadedCount
        Log.e("noOfAyahDownloaded", "noOfAyahDownloaded: $downloaded  ${missingAudioDetails.size}")
        if (downloadedCount >= missingAudioDetails.size) {
            if (itemPos == 0) {
                VariousTask.showToast(this, getString(2132017368))
                audioUris.clear()
                bookmarkDetails.forEachIndexed { _, details ->
                    if (VariousTask.isSurahAudioAvailable(details.surahNumber ?: 0)) {
                        audioUris.add(VariousTask.getSurahAudioOfThisFolder(details.surahNumber ?: 0))
                    }
                }
                if (isVisible) startPlayback(audioUris)
            } else {
                VariousTask.showToast(this, getString(2132017367))
                audioUris.clear()
                bookmarkDetails.forEachIndexed { _, details ->
                    if (VariousTask.isAyahAudioAvailable(
                            details.surahNumber ?: 0,
                            details.bookmarkAyah ?: 0
                        )
                    ) {
                        audioUris.add(
                            VariousTask.getSingleAyahUriOfThisFolder(
                                details.surahNumber ?: 0,
                                details.bookmarkAyah ?: 0
                            )
                        )
                    }
                }
                if (isVisible) startPlayback(audioUris)
            }
            if (isVisible) startMediaService()
        } else if (itemPos == 0) {
            // Favourites are downloaded one surah after another
            if (downloadItems.size > downloadedCount) {
                val prefReciterZip = PreferenceManager.getPrefReciterZip()
                val downloadUrl = downloadItems[downloadedCount].audioFiles?.get(0)?.source?.url
                startAyahDownload(
                    downloadItems[downloadedCount].surahNumber,
                    0,
                    prefReciterZip,
                    downloadUrl.toString(),
                    "audio"
                )
            }
        }
    }

    /**
     * The cast assumes the binder came from DownloadService; a binder of another type throws
     * ClassCastException. Registering this activity here is what routes onDownloadComplete back to
     * it.
     */
    override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
        (service as DownloadService.LocalBinder).service.downloadListener = this
    }

    override fun onServiceDisconnected(arg0: ComponentName?) {
    }

    @Suppress("SameParameterValue")
    private fun checkNotificationPermission(context: Context): Boolean? {
        return if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            false
        } else false
    }

    override fun onStart() {
        super.onStart()
        isVisible = true
        // Runs the check on every start only to trigger the request; the result is ignored here.
        checkNotificationPermission(this)
    }

    override fun onStop() {
        super.onStop()
        isVisible = false
    }

    /**
     * The playing type 3 is written both to the intent extra and to SharedData, together with the
     * "bookmarked_only" source tag.
     */
    private fun startMediaService() {
        val serviceIntent = Intent(this, MediaService::class.java).putExtra("playingType", 3)
        serviceIntent.action = "ACTION_SERVICE_START"
        serviceIntent.putExtra("came_from", "bookmarked_only")
        SharedData.setMPlayingType(3)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    companion object {
        /**
         * Passes ExoMediaFragment.bookmarkedAyah a BookmarkedAyah built from the surah number and
         * label, with ayahNumber fixed at 0 and an empty surahName.
         */
        private fun playBookmarkedAudio(surahNumber: Int, labelName: String?) {
            ExoMediaFragment.bookmarkedAyah.h(
                BookmarkedAyah(
                    surahNumber = surahNumber,
                    ayahNumber = 0,
                    surahName = "",
                    spannableString = labelName
                )
            )

        }

    }

}
