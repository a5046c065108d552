/*
 * Shows a memorization plan's ayah range and plays its recitation audio, downloading surah audio
 * through DownloadService when asked. getBinding builds the view bindings, and onCreate wires them
 * to the settings panel, the plan range labels, the ayah list and a media fragment, then launches
 * PlanAyahLoader through CoroutineLauncher. The activity binds DownloadService and receives
 * onComplete from it. For zip downloads onComplete starts the next audioFiles entry on each call,
 * and once the list is used up it builds a playlist with buildPlanAudioList and binds MediaService
 * through startPlanPlayback. State is shared through AppState and the companion's resultLiveData,
 * and onStop saves the last read position before unbinding.
 */
package com.galnenor.memorizealquran.ui.activities

import compat.ForegroundServices
import app.data.MemorizeDao
import app.data.MixedStore
import app.data2.QuranDataStore
import app.download.DownloadCallback
import androidx.core.content.ContextCompat
import coroutines.CoroutineLauncher
import ui.binding.ContentBinding
import ui.binding.SettingsBinding
import scroll.ScrollListener
import app.ui.handlers.DispatchClickListener
import app.ui.handlers.MediaEventHandler2
import app.ui.handlers.ObserverDelegate
import app.ui.handlers.PlanAyahLoader
import app.ui.handlers.PlanReadAyahListener
import app.ui.handlers.PlanReadCallback
import app.ui.handlers.PlanReadClickListener
import app.ui.handlers.PlanToggleListener
import app.ui.handlers.SeekBarStepClickListener
import player.AudioPlayer
import com.google.android.exoplayer2.MediaItem
import app.ui.adapters.PlanAyahAdapter
import app.graphql.Surah
import X0.ViewBinding
import app.context.AppContextHolder
import selection.ExperimentsSelectionManager
import dc.AppState
import fragments.MediaFragmentFactory as CursorUtils
import android.content.ComponentName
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
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.z_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import c4.ExperimentsBinding
import com.bumptech.glide.c_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.data.database.LastReadModel
import com.galnenor.memorizealquran.data.file_download_lib.DownloadService
import com.galnenor.memorizealquran.ui.custom_seekbar.TickSeekBar
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.MyPlanDetailsModel
import com.galnenor.memorizealquran.ui.models.PlanSurahAyahModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding
import contract.ResultContract
import app.service.MediaServiceConnection

/**
 * Acts as the DownloadCallback that onServiceConnected registers on DownloadService, and as the
 * ServiceConnection for that binding only; MediaService is bound through a separate
 * MediaServiceConnection.
 */
class PlanReadV2Activity : BaseActivity(), DownloadCallback, ServiceConnection {
    companion object {
        /**
         * Lives in the companion, so every instance of this activity shares one object; onCreate
         * observes it and onStop calls k(null) on it.
         */
        @JvmField
        val resultLiveData = z_2()
    }

    /**
     * Lateinit and assigned only in getBinding, so every binding.extra, binding.aux or
     * binding.items access below throws if getBinding has not run yet; the extra and aux parts are
     * cast to ContentBinding and SettingsBinding at each use.
     */
    lateinit var binding: MixedStore
    @JvmField var ayahInfoView: PlanAyahAdapter? = null
    lateinit var exoBinding: ExperimentsBinding
    /**
     * Taken from AppState.audioPlayer in initPlayer; buildPlanAudioList loads the plan playlist
     * into it.
     */
    @JvmField var exoPlayer: AudioPlayer? = null
    @JvmField var myPlanDetails: MyPlanDetailsModel? = null
    @JvmField var quranDatabase: QuranDataStore? = null
    var pendingCount = 0
    @JvmField var lastReadRepository: MemorizeDao? = null
    /**
     * Set to the same object as exoPlayer in onCreate.
     */
    @JvmField var activePlayer: AudioPlayer? = null
    /**
     * True from the start of a download until onComplete. startAudioDownload returns at once while
     * it is set, so only one download runs at a time, and onComplete reads it to learn whether it
     * started a new download.
     */
    var isDownloading = false
    /**
     * Each entry's first mediaMap item supplies the identifier and URL for the zip download chain
     * in onComplete.
     */
    @JvmField var audioFiles: MutableList<Surah?>? = null
    /**
     * Position in audioFiles of the next entry to download; each zip onComplete that finds it
     * inside the list advances it by one.
     */
    @JvmField var currentIndex = 0
    /**
     * Written by onStop as the ayah of the last read record.
     */
    @JvmField var lastReadAyah = 0
    /**
     * Index into planAyahs; onStop writes a last read record only when it is above zero and inside
     * the list.
     */
    @JvmField var planAyahIndex = 0
    var mediaServiceConnection: MediaServiceConnection? = null
    /**
     * Read from the came_from intent extra; only the value "cameFrom" makes onCreate take the plan
     * from AppState.
     */
    var cameFrom: String? = null
    var isCompleted = false
    @JvmField val planAyahs = ArrayList<PlanSurahAyahModel>()
    var isAutoPlay = true
    @JvmField val pendingItems = ArrayList<com.galnenor.memorizealquran.ui.models.BookmarkWithFolder>()
    @JvmField var isRepeatEnabled = true
    @JvmField var currentAyah = 1
    /**
     * registerForActivityResult has to run before the activity is started, which is why it sits in
     * a field initializer; onCreate launches it to request the notification permission.
     */
    val permissionLauncher = registerForActivityResult(
        ResultContract(1), PlanReadAyahListener(this)
    )
    @JvmField var retryCount2 = 0
    @JvmField var skipCount = 0

