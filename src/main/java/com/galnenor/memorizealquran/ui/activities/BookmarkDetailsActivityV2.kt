/*
 * Shows one list of bookmarked ayahs, plays their recitation, and fetches any audio that is not
 * yet stored on the device. The list is favorites, the last pinned ayah, or one bookmark folder,
 * chosen by itemPos and bookmarkFolderId, which handleAppBundle reads from a bundle. onCreate
 * observes the matching Room table through LiveData, and the BookmarkDetailsHandler observers
 * react to each emission. prepareAyahPlayback splits bookmarks into local media items (models) and
 * pendingDownloads. If nothing is missing, it plays at once through playSliced and
 * startMediaService. Otherwise downloads run in a bound DownloadService, whose onComplete
 * callbacks count successes in downloadedCount until every pending item has arrived, and then
 * playback starts.
 */
package com.galnenor.memorizealquran.ui.activities

import app.ui.adapters.BookmarkAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.graphql.Surah
import app.context.AppContextHolder
import ui.binding.BookmarkDetailsBinding
import permissions.PermissionRequestContract
import com.bumptech.glide.c_2
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.data.database.AppDatabase_Impl
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.BookmarkDetails
import com.galnenor.memorizealquran.ui.models.BookmarkedAyah
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import compat.ForegroundServices
import contract.ResultContract
import coroutines.CoroutineLauncher
import app.data.MixedStore
import app.data.FavoriteDao
import app.data.QueryCallable
import app.data.MemorizeDao
import app.data.CallbackWrapper
import app.data.RoomQueryCallable
import dialogs.ActivityDialogHost
import app.download.DownloadCallback
import app.download.DownloadBinder
import fragments.MediaFragmentFactory
import app.ui.handlers.ActionClickListener
import app.ui.handlers.MediaEventHandler2 as AyahChangeListener
import app.ui.handlers.BookmarkDetailsHandler
import app.ui.handlers.BookmarkDetailsListener
import app.ui.handlers.BookmarkDetailsLoader
import app.ui.handlers.BookmarkLoadClickListener
import app.ui.handlers.ObserverDelegate
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding as ScreenBinding
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import room.RoomStatement
import com.google.android.exoplayer2.MediaItem as AudioMediaFactory
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import swipe.DeleteAdapter as ComponentPickerPopup
import dc.AppState
import androidx.viewbinding.ViewBindings as ViewFinder
import androidx.core.content.ContextCompat as PermissionCompat

class BookmarkDetailsActivityV2 : BaseActivity(), DownloadCallback, ServiceConnection {
    /**
     * Assigned only inside getBinding, which must have run before onCreate reaches
     * binding.backButton; otherwise lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BookmarkDetailsBinding

    @JvmField
    var bookmarkAdapter: BookmarkAdapter? = null

    @JvmField
    var player: AudioPlayer? = null

    /**
     * Stays null until onCreate assigns it, and each query branch in onCreate checks for null
     * before building its LiveData.
     */
    @JvmField
    var memorizeDao: MemorizeDao? = null

    @JvmField
    var isFavOrPinnedAvailable: Boolean = false

    /**
     * Counts successful onComplete calls and is compared with pendingDownloads.size; in favorites
     * mode it also indexes surahs to pick the next surah to download.
     */
    @JvmField
    var downloadedCount: Int = 0

    /**
     * 0 selects favorites and 1 selects last read; any other value, including the default -1,
     * selects the folder whose id is bookmarkFolderId.
     */
    var itemPos: Int = -1

    @JvmField
    var bookmarkFolderId: Long = -1L

    /**
     * playSliced reads element 0 of this list to choose the highlighted ayah and the title text,
     * so its order matters.
     */
    @JvmField
    val bookmarks = ArrayList<BookmarkDetails>()

    @JvmField
    val ayahList = ArrayList<Any?>()

