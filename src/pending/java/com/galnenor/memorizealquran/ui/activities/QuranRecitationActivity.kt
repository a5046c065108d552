/*
 * Shows one surah for recitation: it fetches the surah's ayahs from the API, lists them in a
 * RecyclerView, loads one audio source per ayah into a shared player, and keeps the header and
 * media-info line in step with the current ayah. onCreate reads the intent along a bookmark path
 * or a normal path, maps player events onto the ayah adapter, starts and binds MediaService (after
 * the notification permission on API 33+), and calls loadSurahDetailsData, which hands the fetched
 * ayahs to populateAyahs. ayahIndex is the shared cursor: player events, the selectedAyahLiveData
 * observer and the bookmark button read or move it, and onStop saves a RecitationRecord from it.
 * The companion LiveData objects let other classes push the selected ayah or the repeat state into
 * this screen.
 */
package com.galnenor.memorizealquran.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.ApiQuery
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.ResponseList
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.models.AyahRangeOfSurah
import com.galnenor.memorizealquran.ui.models.Ayahs
import com.galnenor.memorizealquran.ui.models.JuzSurahBookmarkRes
import com.galnenor.memorizealquran.ui.models.ReciteSurahAyahModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.SurahModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import com.galnenor.memorizealquran.utils.VariousTask.debugLog
import com.galnenor.memorizealquran.utils.VariousTask.selected
import com.galnenor.memorizealquran.utils.VariousTask.setSpinnerAdapter
import com.galnenor.memorizealquran.utils.VariousTask.showToast

import ac.DatabaseHelper
import ac.RecitationRecord

import cd.ExoPlayerListener
import cd.PlayerCallback

import dc.BaseActivity
import dc.BookmarkedAyahClickHandler
import dc.RecitationBinderAdapter

import ec.BookmarkedAyahAdapter
import ec.ReciteAyahAdapter

import dialog.LoadingDialog

import gc.AyahStatusEvents
import gc.MemorizeEvents

import kotlinx.coroutines.launch

import s4.f0_2

import com.google.android.exoplayer2.source.MediaSource as t_2

import app.service.MediaServiceConnection

/**
 * Fields below are written by several callbacks (network result, player events, LiveData observers
 * and click listeners), so each value reflects whichever of these ran last.
 */
class QuranRecitationActivity : BaseActivity() {

    private val logTag = "QuranRecitationActivity"
    private var surahModel: SurahModel? = null
    private var serviceConnection: MediaServiceConnection? = null
    /**
     * Zero-based list indexes, not ayah numbers; both are reset to 0 when a load starts and become
     * 0 and size-1 once data arrives, e.g. 0 and 6 for a seven-ayah list.
     */
    private var selectedFromAyah = 0
    private var selectedToAyah = 0
    private var rotateAnimation: Animation? = null
    private var retryCount = 0
    private var reciteAdapter: ReciteAyahAdapter? = null
    /**
     * Holds one source per ayah in list order, so source i belongs to ayah i and matches ayahIndex
     * i.
     */
    private val mediaSourceList: ArrayList<t_2> = arrayListOf()
    /**
     * Set from the "surah_number" extra, or 0 when extras are missing. Where an ayah number is
     * displayed, surah 1 adds one to the index: index 0 shows "Ayah number-1" there, but "Ayah
     * number-0" in other surahs.
     */
    var surahNumber = 1
    private var surahApiModel: SurahApiModel? = null
    /**
     * Starts as the "came_from" extra; the bookmark path replaces it with the "type" extra.
     * populateAyahs compares it with "juz", and onStop stores it in the record.
     */
    private var cameFrom = ""
    private var juzSurahBookmark: JuzSurahBookmarkRes? = null
    /**
     * Zero-based index into surahApiModel.ayahs.
     */
    private var ayahIndex = 0
    /**
     * Index into juzSurahBookmark.bookmarkedAyahs, not an ayah number; it is read only on the
     * bookmark path.
     */
    private var bookmarkAyahPos = 0
    private var player: f0_2? = null
    /**
     * Filled in by loadSurahDetailsData with the first and last ayah numbers, the selected indexes
     * and the surah number.
     */
    private var ayahRange: AyahRangeOfSurah = AyahRangeOfSurah(0, "", 0, 0, 0, 0, false)