    /**
     * Sets the size label in the settings panel and returns a font size in sp. The tests run
     * top-down and are strict: 95 keeps 32, 75 gives 24, 45 gives 20 and 5 gives 16. Exactly 90
     * lands in the second branch (24) and exactly 60 in the third (20). Values from 10 through 30
     * reach the else branch, which sets a label but returns the default 32.
     */
    fun applyArabicFontSize(fontSizePercentage: Int): Int {
        var fontSizeInSp = 32 // Default value
        when {
            fontSizePercentage > 90 -> {
                (binding.aux as SettingsBinding).label2.setText(2132017493)
            }
            fontSizePercentage > 60 -> {
                (binding.aux as SettingsBinding).label2.setText(2132017582)
                fontSizeInSp = 24
            }
            fontSizePercentage > 30 -> {
                (binding.aux as SettingsBinding).label2.setText(2132017544)
                fontSizeInSp = 20
            }
            fontSizePercentage < 10 -> {
                (binding.aux as SettingsBinding).label2.setText(2132017875)
                fontSizeInSp = 16
            }
            else -> (binding.aux as SettingsBinding).label2.setText(2132017582)
        }
        return fontSizeInSp
    }

    /**
     * Starts one audio download in DownloadService and switches the UI to the downloading state.
     * The service is bound with this activity as the connection, so onServiceConnected can
     * register it as the callback that later receives onComplete.
     */
    fun startAudioDownload(surahNumber: Int, tnTagName: String?, tnLnName: String?, endUrl: String?, type: String?, showToast: Boolean) {
        // Drops the request while another download is running; in this class the flag is cleared
        // only in onComplete.
        if (this.isDownloading) return
        this.isDownloading = true
        if (showToast) VariousTask.showToast(this, getString(R.string.download_started), false)
        val intent = Intent(AppContextHolder.getContext(), DownloadService::class.java)
        this.bindService(intent, this, BIND_AUTO_CREATE)
        // The download parameters travel as extras of the start intent, and the action tells the
        // service which kind of download to run.
        intent.apply {
            putExtra("tnTagName", tnTagName)
            putExtra("tnLnName", tnLnName)
            putExtra("endUrl", endUrl)
            putExtra("type", type)
            putExtra("surah_number", surahNumber)
            action = "ACTION_AUDIO_DOWNLOAD"
        }
        // From Android O, starting a service from the background is restricted, so those versions
        // take the foreground start path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ForegroundServices.start(AppContextHolder.getContext(), intent) else {
            AppContextHolder.getContext().startService(intent)
        }
        (binding.extra as ContentBinding).downloadingView.setVisibility(0)
        (binding.extra as ContentBinding).playButton.setVisibility(8)
        ExoMediaFragment.speedChangeEvent.post(surahNumber)
    }

    /**
     * Calls AppState.init before reading AppState.audioPlayer. The speed set here is replaced
     * later in onCreate by its own table, and currentSource is set to the same tag again in
     * onComplete and in onCreate.
     */
    fun initPlayer() {
        AppState.init(getApplicationContext())
        this.exoPlayer = AppState.audioPlayer
        this.exoPlayer?.setRepeatMode(0)
        this.exoPlayer?.setPlaybackSpeed(VariousTask.getMediaSpeed(PreferenceManager.playbackSpeed))
        AppState.currentSource = "quranRecitationPlan"
    }

    /**
     * Disables the play-all button and paints its background, icon and label in the disabled
     * colour.
     */
    fun disablePlayButton() {
        (binding.extra as ContentBinding).playAllButton.setEnabled(false)
        (binding.extra as ContentBinding).playAllButton.setBackgroundResource(R.drawable.disable_button_background)
        (binding.extra as ContentBinding).playIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disabled_button_color)))
        (binding.extra as ContentBinding).playLabel.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.disabled_button_color)))
    }

    /**
     * Lays the eye-care drawable over the screen as a foreground and tints the status bar, or
     * removes the overlay and restores the primary colour. Any exception, including a failed cast
     * of binding.items, is swallowed, and the screen then keeps its previous look.
     */
    fun applyReaderTheme(enabled: Boolean) {
        try {
            if (enabled) {
                (binding.items as FrameLayout).setForeground(ContextCompat.getDrawable(this, R.drawable.ic_colour_separator_eye_care))
                setStatusBarColor(getColor(R.color.eye_care_status_bar_color))
            } else {
                (binding.items as FrameLayout).setForeground(null)
                this.setStatusBarColor(getColor(R.color.primary_color))
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows either the shimmer placeholder or the ayah list, never both, using View.VISIBLE (0)
     * and View.GONE (8); the shimmer animation runs only while the placeholder is shown.
     */
    fun setLoadingState(isLoading: Boolean) {
        ((binding.extra as ContentBinding).shimmerLayout as ShimmerFrameLayout).setVisibility(if (isLoading) 0 else 8)
        (binding.extra as ContentBinding).ayahList.setVisibility(if (isLoading) 8 else 0)
        if (isLoading) {
            ((binding.extra as ContentBinding).shimmerLayout as ShimmerFrameLayout).startShimmer()
        } else {
            ((binding.extra as ContentBinding).shimmerLayout as ShimmerFrameLayout).stopShimmer()
        }
    }

    /**
     * Starts MediaService for the plan with a new MediaServiceConnection built around exoPlayer; a
     * null plan name becomes an empty string.
     */
    fun startPlanPlayback(planName: String?) {
        val serviceIntent = Intent(this, MediaService::class.java).apply {
            putExtra("playingType", 3)
            action = "ACTION_SERVICE_START"
            putExtra("came_from", "myPlan")
        }

        // Unbinds the previous connection so at most one stays registered. unbindService throws
        // IllegalArgumentException for a connection that is not bound, for example one onStop
        // already unbound, because the field still holds it; that exception is ignored.
        this.mediaServiceConnection?.let {
            try {
                unbindService(it)
            } catch (e: Exception) {
            }
        }
        this.mediaServiceConnection = MediaServiceConnection(
            exoPlayer,
            planName ?: "",
            4,
            0,
            null,
            ""
        )

            // The service is bound and also started, and a started service keeps running after its
            // last client unbinds, so playback can outlive the unbind in onStop.
            bindService(serviceIntent, this.mediaServiceConnection!!, BIND_AUTO_CREATE)
            SharedData.mPlayingType = 4
            // Same Android O split as in startAudioDownload, here through
            // ForegroundServices.startForeground.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                ForegroundServices.startForeground(this, serviceIntent)
            } else {
                this.startService(serviceIntent)
            }

    }

    /**
     * Called by DownloadService when a download ends. A failed download restores the play button.
     * For zip files each call starts the next audioFiles entry, so the downloads run one after
     * another. For example, with three entries and currentIndex 0, this call starts entry 0 and
     * the completions of entries 0, 1 and 2 start entries 1 and 2 and then, with currentIndex at
     * 3, start playback. Other file types only clear isDownloading.
     */
    override fun onComplete(tnName: String, fileType: String, status: Boolean) {
        this.isDownloading = false
        if (!status) {
            (binding.extra as ContentBinding).downloadingView.setVisibility(8)
            (binding.extra as ContentBinding).playButton.setVisibility(0)
            return
        }
        if (fileType == "zip") {
            // The chain goes on only while currentIndex is inside audioFiles; a null or empty list
            // goes straight to playback.
            if (this.audioFiles != null && !this.audioFiles!!.isEmpty() && this.audioFiles!!.size > this.currentIndex) {
                val currentSurah = this.audioFiles!![this.currentIndex]
                // Clears every selection in surahList before the entry's surah is looked up.
                surahList.forEach { surahModel ->
                    surahModel.isSelected = false
                }
                // Surah numbers are 1-based and surahList is 0-based, so surah 3 maps to index 2;
                // a null entry falls back to index 0.
                val currentSurahModel = surahList[if (currentSurah != null) currentSurah.number - 1 else 0]
                // Only an entry with at least one media item starts a download. Its first item
                // gives the identifier and the URL, which goes through VariousTask.fUrl, and
                // missing values become empty strings; the toast is off for these chained
                // downloads.
                if (currentSurah != null && currentSurah.mediaMap != null && !currentSurah.mediaMap!!.isEmpty()) {
                    this.startAudioDownload(
                        currentSurahModel.surahNumber,
                        currentSurah.mediaMap!![0]?.media?.resourceIdentifier ?: "",
                        currentSurahModel.pronunciation,
                        currentSurah.mediaMap!![0]?.media?.url?.let { VariousTask.fUrl(it) } ?: "",
                        fileType,
                        false
                    )
                }
                // The index advances even when the entry has no media and no download was started
                // for it; the chain then moves on to the next entry.
                this.currentIndex++
                if (!this.isDownloading) this.onComplete(tnName, fileType, true)
            } else {
                (binding.extra as ContentBinding).downloadingView.setVisibility(0)
                (binding.extra as ContentBinding).playButton.setVisibility(8)
                // Every entry has been handled, so the playlist is built from the surah folders
                // and playback goes to MediaService under the plan name.
                this.buildPlanAudioList()
                AppState.currentSource = "quranRecitationPlan"
                val planName = this.myPlanDetails?.planName ?: ""
                this.startPlanPlayback(planName)
            }
        }
        Log.d("updateMediaView", " " + fileType + " " + tnName)
    }

    /**
     * Inflates a second layout only to check that its views exist and to build exoBinding from it.
     * Then it wires the settings panel, shows the plan range, starts loading the plan ayahs, sets
     * up the ayah list and adds the media fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(2131558470, null, true)
        // viewId is updated before each lookup. When a lookup returns null the block exits, and
        // the exception after it names the first missing view.
        var viewId = 2131362085

        run {
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362088
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            val layout = root as LinearLayout
            viewId = 2131362095
            ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = 2131362106
            val repeatCountView = ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = 2131362114
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362115
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362119
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362120
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362123
            ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run
            viewId = 2131362124
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362125
            ViewBindings.findChildViewById<DefaultTimeBar>(root, viewId) ?: return@run
            viewId = 2131362129
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362134
            ViewBindings.findChildViewById<ImageButton>(root, viewId) ?: return@run
            viewId = 2131362900
            ViewBindings.findChildViewById<TextView>(root, viewId) ?: return@run

            // Built from the checked root and the repeat count view, which receives the saved
            // repeat count further down.
            exoBinding = ExperimentsBinding(15, layout, repeatCountView)
            quranDatabase = QuranDataStore(this, "quran_data.db")
            lastReadRepository = c_2.C()
            // An intent with no extras, or with no came_from extra, gives an empty string.
            cameFrom = getIntent()?.extras?.getString("came_from", "") ?: ""
            (binding.extra as ContentBinding).backButton.setOnClickListener(PlanReadClickListener(this, 3))
            (binding.extra as ContentBinding).menuButton.setOnClickListener(PlanReadClickListener(this, 4))
            // The player is set up before activePlayer copies it and before the speed table below
            // overrides the speed that initPlayer set.
            this.initPlayer()
            this.activePlayer = this.exoPlayer
            this.activePlayer?.prepare()
            val appVersion = getString(R.string.app_version) + VariousTask.appVersionName
            (binding.aux as SettingsBinding).label1.setText(appVersion)
            (binding.aux as SettingsBinding).label4.setText(VariousTask.getReciterTnName(PreferenceManager.currentLanguageCode, ExoMediaFragment.reciterTnNames))
            (binding.aux as SettingsBinding).leftIcon.setOnClickListener(SeekBarStepClickListener(binding.aux as SettingsBinding, 0))
            (binding.aux as SettingsBinding).rightIcon.setOnClickListener(SeekBarStepClickListener(binding.aux as SettingsBinding, 1))
            // The seek bar starts at the progress derived from the saved font size, and
            // applyArabicFontSize uses that same progress to set the size label.
            val savedSeekBarFontValue = VariousTask.calculateProgressFromFontSize(PreferenceManager.arabicFontSize)
            (binding.aux as SettingsBinding).seekBar.setProgress(savedSeekBarFontValue)
            (binding.aux as SettingsBinding).seekBar.setOnSeekChangeListener(p_2(this, 16))
            // Both switches get their saved state before their listeners are attached, so setting
            // isChecked here does not fire PlanToggleListener.
            val isTranslationEnable = PreferenceManager.isTranslationEnabled
            (binding.aux as SettingsBinding).switchB.isChecked = isTranslationEnable
            (binding.aux as SettingsBinding).switchB.setOnCheckedChangeListener(PlanToggleListener(this, 0))
            val isReaderThemeEnable = PreferenceManager.isReaderThemeEnabled
            (binding.aux as SettingsBinding).switchA.isChecked = isReaderThemeEnable
            (binding.aux as SettingsBinding).switchA.setOnCheckedChangeListener(PlanToggleListener(this, 1))
            (binding.aux as SettingsBinding).icon.setOnClickListener(PlanReadClickListener(this, 0))
            (binding.aux as SettingsBinding).panel.setOnClickListener(PlanReadClickListener(this, 1))
            (binding.aux as SettingsBinding).footer.setOnClickListener(DispatchClickListener(1, this, binding.aux as SettingsBinding))
            VariousTask.setQuranFontName(PreferenceManager.currentQuranFontPos, this, (binding.aux as SettingsBinding).label3)
            (binding.aux as SettingsBinding).label5.setText("${getString(R.string.about)} ${VariousTask.setTranslationName(PreferenceManager.selectedTnLnName, this)}")
            this.applyArabicFontSize(VariousTask.calculateProgressFromFontSize(PreferenceManager.arabicFontSize).toInt())
            (exoBinding.repeatCountView as TextView).setText(PreferenceManager.mediaRepeatCount.toString())
            // Overrides the speed from initPlayer with a fixed table: a stored 0 gives 0.5x, 1
            // gives 0.75x, 3 gives 1.25x, 4 gives 1.5x, and 2 or any other value gives normal
            // speed.
            exoPlayer?.setPlaybackSpeed(
                when (PreferenceManager.playbackSpeed) {
                    0 -> 0.5f
                    1 -> 0.75f
                    3 -> 1.25f
                    4 -> 1.5f
                    else -> 1.0f
                }
            )
            (binding.extra as ContentBinding).playButton.setOnClickListener(PlanReadClickListener(this, 2))
            // For any other came_from value myPlanDetails keeps its current value, which
            // handleAppBundle sets from the bundle.
            if (this.cameFrom == "cameFrom") {
                myPlanDetails = AppState.myPlanDetails
                Log.e("cameFrom", cameFrom.toString())
            }
            val fromInfo = myPlanDetails?.fromInfo
            val toInfo = myPlanDetails?.toInfo
            // Example: a plan from surah 2 ayah 5 to surah 3 ayah 10 shows each surah name
            // followed by 2:5 and 3:10 with the digits passed through convertDigit, joined by the
            // localized "to" string. rangeView below shows the same numbers without conversion.
            val surahRange = "${fromInfo?.surahName} ${VariousTask.convertDigit(fromInfo?.surahNumber.toString())}:${VariousTask.convertDigit(fromInfo?.ayahNumberInSurah.toString())} ${getString(R.string.to)} ${toInfo?.surahName} ${VariousTask.convertDigit(toInfo?.surahNumber.toString())}:${VariousTask.convertDigit(toInfo?.ayahNumberInSurah.toString())}"
            (binding.extra as ContentBinding).surahInfoView.setText(surahRange)
            val juzRange = "${getString(R.string.juz)} ${VariousTask.convertDigit(fromInfo?.juzNumber.toString())} - ${getString(R.string.juz)} ${VariousTask.convertDigit(toInfo?.juzNumber.toString())}"
            (binding.extra as ContentBinding).juzView.setText(juzRange)
            val rangeText = "${myPlanDetails?.fromInfo?.surahNumber}:${myPlanDetails?.fromInfo?.ayahNumberInSurah} ${getString(R.string.to)} ${myPlanDetails?.toInfo?.surahNumber}:${myPlanDetails?.toInfo?.ayahNumberInSurah}"
            (binding.extra as ContentBinding).rangeView.setText(rangeText)
            // The shimmer is shown before the loader is launched, so the list stays hidden while
            // the ayahs load.
            this.setLoadingState(true)
            CoroutineLauncher.launch(this.computeScope, 0, PlanAyahLoader(myPlanDetails, this, null), 3)
            (binding.extra as ContentBinding).playAllButton.setEnabled(false)
            (binding.extra as ContentBinding).playAllButton.setOnClickListener(PlanReadClickListener(this, 5))
            val ayahRecyclerView = (binding.extra as ContentBinding).ayahList
            ayahRecyclerView.addOnScrollListener(ScrollListener(this, 1))
            // Touch handling for the ayah list: header checks are off, header clicks go to
            // ItemPlanHeaderBinding, and selectedIds holds the pronunciation, translation and
            // bookmark button IDs.
            val multiSelectManager = ExperimentsSelectionManager(this, ayahRecyclerView).apply {
                disableHeaderCheck = true
                headerClickCallback = ItemPlanHeaderBinding(this@PlanReadV2Activity, 16)
                selectedIds = ArrayList(listOf(R.id.btnPranunciation, R.id.btnTranslation, R.id.btnBookMark))
                setAyahListener(PlanReadAyahListener(this@PlanReadV2Activity))
            }
            ayahRecyclerView.addOnItemTouchListener(multiSelectManager)
            // Both this observer and the bufferingEvent one below are registered with this
            // activity as the lifecycle owner.
            resultLiveData.observe(this, ObserverDelegate(4, PlanReadCallback(this, 1)))
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), and the
            // request is made only when it is not yet granted.
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            ExoMediaFragment.bufferingEvent.observe(this, ObserverDelegate(4, PlanReadCallback(this, 2)))
            // Any exception while the media fragment is being added is swallowed.
            try {
                (binding.extra as ContentBinding).downloadingView.setVisibility(8)
                AppState.currentSource = "quranRecitationPlan"
                AppState.currentScreen = "quranRecitationPlan"
                val fragment = CursorUtils.newInstance("planRead", MediaEventHandler2(this, 1))

                // commitAllowingStateLoss lets the transaction go through even after the state has
                // been saved, where commit would throw.
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.mediaContainer, fragment, "ExoMediaFragment")
                    commitAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
            return
        }
        // Reached only when a lookup in the block returned null; viewId then holds that view's ID.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
    }

    /**
     * Resets the status bar to black as the activity goes away; errors are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            setStatusBarColor(getColor(R.color.black))
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that no screen is current while the activity is paused.
        AppState.currentScreen = "none"
    }

    /**
     * Reapplies the reader theme, or the primary status bar colour, each time the activity returns
     * to the foreground; errors are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (PreferenceManager.isReaderThemeEnabled) {
                applyReaderTheme(true)
            } else {
                setStatusBarColor(getColor(R.color.primary_color))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The activity itself is bound only to DownloadService, so the binder is always its
     * DownloadBinder. The media service uses MediaServiceConnection instead.
     */
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        (binder as app.download.DownloadBinder).service.callback = this
    }

    /**
     * Saves the reading position, closes quranDatabase, clears resultLiveData through k(null) and
     * unbinds the media connection, ignoring any unbind error.
     */
    override fun onStop() {
        super.onStop()
        // A last read record is written only for an unfinished plan whose planAyahIndex is above
        // zero and inside planAyahs. For example, with 10 entries and index 4, the surah of entry
        // 4 is saved together with lastReadAyah.
        if (!this.planAyahs.isEmpty() && this.planAyahIndex > 0 && !this.isCompleted && this.planAyahs.size > this.planAyahIndex) {
            val surahId = this.planAyahs[this.planAyahIndex].surahNumber
            surahList.forEach { surahModel -> surahModel.isSelected = false }
            val lastReadSurah = surahList.getOrElse(surahId - 1) { surahList[surahId - 1] }
            lastReadRepository?.insertLastRead(LastReadModel(1, lastReadSurah.surahNumber, this.lastReadAyah))
        }
        this.quranDatabase?.close()
        resultLiveData.k(null)
        try {
            if (this.mediaServiceConnection != null) {
                this.unbindService(this.mediaServiceConnection!!)
                val playingType = "updateMediaView"
                Log.d(playingType, " unbindService")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Inflates the activity layout and checks every view it needs in three stages: the root's
     * drawer and content views, the views behind ContentBinding, and the views behind
     * SettingsBinding. Each stage keeps its own ID variable so a missing view is reported by name,
     * and some lookups only check that a view exists without keeping it. The result is stored in
     * binding before it is returned.
     */
    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(2131558438, null, false)
        var viewId = 2131362048

        run {
            val drawer = ViewBindings.findChildViewById<DrawerLayout>(root, viewId) ?: return@run
            viewId = 2131362289
            val content = ViewBindings.findChildViewById<View>(root, viewId) ?: return@run

            var contentViewId = 2131361896
            // The labelled block returns null at the first missing view, and the elvis operator
            // turns that into an exception naming contentViewId.
            val contentBinding = run contentCheck@{
                val backButton = ViewBindings.findChildViewById<MaterialCardView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362010
                val menuButton = ViewBindings.findChildViewById<MaterialCardView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362251
                val playIcon = ViewBindings.findChildViewById<AppCompatImageView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362261
                val playButton = ViewBindings.findChildViewById<MaterialCardView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362314
                ViewBindings.findChildViewById<LinearLayoutCompat>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362330
                val playAllButton = ViewBindings.findChildViewById<LinearLayoutCompat>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362332
                val statusLayout = ViewBindings.findChildViewById<ConstraintLayout>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362353
                ViewBindings.findChildViewById<ConstraintLayout>(content, contentViewId) ?: return@contentCheck null
                contentViewId = R.id.mediaContainer
                val mediaContainer = ViewBindings.findChildViewById<ConstraintLayout>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362623
                val ayahList = ViewBindings.findChildViewById<RecyclerView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362669
                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362885
                val playLabel = ViewBindings.findChildViewById<MaterialTextView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362893
                val juzView = ViewBindings.findChildViewById<MaterialTextView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362894
                val surahInfoView = ViewBindings.findChildViewById<MaterialTextView>(content, contentViewId) ?: return@contentCheck null
                contentViewId = 2131362895
                val rangeView = ViewBindings.findChildViewById<MaterialTextView>(content, contentViewId) ?: return@contentCheck null
                ContentBinding(
                    content as CoordinatorLayout,
                    backButton, menuButton, playIcon, playButton, playAllButton,
                    statusLayout, mediaContainer, ayahList, shimmerLayout, playLabel,
                    juzView, surahInfoView, rangeView
                )
            } ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(contentViewId)))

            val frame = root as FrameLayout
            viewId = 2131362474
            val settings = ViewBindings.findChildViewById<View>(root, viewId) ?: return@run

            var settingsViewId = 2131361961
            // Same null-then-throw pattern as the content block, tracked with settingsViewId.
            val settingsBinding = run settingsCheck@{
                ViewBindings.findChildViewById<ConstraintLayout>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362237
                val icon = ViewBindings.findChildViewById<ImageView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362238
                ViewBindings.findChildViewById<AppCompatImageView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362242
                ViewBindings.findChildViewById<AppCompatImageView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362266
                val leftIcon = ViewBindings.findChildViewById<AppCompatImageView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362267
                val rightIcon = ViewBindings.findChildViewById<AppCompatImageView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362346
                ViewBindings.findChildViewById<ConstraintLayout>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362352
                val panel = ViewBindings.findChildViewById<ConstraintLayout>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362354
                val footer = ViewBindings.findChildViewById<ConstraintLayout>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362549
                val seekBar = ViewBindings.findChildViewById<TickSeekBar>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362643
                val switchA = ViewBindings.findChildViewById<SwitchCompat>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362644
                val switchB = ViewBindings.findChildViewById<SwitchCompat>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362790
                val label1 = ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362827
                val label2 = ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362853
                val label3 = ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362857
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362858
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362922
                val label4 = ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362923
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362953
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362982
                val label5 = ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362989
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                settingsViewId = 2131362992
                ViewBindings.findChildViewById<MaterialTextView>(settings, settingsViewId) ?: return@settingsCheck null
                SettingsBinding(
                    settings as LinearLayoutCompat,
                    icon, leftIcon, rightIcon, panel,
                    footer, seekBar, switchA, switchB, label1,
                    label2, label3, label4, label5, 0
                )
            } ?: throw NullPointerException("Missing required view with ID: ".plus(settings.resources.getResourceName(settingsViewId)))

            // The root frame is passed twice, together with the drawer and both nested bindings.
            binding = MixedStore(frame, drawer, contentBinding, frame, settingsBinding, 3)
            return binding
        }
        // Reached when the drawer, content or settings view is missing; viewId names it.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(viewId)))
    }

    /**
     * Reads the plan from the bundle and mirrors it into AppState.myPlanDetails, where onCreate
     * reads it back when came_from is "cameFrom".
     */
    override fun handleAppBundle(bundle: Bundle?) {
        myPlanDetails = VariousTask.getSerializable(bundle, "myPlanDetailsModel", MyPlanDetailsModel::class.java)
        AppState.myPlanDetails = myPlanDetails
        Log.d("getAllMyPlan", "passed: $myPlanDetails")
    }

    /**
     * Collects each surah's files across the plan range, trimming the first and last surahs, then
     * loads them into exoPlayer and starts playback. Nothing happens when either end of the plan
     * is missing. A start surah above the end surah skips the loop, so an empty playlist is
     * loaded.
     */
    fun buildPlanAudioList() {
        val playlist: MutableList<MediaItem> = ArrayList()
        val fromInfo = myPlanDetails?.fromInfo
        val toInfo = myPlanDetails?.toInfo

        fromInfo?.let { from ->
            toInfo?.let { to ->
                val startSurah = from.surahNumber
                val endSurah = to.surahNumber
                val startAyah = from.ayahNumberInSurah
                val endAyah = to.ayahNumberInSurah

                // Iterate through surahs from startSurah to endSurah
                for (i in startSurah..endSurah) {
                    // Files for surah i in the order getAllFilesOfThisFolder returns them; the
                    // start and end cases depend on that order.
                    val surahFiles = VariousTask.getAllFilesOfThisFolder(i)
                    val filteredSurahFiles = when {
                        // Case 1: Start and end are the same surah, filter between startAyah and endAyah.
                        i == startSurah && i == endSurah -> {
                            surahFiles.filter { mediaFile ->
                                val ayahNumber = VariousTask.getTagAyah(mediaFile.mediaId)
                                ayahNumber in startAyah..endAyah
                            }
                        }

                        // Case 2: Start case, keep the files whose position in the folder is at least startAyah - 1.
                        i == startSurah -> {
                            // This filter uses the file's position in the folder, not its tag.
                            // With startAyah 5, the first four files (positions 0 to 3) are
                            // dropped.
                            surahFiles.filterIndexed { index, _ -> index >= startAyah - 1 }
                        }

                        // Case 3: End case, ayahs included up to endAyah number, excluding any ayahs beyond it.
                        i == endSurah -> {
                            // takeWhile stops at the first file whose tag is above endAyah. With
                            // files tagged 1 to 10 and endAyah 7 it keeps 1 to 7, and a file after
                            // that point is dropped even if its tag is lower.
                            surahFiles.takeWhile { mediaFile ->
                                val ayahNumber = VariousTask.getTagAyah(mediaFile.mediaId)
                                ayahNumber <= endAyah
                            }
                        }

                        // Case 4: Intermediate surahs, no filtering, take all ayahs.
                        else -> {
                            surahFiles
                        }
                    }

                    playlist.addAll(filteredSurahFiles)
                }

                // Replaces exoPlayer's items with the new playlist, then prepares it and starts
                // it.
                exoPlayer?.let {
                    Log.e("planDebug", "i == firstSurah ${playlist.size}")
                    it.setMediaItems(playlist)
                    it.prepare()
                    it.play()
                }

                activePlayer?.run {
                    if (isPlaying()) this else null
                }?.pause()

                // Selections are cleared, then the plan's first surah is published through
                // AppState.currentSurahNumber and ExoMediaFragment.playbackStateEvent; getOrNull
                // skips this when the surah number is outside surahList.
                surahList.forEach { surahModel ->
                    surahModel.isSelected = false
                }

                val surah = surahList.getOrNull(fromInfo.surahNumber - 1)

                surah?.let {

                    AppState.currentSurahNumber = surah.surahNumber
                    ExoMediaFragment.playbackStateEvent.post(surah.surahNumber)

                }

                // With at least two planAyahs, currentAyah takes the ayah of the entry at index 1;
                // the adapter's current key is set and the list redrawn only when that entry
                // belongs to surah 1.
                if (planAyahs.size > 1) {
                    currentAyah = planAyahs[1].ayahNumber
                    if (planAyahs[1].surahNumber == 1) {
                        ayahInfoView?.let { view ->
                            view.currentAyahKey = VariousTask.getFormatAyahNo(planAyahs[1].surahNumber, currentAyah)
                            view.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty; losing the DownloadService connection changes no state here.
     */
    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