    /**
     * Holds the bookmarks whose ayah audio is not on the device; prepareAyahPlayback clears and
     * rebuilds it on each call.
     */
    @JvmField
    val pendingDownloads = ArrayList<BookmarkDetails>()

    /**
     * Holds the media items handed to playSliced; it is rebuilt both by prepareAyahPlayback and
     * once all downloads have finished in onComplete.
     */
    @JvmField
    val models = ArrayList<Any?>()

    /**
     * True between onStart and onStop; onComplete starts playback and the media service only while
     * this is true, so finishing downloads in the background plays nothing.
     */
    @JvmField
    var isVisible = true

    /**
     * Used only in favorites mode, where onComplete downloads surahs[downloadedCount] after each
     * success.
     */
    @JvmField
    val surahs = ArrayList<Surah>()

    /**
     * rangeStart and rangeEnd are passed unchanged to VariousTask.getCustomAudioPart to cut the
     * media list; both default to -1.
     */
    @JvmField
    var rangeStart: Int = -1

    @JvmField
    var rangeEnd: Int = -1

    /**
     * Registered as a field initializer so that registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; results go to BookmarkDetailsListener.
     */
    @JvmField
    val recitationLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(
            ResultContract(2),
            BookmarkDetailsListener(this)
        )

    /**
     * Launched by hasNotificationPermission on API 33 and above when the notification permission
     * is missing.
     */
    @JvmField
    val notificationPermissionLauncher: ActivityResultLauncher<Any> =
        registerForActivityResult(
            ResultContract(1),
            PermissionRequestContract(15)
        )