    /**
     * Because they sit in the companion, these objects are shared by every instance of this
     * activity and outlive any one of them.
     */
    companion object {
        @JvmField
        val selectedAyahLiveData = s_2<Int>()
        @JvmField
        val isRepeatLiveData = s_2<Boolean>()
    }

    override fun getLayoutResId(): Int = R.layout.activity_quran_recitation

    /**
     * Nothing is restored here; after recreation, state comes again from the intent and from a
     * fresh API call in onCreate.
     */
    override fun onRestoreState(bundle: Bundle?) {
    }

    /**
     * Shows a loading dialog and fetches the surah in one request on uiScope. A non-empty payload
     * has its first entry's ayahs passed to populateAyahs, and both ayah spinners are filled with
     * the numbers from the first to the last numberInSurah. With isOnPause true it also rebuilds
     * surahModel from the API data and refreshes the top bar, header and media info. onCreate
     * passes false, so there the surahModel from the intent is kept.
     */
    private fun loadSurahDetailsData(surahNumber: Int, isOnPause: Boolean) {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.showLoading("Please wait")
        // Cleared before the request so that a selection from an earlier load does not remain
        // while the new request is in flight.
        selectedFromAyah = 0
        selectedToAyah = 0
        uiScope.launch {

            // Only surahNumber varies between calls; the other arguments go to
            // ApiQuery.getSurahUrl unchanged. Failures reach the errorMessage lambda, which logs
            // and shows a toast, and the result is cast to a nullable ResponseList.
            val data = GenAPICall.safeApiCall(call = {
                network.ApiClient.apiService.getSurah(
                    ApiQuery.getSurahUrl(
                        1,
                        surahNumber,
                        "en", "en", true,
                        "en", "en", true,
                        "alafasy"
                    )
                )
            }, errorMessage = { message ->
                Log.e(logTag, "error $message")
                showToast(message, true)
            }) as ResponseList<SurahApiModel>?

            loadingDialog.dismissLoading()
            // The dialog is already dismissed at this point whatever the outcome. A null result
            // (error already reported) or an empty payload leaves the screen with no ayah list and
            // no spinner data.
            val jsonData = data?.payload

            if (jsonData != null) {

                if (jsonData.size > 0) {
                    if (jsonData[0].ayahs.isNotEmpty()) {
                        // populateAyahs works from the list passed in, so it does not depend on
                        // surahApiModel, which is assigned only after this call.
                        populateAyahs(this@QuranRecitationActivity, jsonData[0].ayahs, bookmarkAyahPos)
                        surahApiModel = jsonData[0]
                        // The spinners hold ayah numbers taken from the data, not indexes: ayahs
                        // numbered 1 to 7 give the items 1..7, while selectedToAyah becomes 6.
                        val firstAyatNumber = jsonData[0].ayahs[0].numberInSurah ?: 0
                        val lastAyatNumber =
                            jsonData[0].ayahs[jsonData[0].ayahs.size - 1].numberInSurah ?: 0
                        selectedFromAyah = 0
                        selectedToAyah = jsonData[0].ayahs.size - 1
                        ayahRange.fromAyah = firstAyatNumber
                        ayahRange.toAyah = lastAyatNumber
                        ayahRange.selectedFromAyah = selectedFromAyah
                        ayahRange.selectedToAyah = selectedToAyah
                        ayahRange.surahNumber = surahNumber
                        debugLog("spFromAyah- $firstAyatNumber $lastAyatNumber", logTag)
                        // Both spinners receive the same full range, so either one can select any
                        // ayah of the surah.
                        setSpinnerAdapter(
                            findViewById<AppCompatSpinner>(R.id.spFromAyah),
                            (firstAyatNumber..lastAyatNumber).toList()
                        )
                        setSpinnerAdapter(
                            findViewById<AppCompatSpinner>(R.id.spToAyah),
                            (firstAyatNumber..lastAyatNumber).toList()
                        )
                        findViewById<AppCompatSpinner>(R.id.spFromAyah).selected {
                            fromAyahSpinnerItemSelected(lastAyatNumber)
                        }
                        findViewById<AppCompatSpinner>(R.id.spToAyah).selected {
                            toAyahSpinnerItemSelected(lastAyatNumber)
                        }
                        findViewById<AppCompatSpinner>(R.id.spToAyah).setSelection(
                            if (this@QuranRecitationActivity.surahNumber == 1) lastAyatNumber - 1 else lastAyatNumber
                        )

                        // When isOnPause is true, the header is rebuilt from API data instead of
                        // intent data, using the "en" pronunciation and translation names.
                        if (isOnPause) {
                            surahModel = SurahModel(
                                surahApiModel!!.number,
                                "" + surahApiModel!!.id,
                                VariousTask.getSurahPronunciationsName(
                                    surahApiModel!!.pronunciations, "en"
                                ),
                                VariousTask.getSurahTranslationsName(
                                    surahApiModel!!.translations, "en"
                                ),
                                "" + surahApiModel!!.name,
                                surahApiModel!!.ayahs.size,
                                0,
                                false,
                                false
                            )
                            setupTopBar()
                            updateSurahHeader()
                            // Any exception is swallowed here, e.g. an ayahIndex beyond the list,
                            // and the media-info text then stays unchanged.
                            try {
                                setMediaInfo(
                                    "${surahModel?.surahName}/Ayah number-${
                                        if (surahNumber == 1) ayahIndex + 1 else ayahIndex
                                    }/${surahApiModel?.ayahs?.get(ayahIndex)?.text}"
                                )
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once and reused every time the buffering button is shown, both here and in
        // populateAyahs.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.infinity_rotate_zoom)

        cameFrom = intent?.extras?.getString("came_from", "") ?: ""
        // getInt without a default returns 0 when the key is absent.
        surahNumber = intent?.extras?.getInt("surah_number") ?: 0
        Log.e("surahNumber", "$surahNumber $cameFrom")
        // The bookmark path shows a horizontal strip of bookmarked ayahs with bookmarkAyahPos
        // highlighted. It requires the "bookmarkAyahPos" and "surah_model" extras, a
        // JuzSurahBookmarkRes with non-null bookmarkedAyahs, surahNumber, ayahCount and
        // isSelected; if any is missing, the !! operators throw and onCreate fails.
        if (cameFrom == "bookmark") {
            findViewById<ConstraintLayout>(R.id.layBookmarkedAyatList).visibility =
                View.VISIBLE
            bookmarkAyahPos = intent.extras!!.getInt("bookmarkAyahPos")
            // On this path the "surah_model" extra must be a JuzSurahBookmarkRes, while the else
            // branch expects a SurahModel under the same key.
            juzSurahBookmark = (intent.extras!!.get("surah_model") as JuzSurahBookmarkRes)
            val pos = bookmarkAyahPos
            val surahModel = juzSurahBookmark
            findViewById<RecyclerView>(R.id.rvAyatList)?.let {
                it.adapter = BookmarkedAyahAdapter(
                    surahModel!!.bookmarkedAyahs!!,
                    it.context!!,
                    pos,
                    BookmarkedAyahClickHandler(this)
                )
            }
            // surahName fills all three name fields, so on this path the header shows the same
            // name three times.
            this.surahModel = SurahModel(
                surahModel!!.surahNumber!!,
                "" + surahModel.id,
                "" + surahModel.surahName,
                "" + surahModel.surahName,
                "" + surahModel.surahName,
                surahModel.ayahCount!!,
                0,
                surahModel.isSelected!!,
                false
            )
            findViewById<RecyclerView>(R.id.rvAyatList)?.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // From here on cameFrom holds the "type" extra, so neither the "juz" check in
            // populateAyahs nor the saved record sees "bookmark".
            cameFrom = intent?.extras?.getString("type", "") ?: ""
        } else {
            // The cast is to a non-null type, so a missing extra throws here.
            surahModel = intent?.extras?.get("surah_model") as SurahModel
        }
        setupTopBar()
        updateSurahHeader()
        surahModel?.surahEngName
        // The player is the one held in o7.SharedPlayer, not one owned by this activity; the
        // control view, the service connection and populateAyahs all use this same reference.
        player = o7.SharedPlayer.player
        player?.b()
        // The callback turns player events into UI changes. ENDED, PLAY_NEXT and PLAY_PREVIOUS
        // move ayahIndex and forward the move to reciteAdapter; the remaining events only change
        // the buffering and play/pause views.
        player?.l?.a(ExoPlayerListener(this, object : PlayerCallback {

            override fun notify(event: String) {
                when (event) {
                    cd.PlayerEvent.STATE_READY -> {
                        findViewById<PlayerControlView>(R.id.exoAudioPlayer)?.findViewById<ImageButton>(
                            R.id.exo_buffering_button
                        )?.clearAnimation()
                        findViewById<PlayerControlView>(R.id.exoAudioPlayer)?.findViewById<ImageButton>(
                            R.id.exo_buffering_button
                        )?.visibility = View.GONE
                    }

                    // Advances one ayah, e.g. from 3 to 4, and passes -1 as the first argument.
                    // Any exception from the adapter is swallowed, but the increment has already
                    // happened.
                    cd.PlayerEvent.STATE_ENDED -> {
                        try {
                            ayahIndex += 1
                            reciteAdapter?.onAyatItemClick(-1, ayahIndex, ayahSelect = true)
                        } catch (_: Exception) {
                        }
                    }

                    // Both buffering states below do the same thing: they show the buffering
                    // button and start its rotation, which READY clears.
                    cd.PlayerEvent.STATE_FIRST_BUFFERING -> {
                        findViewById<ImageButton>(R.id.exo_buffering_button)?.startAnimation(
                            rotateAnimation
                        )
                        findViewById<ImageButton>(R.id.exo_buffering_button)?.visibility =
                            View.VISIBLE
                    }

                    cd.PlayerEvent.STATE_BUFFERING -> {
                        findViewById<ImageButton>(R.id.exo_buffering_button)?.startAnimation(
                            rotateAnimation
                        )
                        findViewById<ImageButton>(R.id.exo_buffering_button)?.visibility =
                            View.VISIBLE
                    }

                    cd.PlayerEvent.STATE_PAUSE -> {
                        findViewById<PlayerControlView>(R.id.exoAudioPlayer)?.findViewById<ImageButton>(
                            R.id.btnPlayPause
                        )?.setImageResource(R.drawable.ic_play)
                    }

                    cd.PlayerEvent.STATE_PLAY -> {
                        findViewById<PlayerControlView>(R.id.exoAudioPlayer)?.findViewById<ImageButton>(
                            R.id.btnPlayPause
                        )?.setImageResource(R.drawable.ic_pause)
                    }

                    // Same handling as STATE_ENDED.
                    cd.PlayerEvent.STATE_PLAY_NEXT -> {
                        try {
                            ayahIndex += 1
                            reciteAdapter?.onAyatItemClick(-1, ayahIndex, ayahSelect = true)
                        } catch (_: Exception) {
                        }
                    }

                    // Unlike the forward cases, this passes the old index first: going from 4 to 3
                    // calls onAyatItemClick(4, 3, true).
                    cd.PlayerEvent.STATE_PLAY_PREVIOUS -> {
                        try {
                            ayahIndex -= 1
                            reciteAdapter?.onAyatItemClick(
                                ayahIndex + 1,
                                ayahIndex,
                                ayahSelect = true
                            )
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }))

        // The control view and the service drive the same player, so controls in the screen and in
        // the service act on one playback.
        findViewById<PlayerControlView>(R.id.exoAudioPlayer).player = player
        // A TextView scrolls a marquee ellipsis only while it is selected, which lets long ayah
        // text in the media-info line scroll.
        findViewById<TextView>(R.id.exo_media_info).isSelected = true

        // Passing true makes updatePlayIcon act on the player as well as swap the icon.
        findViewById<LinearLayoutCompat>(R.id.layRecitePlay).setOnClickListener {
            debugLog("layRecitePlay", logTag)
            updatePlayIcon(true)
        }

        // POST_NOTIFICATIONS is a runtime permission from API 33 on. When it is not yet granted,
        // the launcher asks for it and its callback starts the service only on a grant. After a
        // denial the service is not started and serviceConnection stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                startMediaService("${surahModel?.surahName}")
                Log.e("permissionM", "FOREGROUND_SERVICE permitted")
            } else {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                Log.e("permissionM", "FOREGROUND_SERVICE called")
            }
        } else {
            Log.e("permissionM", "FOREGROUND_SERVICE else")
            startMediaService("${surahModel?.surahName}")
        }

        findViewById<TextView>(R.id.tvPlayRepeatCount).text =
            PreferenceManager.mediaRepeatCount.toString()
        // The stored playbackSpeed is offset by one before it is passed to R.
        player?.R(PreferenceManager.playbackSpeed + 1)
        // The click inverts the stored preference and applies the result. setRepeatEnabled changes
        // only the player and the alpha, not the preference.
        findViewById<ImageButton>(R.id.exo_repeat_toggle_own)
            .setOnClickListener { setRepeatEnabled(!PreferenceManager.isPlayRepeatEnabled) }
        // Applied once at startup so that the button alpha and the player mode match the saved
        // preference.
        setRepeatEnabled(PreferenceManager.isPlayRepeatEnabled)
        // juzSurahBookmark is null unless the screen was opened along the bookmark path.
        findViewById<ImageButton>(R.id.exo_more_option_own).setOnClickListener {
            openPlayerSetting(
                isFromRecite = true, bMarkRes = juzSurahBookmark
            )
        }
        // surahApiModel and surahModel must be set when this runs; a click before the data has
        // loaded makes !! throw.
        findViewById<ImageButton>(R.id.exo_share_own).setOnClickListener {
            openAyatShare(
                context = this,
                ayahList = surahApiModel!!.ayahs,
                surahModel = surahModel!!
            )
        }
        findViewById<ImageButton>(R.id.exo_bookmarks_own).setOnClickListener {
            // toggle the bookmark of the current ayah
            val alreadyBookmarked = surahApiModel?.ayahs?.get(ayahIndex)?.isBookmarked ?: false
            // The current bookmark state of the ayah at ayahIndex is passed along with the index;
            // when no data has loaded, it is false.
            RecitationBinderAdapter(this).onBindBookmark(
                juzSurahBookmark = juzSurahBookmark,
                ayahIndex = ayahIndex,
                alreadyBookmarked = alreadyBookmarked
            )
        }

        isRepeatLiveData.d(this) {

        }

        // The surah is requested only when isInternetAvailable approves the current connection;
        // otherwise the list and the spinners stay empty.
        if (isInternetAvailable(networkMonitor().isConnected(), true)) {
            loadSurahDetailsData(surahNumber, false)
        }

        // Passes the same index twice with ayahSelect false, so the current ayah is reported to
        // the adapter again without ayahIndex moving.
        AyahStatusEvents.statusUpdated.d(this) { isUpdateAyahStatus ->
            if (isUpdateAyahStatus == true) {
                reciteAdapter?.onAyatItemClick(ayahIndex, ayahIndex, ayahSelect = false)
            }
        }
        // ayahIndex is updated before the text lookup, so an out-of-range index that throws below
        // still moves the cursor. When no data has loaded yet, ayatText is null and the info line
        // shows "null".
        selectedAyahLiveData.d(this) { selectedAyah ->
            try {
                ayahIndex = selectedAyah
                debugLog("selectedAyahLiveData2 $selectedAyah", logTag)
                val t = ayahIndex
                val ayatText = surahApiModel?.ayahs?.get(selectedAyah)?.text
                setMediaInfo(
                    "${surahModel?.surahName}/Ayah number-${
                        if (surahNumber == 1) t + 1 else t
                    }/$ayatText"
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        // Skipped until surahApiModel is loaded; once loaded, it makes the same call to the
        // adapter as the status observer above.
        MemorizeEvents.memorizedUpdated.d(this) {
            if (surahApiModel == null) return@d
            if (surahApiModel!!.ayahs.isNotEmpty()) {
                reciteAdapter?.onAyatItemClick(ayahIndex, ayahIndex, ayahSelect = false)
            }
        }
    }

    /**
     * Saves a progress record for the current ayah, then calls j(null) on the two LiveData objects
     * and unbinds the service. That last part runs on every stop, even when no record was written.
     */
    override fun onStop() {
        super.onStop()
        if (surahApiModel != null) {
            // A record is written only when ayahIndex is above 0 and inside the ayah list, so
            // stopping on the first ayah saves nothing.
            if (ayahIndex.toLong() > 0 && ayahIndex < surahApiModel!!.ayahs.size) {
                var ayatFrom = 0
                var ayatTo = 0
                // Despite its name, idJuz is the displayed ayah number: index 3 gives 4 in surah 1
                // and 3 elsewhere.
                val idJuz = if (surahNumber == 1) ayahIndex + 1 else ayahIndex
                try {
                    // ayatFrom and ayatTo are the first and last numberInSurah of the list; if
                    // either lookup throws, ayatTo falls back to 0.
                    ayatFrom = surahApiModel!!.ayahs?.get(0)?.numberInSurah ?: 0
                    ayatTo = surahApiModel?.ayahs?.get(surahApiModel?.ayahs?.size?.minus(1) ?: 0)
                        ?.numberInSurah ?: 0
                } catch (_: Exception) {
                    ayatTo = 0
                }
                // DatabaseHelper must already have an instance; a null one makes !! throw during
                // onStop.
                val dataBaseHelper = DatabaseHelper.getInstance()!!
                // The current ayah's juzNumber must be non-null. The record carries the date in
                // the "dd MMM yyyy_HH:mm:ss_EEE" pattern, cameFrom after any bookmark-path
                // overwrite, and the ayah's text and its "en" translation.
                dataBaseHelper.insertRecord(
                    RecitationRecord(
                        null,
                        VariousTask.getDateTime("dd MMM yyyy_HH:mm:ss_EEE"),
                        "" + surahApiModel!!.id,
                        surahApiModel!!.ayahs[ayahIndex].juzNumber!!.toInt(),
                        "Juz'z No. " + surahApiModel!!.ayahs[ayahIndex].juzNumber,
                        0,
                        0,
                        surahApiModel!!.number,
                        surahApiModel!!.id.toString(),
                        VariousTask.getSurahPronunciationsName(surahApiModel!!.pronunciations, "en"),
                        VariousTask.getSurahTranslationsName(surahApiModel!!.translations, "en"),
                        surahApiModel!!.name.toString() + "",
                        surahApiModel!!.ayahCount ?: 0,
                        0,
                        false,
                        idJuz,
                        cameFrom.toString() + "",
                        surahApiModel!!.ayahs.get(ayahIndex).text.toString() + "",
                        VariousTask.getSurahTranslationsName(surahApiModel!!.ayahs[ayahIndex].translations, "en"),
                        ayatFrom,
                        ayatTo
                    )
                )
            }
        }

        selectedAyahLiveData.j(null)
        AyahStatusEvents.statusUpdated.j(null)
        // When the service was never bound (permission denied), serviceConnection is null and !!
        // throws; that exception, like any from unbindService, is swallowed.
        try {
            unbindService(serviceConnection!!)
        } catch (_: Exception) {
        }
    }

    /**
     * The top-right settings icon is hidden and its click listener does nothing. Back goes through
     * the dispatcher, so any registered back callbacks run first.
     */
    private fun setupTopBar() {
        findViewById<TextView>(R.id.tvTopBarName).text = surahModel?.surahName
        findViewById<ImageView>(R.id.ivTopRight).setImageResource(R.drawable.ic_settings)
        findViewById<ImageView>(R.id.ivTopRight).visibility = View.GONE

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        findViewById<ImageView>(R.id.ivTopRight).setOnClickListener {
        }
    }

    private fun updateSurahHeader() {
        findViewById<TextView>(R.id.tvReciteArabik).text = surahModel?.surahArabikName
        findViewById<TextView>(R.id.tvReciteSurahName).text = surahModel?.surahName
        findViewById<TextView>(R.id.tvReciteSurahNameEng).text =
            "(" + surahModel?.surahEngName + ")"
    }

    /**
     * Every media-info update goes through this single view, using the format "surah name/Ayah
     * number-N/ayah text".
     */
    private fun setMediaInfo(msg: String) {
        findViewById<TextView>(R.id.exo_media_info).text = msg
    }

    /**
     * Binds first with BIND_AUTO_CREATE, then starts the service, so it keeps running beyond the
     * binding. The playing type 3 is sent in the intent, handed to the connection and stored in
     * SharedData. From API 26 on it is started as a foreground service, which Android requires to
     * call startForeground shortly after starting.
     */
    private fun startMediaService(info: String) {
        val mediaIntent = Intent(this, MediaService::class.java).putExtra("playingType", 3)
        mediaIntent.setAction("ACTION_SERVICE_START")

        serviceConnection = MediaServiceConnection(
            player, info, 3
        )
        bindService(mediaIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
        SharedData.mPlayingType = 3
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(mediaIntent)
        else startService(mediaIntent)
    }

    /**
     * The button is full opacity when repeat is on and 0.3 alpha when it is off.
     */
    private fun setRepeatEnabled(isRepeatEnabled: Boolean) {
        if (isRepeatEnabled) {
            // repeat all
            player?.A(2)
            findViewById<ImageButton>(R.id.exo_repeat_toggle_own).alpha = 1.0f
        } else {
            findViewById<ImageButton>(R.id.exo_repeat_toggle_own).alpha = 0.3f
            // repeat off
            player?.A(0)
        }
    }

    /**
     * Chooses the icon from the result of v(), which must be non-null because of !!. Only when
     * isButtonClicked is true does it also call b() or f() on the player, so a call with the
     * default argument changes the icon alone.
     */
    private fun updatePlayIcon(isButtonClicked: Boolean = false) {
        if (player?.v()!!) {
            findViewById<ImageView>(R.id.ivTopPlay).setImageResource(R.drawable.ic_pause_new)
            if (isButtonClicked) player?.b()
        } else {
            findViewById<ImageView>(R.id.ivTopPlay).setImageResource(R.drawable.ic_play_edit)
            if (isButtonClicked) player?.f()
        }
    }

    /**
     * Lets the "juz" branch in populateAyahs run only once per activity instance; later reloads
     * take the b() branch.
     */
    private var juzPlayStarted = false
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startMediaService("${surahModel?.surahName}")
            Log.e("permissionM", "FOREGROUND_SERVICE task delayed")
        } else {
            Log.e("permissionM", "FOREGROUND_SERVICE isGranted not")
        }
    }

    /**
     * Rebuilds everything that depends on the ayah list: the row models, a new ReciteAyahAdapter,
     * the bookmark position and scroll, one media source per ayah, the player's playlist and the
     * media-info line. It is called only from loadSurahDetailsData with this activity as context,
     * so context.* refers to this instance's own fields.
     */
    private fun populateAyahs(
        context: QuranRecitationActivity,
        ayahList: ArrayList<Ayahs>,
        bookmarkAyahPos: Int,
    ) {

        val juzSurahBookmark = context.juzSurahBookmark
        val ayahIndex = context.ayahIndex
        // ayatCount is the 1-based position in the list, e.g. 1 for the first row; missing
        // memorized or bookmarked flags count as false.
        val liveDataNote = emptyList<ReciteSurahAyahModel?>().toMutableList()
        for (i in ayahList.indices) {
            liveDataNote.add(
                ReciteSurahAyahModel(
                    number = ayahList[i].number,
                    numberInSurah = ayahList[i].numberInSurah ?: 0,
                    ayatCount = i + 1,
                    arabik = "" + ayahList[i].text,
                    translation = VariousTask.getSurahTranslationsName(ayahList[i].translations, "en"),
                    memorized = ayahList[i].isMemorized ?: false,
                    bookmarked = ayahList[i].isBookmarked ?: false,
                    fontShapeRemoved = false,
                    audioUrl = ayahList[i].audioUrl
                )
            )
        }
        // Each load replaces the adapter, and the player events and observers in onCreate always
        // reach the latest one through reciteAdapter.
        context.reciteAdapter = ReciteAyahAdapter(
            context,
            liveDataNote,
            RecitationBinderAdapter(context)
        )
        context.findViewById<RecyclerView>(R.id.rvReciteSurah).layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        context.findViewById<RecyclerView>(R.id.rvReciteSurah).adapter = context.reciteAdapter

        var pos = 0
        // On the bookmark path the stored position selects an ayah number from bookmarkedAyahs:
        // with [3, 10] and position 1, pos becomes 10, the adapter gets 10, and b0 receives 9.
        if (juzSurahBookmark != null) {
            pos = bookmarkAyahPos
            pos = juzSurahBookmark.bookmarkedAyahs!![pos]
            context.reciteAdapter?.updateBookMarkPosition(pos)
            context.findViewById<RecyclerView>(R.id.rvReciteSurah)?.let {
                it.b0(pos - 1)
            }
        } else {
            // Without a bookmark, the first ayah's numberInSurah is used, and no b0 call is made.
            if (liveDataNote.isNotEmpty()) {
                context.reciteAdapter?.updateBookMarkPosition(
                    liveDataNote[0]?.numberInSurah ?: 0
                )
            }
        }

        // h0 is called only when v() reports true.
        if (context.player?.v() == true) {
            context.player?.h0()
        }

        // The buffering button stays visible and spinning until the player reports STATE_READY.
        context.findViewById<ImageButton>(R.id.exo_buffering_button)?.startAnimation(
            rotateAnimation
        )
        context.findViewById<ImageButton>(R.id.exo_buffering_button)?.visibility =
            View.VISIBLE

        // Cleared first so that sources from an earlier load do not pile up and source i keeps
        // matching ayah i.
        context.mediaSourceList.clear()
        for (ind in ayahList.indices) {
            // Each ayah's audioUrl goes through s9.AudioSourceUtil.toUri into its own progressive
            // source, which uses the data source factory from the same utility.
            val mediaSource = ProgressiveMediaSource.Factory(
                s9.AudioSourceUtil.dataSourceFactory(context),
                DefaultExtractorsFactory()
            ).createMediaSource(
                MediaItem.fromUri(s9.AudioSourceUtil.toUri(ayahList[ind].audioUrl))
            )
            context.mediaSourceList.add(mediaSource)
        }
        Log.e("mediaSourceList", context.mediaSourceList.size.toString())
        // The whole list goes to e0 and e() follows. The first load of a "juz" session then calls
        // f(); every other load calls b().
        context.player?.e0(context.mediaSourceList)
        context.player?.e()
        if (context.cameFrom == "juz" && !context.juzPlayStarted) {
            context.player?.f()
            context.juzPlayStarted = true
        } else context.player?.b()
        // Uses the ayahIndex captured when populateAyahs was entered. If it is outside the list,
        // the exception is swallowed and the info line stays unchanged.
        try {
            context.setMediaInfo(
                "${context.surahModel?.surahName}/Ayah number-${
                    if (surahNumber == 1) ayahIndex + 1 else ayahIndex
                }/${ayahList[ayahIndex].text}"
            )
        } catch (_: Exception) {
        }
        // Written on every load, after the playlist has been replaced.
        o7.SharedPlayer.playingTag = "none"
    }

    /**
     * Only logs the current items of both spinners; selectedFromAyah, selectedToAyah and ayahRange
     * keep the values set in loadSurahDetailsData.
     */
    private fun fromAyahSpinnerItemSelected(lastAyatNumber: Int) {
        debugLog(
            "spFromAyah -- ${findViewById<AppCompatSpinner>(R.id.spFromAyah).selectedItem} ${findViewById<AppCompatSpinner>(R.id.spToAyah).selectedItem}",
            logTag
        )
    }

    private fun toAyahSpinnerItemSelected(lastAyatNumber: Int) {
    }
}