    /**
     * Looks up each required child in a fixed order and updates missingId before each lookup, so a
     * failure names the first absent view. Some lookups only check that a view exists, and their
     * results are not kept. The kept views are passed to BookmarkDetailsBinding by position, in
     * the order it declares them.
     */
    override fun getBinding(): ScreenBinding {
        val inflate = layoutInflater.inflate(R.layout.bookmark_details, null as ViewGroup?, false)
        var missingId = R.id.backButton
        val backButton = ViewFinder.findChildViewById<AppCompatImageView>(inflate, R.id.backButton)
        if (backButton != null) {
            missingId = R.id.audioCard
            if (ViewFinder.findChildViewById<MaterialCardView>(inflate, R.id.audioCard) != null) {
                missingId = R.id.playerLayout
                val audioCard = ViewFinder.findChildViewById<MaterialCardView>(inflate, R.id.playerLayout)
                if (audioCard != null) {
                    missingId = R.id.playPauseButton
                    if (ViewFinder.findChildViewById<AppCompatImageView>(inflate, R.id.playPauseButton) != null) {
                        missingId = 2131362311
                        if (ViewFinder.findChildViewById<LinearLayoutCompat>(inflate, 2131362311) != null) {
                            missingId = R.id.audioFragment
                            val playerLayout =
                                ViewFinder.findChildViewById<ConstraintLayout>(inflate, R.id.audioFragment)
                            if (playerLayout != null) {
                                missingId = R.id.recitationRecyclerView
                                val recyclerView =
                                    ViewFinder.findChildViewById<RecyclerView>(inflate, R.id.recitationRecyclerView)
                                if (recyclerView != null) {
                                    missingId = R.id.titleText
                                    val titleText =
                                        ViewFinder.findChildViewById<MaterialTextView>(inflate, R.id.titleText)
                                    if (titleText != null) {
                                        binding = BookmarkDetailsBinding(
                                            inflate as FrameLayout,
                                            backButton,
                                            audioCard,
                                            playerLayout,
                                            recyclerView,
                                            titleText,
                                            2
                                        )
                                        return binding
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if backButton is found but the
        // R.id.audioCard lookup fails, missingId still holds R.id.audioCard and the message names
        // that view.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Order matters here: the controls are checked, the back button is wired, the shared player is
     * set up, the Room source is chosen by itemPos, player visibility is synced, the player
     * fragment is added, and finally the swipe and context-menu handling is attached to the list.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The media controls layout has to contain every control before the screen is set up
        val controlsView = layoutInflater.inflate(2131558471, null as ViewGroup?, true)
        val controlsLayout = controlsView as LinearLayout
        // Throws the same NullPointerException message format as getBinding. Each cast in the
        // calls below also checks the view's type, so a view of the wrong class fails with
        // ClassCastException.
        fun requireControl(id: Int): View {
            val child = ViewFinder.findChildViewById<View>(controlsLayout, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + controlsLayout.resources.getResourceName(id)
            )
        }
        requireControl(2131362095) as MaterialTextView
        requireControl(2131362104) as MaterialTextView
        requireControl(2131362105) as MaterialTextView
        requireControl(2131362107) as MaterialTextView
        requireControl(2131362108) as MaterialTextView
        requireControl(2131362109) as MaterialTextView
        requireControl(2131362110) as MaterialTextView
        requireControl(2131362111) as MaterialTextView
        requireControl(2131362115) as ImageButton
        requireControl(2131362119) as ImageButton
        requireControl(2131362120) as ImageButton
        requireControl(2131362123) as MaterialTextView
        requireControl(2131362124) as ImageButton
        requireControl(2131362125) as DefaultTimeBar
        requireControl(2131362185) as ImageButton
        requireControl(2131362187) as ImageButton
        requireControl(2131362291) as LinearLayoutCompat
        requireControl(2131362310) as LinearLayoutCompat

        memorizeDao = c_2.C()

        binding.backButton.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        Log.d(
            "isFavPinnedAvailable",
            "isFavPinnedAvailable:" + isFavOrPinnedAvailable + "  itemPos:" + itemPos
        )
        // The player is the one held in AppState, so its queue and play state carry over from
        // other screens. Repeat mode 0 is ExoPlayer's repeat-off value.
        AppState.initPlayer(applicationContext)
        this.player = AppState.player
        val d = this.player
        d?.setRepeatMode(0)
        val i = itemPos

        val d2 = this.player

        if (d2 != null) {
            // The saved speed is an index into this table, and only 0 to 4 are accepted. For
            // example, a preference of 3 gives 1.25f, while 7 or -1 falls back to 1.0f.
            val floatArrayOf =
                floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f)
            val e = PreferenceManager.playbackSpeed
            val f = if (e >= 0 && e < 5) floatArrayOf[e] else 1.0f
            d2.setPlaybackSpeed(f)
        }

        // The listener captures itemPos as it is at this point, through i, and does not read the
        // field later.
        binding.audioCard.setOnClickListener(
            BookmarkLoadClickListener(
                i,
                this
            )
        )

        when (itemPos) {
            0 -> {
                binding.titleText.setText(R.string.favorites)
                val dao = memorizeDao
                if (dao != null) {
                    // Favorites come from rows of surahFavorite with is_favorite = 1. The LiveData
                    // re-runs its query whenever that table changes, and handler code 7 receives
                    // each result.
                    val favoriteDao = dao.surahFavoriteDao as FavoriteDao?
                    val favorites = if (favoriteDao != null) {
                        // The first argument is the count of ? placeholders: 0 here, and 1 in the
                        // folder query, where bindLong fills index 1.
                        val query = RoomStatement.acquire(0, "select * from surahFavorite where is_favorite = 1")
                        val database = favoriteDao.database as AppDatabase_Impl
                        database.tracker.createLiveData(
                            arrayOf("surahFavorite"),
                            false,
                            RoomQueryCallable(1, favoriteDao, query)
                        )
                    } else {
                        null
                    }
                    favorites?.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(7, this)))
                }
            }

            1 -> {
                binding.titleText.setText(R.string.last_read)
                val pinnedAyahDao = memorizeDao?.pinnedAyahDao as CallbackWrapper?
                val c5 = if (pinnedAyahDao != null) {
                    // Only the newest pinned ayah, the one with the highest id, is loaded, so this
                    // mode shows at most one row.
                    val query = RoomStatement.acquire(0, "select * from pinnedAyah ORDER BY id DESC LIMIT 1")
                    val database = pinnedAyahDao.callback as AppDatabase_Impl
                    database.tracker.createLiveData(
                        arrayOf("pinnedAyah"),
                        false,
                        RoomQueryCallable(4, pinnedAyahDao, query)
                    )
                } else {
                    null
                }
                Log.d("lastRead", c5.toString())
                c5?.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(2, this)))
            }

            else -> {
                val dao = memorizeDao
                if (dao != null) {
                    val folderId = bookmarkFolderId
                    val folderDao = dao.bookmarksDao as MixedStore?
                    val d3 = if (folderDao != null) {
                        // The folder id is bound at index 1. Both bookmarksSurah and
                        // bookmarksFolder are watched, so a change to either one re-emits. The
                        // true flag runs the callable inside a transaction so both tables are read
                        // together.
                        val query = RoomStatement.acquire(1, "select * from bookmarksFolder where ? = id")
                        query.bindLong(1, folderId)
                        val database = folderDao.primary as AppDatabase_Impl
                        database.tracker.createLiveData(
                            arrayOf("bookmarksSurah", "bookmarksFolder"),
                            true,
                            QueryCallable(folderDao, query, 1)
                        )
                    } else {
                        null
                    }
                    d3?.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(3, this)))
                }
            }
        }

        // These two checks cover a stopped player, which hides the layout, and a playing one,
        // which republishes the current media and shows it. If AppState.player is null, neither
        // applies and the layout keeps its inflated visibility.
        val currentPlayer = AppState.player
        if (currentPlayer != null && !currentPlayer.isPlaying()) {
            binding.playerLayout.visibility = View.GONE
        }

        val activePlayer = AppState.player
        if (activePlayer != null && activePlayer.isPlaying()) {
            ExoMediaFragment.playbackStateEvent.setValue(AppState.currentMedia)
            binding.playerLayout.visibility = View.VISIBLE
        }

        // bufferingEvent gets two observers, handler codes 4 and 6, and each emission reaches both
        // of them in registration order.
        val playerStateEvent = ExoMediaFragment.bufferingEvent
        playerStateEvent.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(4, this)))
        QuranRecitationActivityV2.mediaStateData.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(5, this)))
        playerStateEvent.observe(this, ObserverDelegate(1, BookmarkDetailsHandler(6, this)))

        try {
            // Both screen markers are set before the fragment is created so it sees "bookmark" as
            // the active screen.
            AppState.currentScreen = "bookmark"
            AppState.mediaScreen = "bookmark"
            val e =
                MediaFragmentFactory.newInstance(
                    "bookmark",
                    AyahChangeListener(this, 0)
                )

            val c = supportFragmentManager

            // A commit that allows state loss lets the fragment be added even after state was
            // saved; replacing keeps a restored copy from being duplicated. Any exception is only
            // logged, so the screen still opens without the player fragment.
            c.beginTransaction().replace(R.id.audioFragment, e, null).commitAllowingStateLoss()
            Log.e("exoAdd", " added frag")
        } catch (e: Exception) {
            Log.e("exoAdd", " Exception " + e.message)
        }

        // The touch handler enables swipe, shows the bookmark_ayah menu and sends clicks to
        // BookmarkDetailsListener. It must be added as an item touch listener to see touches on
        // the list rows.
        val multiSelector = ComponentPickerPopup(this, binding.recyclerView)
        val bookmarkActionListenerForContextMenu = ItemPlanHeaderBinding(this, 15)
        multiSelector.isSwipeEnabled = true
        multiSelector.swipeListener = bookmarkActionListenerForContextMenu
        multiSelector.independentViews = ArrayList(listOf(R.id.ivPause, R.id.setFont, 2131362269))
        multiSelector.setClickListener(BookmarkDetailsListener(this))
        multiSelector.menu = R.menu.bookmark_ayah
        binding.recyclerView.addOnItemTouchListener(multiSelector)

    }

    public override fun handleAppBundle(savedInstanceState: Bundle?) {
        itemPos = savedInstanceState?.getInt("itemPos") ?: -1
        bookmarkFolderId = savedInstanceState?.getLong("bookmarkFolderId") ?: -1L
        isFavOrPinnedAvailable = savedInstanceState?.getBoolean("isFavOrPInnedAvailable") ?: false
    }

    /**
     * Null surah or ayah numbers are treated as 0. For example, with three bookmarks where two
     * have local audio, models gets 2 items and pendingDownloads gets 1, so the download path runs
     * and nothing plays yet.
     */
    fun prepareAyahPlayback() {
        models.clear()
        pendingDownloads.clear()

        for (bookmarkDetail in bookmarks) {
            if (VariousTask.isAyahAudioAvailable(
                    bookmarkDetail.surahNumber ?: 0,
                    bookmarkDetail.bookmarkAyah ?: 0
                )
            )
                models.add(
                    VariousTask.getSingleAyahUriOfThisFolder(
                        bookmarkDetail.surahNumber ?: 0,
                        bookmarkDetail.bookmarkAyah ?: 0
                    )
                )
            else {
                pendingDownloads.add(bookmarkDetail)
            }
        }

        Log.d(
            "loadedBookmarks",
            "ayahAudioDownloadUrl: ${pendingDownloads.size}\n $pendingDownloads" + "\nayahAudioPath: ${models.size}\n $models"
        )

        if (pendingDownloads.size > 0) {
            // The download dialog opens only when the notification permission is granted and a
            // connection is available. If either check fails, this call does nothing further,
            // apart from the permission request that hasNotificationPermission may launch.
            if (hasNotificationPermission(this) == true && checkConnection(networkMonitor.State, true)) {
                val host = dialogHost
                if (host != null) {
                    ActivityDialogHost.show(
                        host,
                        getString(R.string.downloading_audio),
                        BookmarkDetailsHandler(0, this),
                        5
                    )
                }
            }

        } else {
            // Media is queued in the player before the service starts in playing type 3.
            playSliced(models)
            startMediaService()
        }
    }

    public override fun onStart() {
        super.onStart()
        isVisible = true
        // The result is ignored here. The call is made so that, on API 33 and above, every start
        // without the permission launches the request again.
        hasNotificationPermission(this)
    }

    public override fun onStop() {
        super.onStop()
        isVisible = false
        ExoMediaFragment.reciterChangeEvent.setValue(false)
    }

    /**
     * The service is bound before it is started so that onServiceConnected can register this
     * activity as its callback. BIND_AUTO_CREATE creates the service if it is not running. The
     * extras added afterwards travel only with the start intent.
     */
    fun downloadAyah(
        surahNumber: Int,
        ayahNumberInSurah: Int,
        tnTagName: String?,
        endUrl: String?,
        type: String?
    ) {
        val intent = Intent(AppContextHolder.context(), DownloadService::class.java)


        bindService(intent, this, BIND_AUTO_CREATE)

        intent.putExtra("tnTagName", tnTagName)
        intent.putExtra("tnLnName", "")
        intent.putExtra("endUrl", endUrl)
        intent.putExtra("type", type)
        intent.putExtra("surah_number", surahNumber)
        intent.putExtra("ayah_number_in_surah", ayahNumberInSurah)

        // The service reads the action together with the extras above. In favorites mode,
        // onComplete passes ayah 0 to download a whole surah.
        intent.setAction("ACTION_AUDIO_DOWNLOAD")

        // API 26 and above require a foreground start for a service started from the background;
        // older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= 26)
            ForegroundServices.startForegroundService(AppContextHolder.context(), intent)
        else {
            AppContextHolder.context().startService(intent)
        }
    }

    /**
     * Returns early when bookmarks is empty, so bookmarks[0] below always exists. Each sliced item
     * must be an ExoPlayer MediaItem, or the cast in the log loop throws. The player layout
     * replaces the audio card while playback runs.
     */
    fun playSliced(audioPath: ArrayList<Any?>) {
        if (bookmarks.isEmpty()) return
        val audioPathSliced = VariousTask.getCustomAudioPart(audioPath, rangeStart, rangeEnd)
        Log.e("sliceAudio", "${audioPathSliced.size}  " + audioPathSliced.toString())
        for (item in audioPathSliced) {
            Log.e(
                "sliceAudio",
                (item as AudioMediaFactory).mediaId
            )
        }
        player?.setMediaItems(audioPathSliced as List<AudioMediaFactory>)
        player?.prepare()
        player?.play()
        binding.playerLayout.visibility = View.VISIBLE
        binding.audioCard.visibility = View.GONE

        AppState.currentScreen = "bookmark"

        // Only the first bookmark is highlighted in the adapter, whatever ayah the slice starts
        // at.
        bookmarkAdapter?.let {
            it.selectedAyah = bookmarks[0].bookmarkAyah ?: 0
            it.selectedSurah = bookmarks[0].surahNumber ?: 0
            it.notifyDataSetChanged()
        }
        // Every surah's selection is cleared before the title is computed from the first bookmark.
        for (surahApiModel in surahList) {
            surahApiModel.isSelected = false
        }
        val bookmarkDetail = bookmarks[0]
        // Surah numbers start at 1 and list indexes at 0. For example, surah 2 maps to index 1,
        // and a null surah number falls back to index 0.
        val surahApiModelAtPost =
            surahList[bookmarkDetail.surahNumber?.let { it - 1 } ?: 0]
        if (itemPos == 0) {
            val pronunciation = surahApiModelAtPost.pronunciation
            val str = getString(R.string.textarabic) + surahApiModelAtPost.surahNumber
            surahApiModelAtPost.arabicName
            postBookmarkedAyah(surahApiModelAtPost.surahNumber, str)
        } else {
            val pronunciation2 = surahApiModelAtPost.pronunciation
            // In non-favorites modes the label also carries the ayah. For surah 2 and ayah 255 it
            // is the textarabic string, then 2, a comma, the ayahs string, then 255.
            val str2 =
                getString(R.string.textarabic) + (bookmarkDetail.surahNumber ?: 0) + ", " + getString(
                    R.string.ayahs
                ) + (bookmarkDetail.bookmarkAyah ?: 0)
            surahApiModelAtPost.arabicName
            postBookmarkedAyah(surahApiModelAtPost.surahNumber, str2)
        }
    }


    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED. The request is launched only on API 33
     * and above, and false is returned either way when the permission is missing. The function
     * never returns null.
     */
    fun hasNotificationPermission(context: Context): Boolean? {
        val checkSelfPermission = PermissionCompat.checkSelfPermission(
            context,
            "android.permission.POST_NOTIFICATIONS"
        )

        if (checkSelfPermission == 0) {
            return true
        }

        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
        return false
    }

    /**
     * Playing type 3 is set both in the intent extra and in SharedData.mPlayingType, so readers of
     * either source see the same value.
     */
    fun startMediaService() {
        val intent = Intent(this, MediaService::class.java)
            .putExtra("playingType", 3)

        intent.setAction("ACTION_SERVICE_START")

        intent.putExtra("came_from", "bookmarked_only")
        SharedData.mPlayingType = 3

        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServices.startServiceInForeground(this, intent)
        } else {
            startService(intent)
        }
    }

    /**
     * The binder must be a DownloadBinder. Setting its service callback is what routes download
     * results to onComplete.
     */
    override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        val binding = iBinder as DownloadBinder
        binding.service.callback = this
    }

    override fun onServiceDisconnected(componentName: ComponentName?) {
    }

    /**
     * Only successes advance downloadedCount. For example, with 3 pending downloads, the first two
     * successes skip playback and, in favorites mode, fetch surahs[1] and then surahs[2]. The
     * third success rebuilds models and plays. A failure only swaps the player layout back to the
     * audio card.
     */
    override fun onComplete(tnName: String, fileType: String, success: Boolean) {
        if (success) {
            downloadedCount++
            Log.e(
                "noOfAyahDownloaded",
                "noOfAyahDownloaded: $downloadedCount  ${pendingDownloads.size}"
            )
            if (downloadedCount >= pendingDownloads.size) {
                if (itemPos == 0) {
                    VariousTask.showToast(
                        this,
                        getString(R.string.download_completed_play_now),
                        false
                    )
                    // Favorites mode queues whole-surah files, and bookmarks whose surah audio is
                    // still missing are left out.
                    models.clear()
                    for (bookmarkDetail in bookmarks) {
                        if (VariousTask.isSurahAudioAvailable(bookmarkDetail.surahNumber ?: 0)) {
                            models.add(
                                AudioMediaFactory.fromUri(VariousTask.getSurahAudioOfThisFolder(
                                    bookmarkDetail.surahNumber ?: 0
                                ))
                            )
                        }
                    }
                    if (isVisible) {
                        playSliced(models)
                    }
                } else {

                    VariousTask.showToast(this, getString(R.string.download_completed_ayah_play_now), false)
                    // Other modes queue one file per bookmarked ayah, and any bookmark whose ayah
                    // file is still missing is skipped.
                    models.clear()
                    for (bookmarkDetail2 in bookmarks) {
                        if (VariousTask.isAyahAudioAvailable(
                                bookmarkDetail2.surahNumber ?: 0,
                                bookmarkDetail2.bookmarkAyah ?: 0
                            )
                        ) {
                            models.add(
                                VariousTask.getSingleAyahUriOfThisFolder(
                                    bookmarkDetail2.surahNumber ?: 0,
                                    bookmarkDetail2.bookmarkAyah ?: 0
                                )
                            )
                        }
                    }
                    if (isVisible) {
                        playSliced(models)
                    }
                }
                if (isVisible) {
                    startMediaService()
                }
            } else if (itemPos == 0) {
                // The bounds check stops the chain once every surah in surahs has been requested.
                // Without a media URL, audioUrl stays null before it is converted to a string.
                if (surahs.size > downloadedCount) {
                    val prefReciterZip = PreferenceManager.prefReciterZip
                    var audioUrl: String? = null
                    val mediaMaps = surahs[downloadedCount].mediaMap
                    if (!mediaMaps.isNullOrEmpty()) {
                        val mediaMap = mediaMaps[0]
                        if (mediaMap != null) {
                            audioUrl = mediaMap.media.url
                        }
                    }
                    downloadAyah(
                        surahs[downloadedCount].number,
                        0,
                        prefReciterZip, audioUrl.toString(), "audio"
                    )
                }
            }
        } else {
            binding.playerLayout.visibility = View.GONE
            binding.audioCard.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmField
        val DEFAULT_TYPE: Int = 0

        @JvmStatic
        fun postBookmarkedAyah(surahNumber: Int, position: String) {
            ExoMediaFragment.bookmarkedAyah.setValue(
                BookmarkedAyah(
                    surahNumber,
                    0,
                    "",
                    position
                )
            )
        }

        @JvmStatic
        fun showFolder(
            activity: BookmarkDetailsActivityV2,
            bookmarks: FolderWithBookmark?,
            type: String?
        ) {
            // Loading runs on the activity's computeScope, with BookmarkDetailsLoader handling the
            // folder and type given here.
            CoroutineLauncher.launch(
                activity.computeScope,
                0,
                BookmarkDetailsLoader(activity, bookmarks, type, null),
                3
            )
        }
    }
}
