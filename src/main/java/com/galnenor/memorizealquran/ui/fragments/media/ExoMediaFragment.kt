/*
 * Drives the audio player screen: it inflates PlayerBinding, wires its buttons and attaches the
 * player held in AppState.player to the PlayerControlView each time initPlayer runs. Player
 * callbacks arrive through PlayerEventListener as name and value pairs in onMediaEvent, which
 * hands them to companion-level events or calls initPlayer directly. Observers registered in
 * onViewCreated then refresh the reciter name, surah labels, play/pause icon, speed and repeat
 * counts. The events sit in the companion object, so every instance shares them and they outlive
 * each view. onViewCreated has to run before initPlayer, since initPlayer adds playerListener with
 * !! and that listener is created there.
 */
package com.galnenor.memorizealquran.ui.fragments.media

import app.store.AppDataStore
import ui.binding.PlayerBinding
import com.google.android.exoplayer2.SimpleExoPlayer as AudioPlayer
import ui.auth.BaseAuthFragment
import permissions.PermissionRequestContract as PermissionResultCallback
import X0.ViewBinding
import dc.AppState
import app.ui.adapters.MultiTypeAdapter
import app.ui.handlers.MultiActionHandler
import app.player.PlayerEventListener
import w7.s_2 as PlayerCallback
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.models.BookmarkedAyah
import app.graphql.ReciterTranslation
import com.galnenor.memorizealquran.utils.VariousTask
import contract.ResultContract
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import com.google.android.exoplayer2.ui.PlayerControlView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.y_2 as MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import media.MediaStateObserver

class ExoMediaFragment : BaseAuthFragment() {
    lateinit var binding: PlayerBinding
    private var playerListener: PlayerEventListener? = null
    var player: AudioPlayer? = null
    private var pronunciationView: MaterialTextView? = null
    private var arabicNameView: MaterialTextView? = null
    private var translationView: MaterialTextView? = null
    private var singleRepeatView: MaterialTextView? = null
    private var playlistRepeatView: MaterialTextView? = null
    var currentSurahIndex = -1
    var savedPosition = 0

    var mediaCallback: PlayerCallback? = null
    var wasInitialized = false

    private var lastStatus: String = ""

    init {
        ArrayList<Any?>()
        // Registration happens in init because the Activity Result API requires
        // registerForActivityResult to be called before the fragment reaches the CREATED state.
        registerForActivityResult(ResultContract<Boolean>(1), PermissionResultCallback(2))
    }

    /** Shows [fragment] in this player's place; back returns to the player. */
    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        parentFragmentManager.beginTransaction().replace(id, fragment).addToBackStack(null).commit()
    }

    /**
     * Routes one named callback by string match and never throws: any exception is logged. Names
     * that drop into else, such as "surah_auto_scroll_Playing" from a title click, go to
     * cancelEvent with their value.
     */
    fun onMediaEvent(eventName: String, eventValue: Int) {
        Log.d("onReciterEvent-0", "$eventName $eventValue")
        try {
            when (eventName) {
                "onSurahSelection" -> {
                    reciterChangeEvent.k(eventValue)
                }
                "on_playback_surah" -> {
                    surahChangeEvent.k(eventValue)
                }
                "onPrevPlaying", "onNextPlaying", "onRepeatedPlaying", "onNextPlaying1", "onNextPlaying2",
                "onNextPlaying3" -> {
                    // Each track-change name, including the ones the previous and next buttons
                    // send with -1, rebuilds the player state straight away rather than through an
                    // event.
                    initPlayer()
                }

                "onPlayPause" -> {
                    Log.d("onReciterEvent-0", "$eventName $eventValue")
                    playbackStateEvent.k(eventValue)
                }

                "onRepeatSingleCount" -> {
                    repeatCountEvent.k(eventValue)
                }

                "onBufferDone" -> {
                    Log.d("onBufferDone-0", "$eventName $eventValue")
                    // The player is re-read here, not through bufferingEvent: that event's readers
                    // take true as "hide the player" and read it as a Boolean.
                    initPlayer()
                }

                "onSurahMarking" -> {
                    playbackStateEvent.k(eventValue)
                }

                "onSuraStart" -> {
                    surahChangeEvent.k(eventValue)
                }

                else -> cancelEvent.k(eventValue)
            }
        } catch (e: Exception) {
            Log.e("onReciterEvent-0", "$e", e)
        }
    }

    override fun createBinding(parent: ViewGroup?): ViewBinding {
        // activity?.layoutInflater!! throws when the fragment has no activity, so the binding can
        // only be built while the fragment is attached.
        binding = PlayerBinding.inflate(activity?.layoutInflater!!, parent, false)
        return binding
    }

    override fun bindViews(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireContext throws IllegalStateException when the fragment is detached, which stops
        // the setup below before any listener is made.
        requireContext()
        // Initialize the playerListener for callbacks

        playerListener = PlayerEventListener(
            requireContext().applicationContext as ContextWrapper,
            this::onMediaEvent
        )

        // player is still null here on a first view unless it was set from outside, because
        // initPlayer first reads it from AppState; the ?. then skips the call and initPlayer
        // applies the speed later.
        player?.setPlaybackSpeed(VariousTask.getMediaSpeed(speed = PreferenceManager.playbackSpeed))

        pronunciationView = binding.controls.findViewById(R.id.media_surah_pronunciation_name)
        arabicNameView = binding.controls.findViewById(R.id.media_surah_arabic_name)
        translationView = binding.controls.findViewById(R.id.media_surah_translation_name)
        singleRepeatView = binding.controls.findViewById(R.id.media_compact_repeat)
        playlistRepeatView = binding.controls.findViewById(R.id.media_repeat_all_check_button)

        // This button may be missing from the layout, so the lookup is null-safe, unlike the other
        // control lookups, which throw if their view is absent.
        binding.controls.findViewById<ImageButton>(R.id.macro_quran_tasbeeh)?.setOnClickListener {
            replaceFragment(MasterListFragment())
        }

        // Previous Button
        binding.previousButton.setOnClickListener {
            // The player moves first, then the follow-up event rebinds the UI to the new item.
            player?.previous()
            onMediaEvent("onPrevPlaying", -1)
        }

        // Next Button
        binding.nextButton.setOnClickListener {
            player?.next()
            onMediaEvent("onNextPlaying", -1)
        }

        // The background icon shows the saved speed. A speed chosen in the dropdown only reaches
        // the player through speedChangeEvent.
        binding.controls.findViewById<MaterialTextView>(R.id.player_speed_dropdown).let {
            it.setBackgroundResource(
                VariousTask.getMediaSpeedIcon(
                    PreferenceManager.playbackSpeed
                )
            )
            it.setOnClickListener {
                VariousTask.showMediaSpeedDropdown(anchor = it)
            }
        }

        binding.controls
            .findViewById<ImageButton>(R.id.quranic_quickView)
            .setOnClickListener {

                replaceFragment(QuickViewFragment())
            }

        binding.controls
            .findViewById<MaterialTextView>(R.id.media_surah_list_2)
            .setOnClickListener {

                // Opens the surah list over the cover, the same layout initPlayer applies when a
                // surah is known.
                binding.list.visibility = View.VISIBLE
                binding.cover.visibility = View.GONE


            }


        singleRepeatView?.apply  {
            text = VariousTask.convertDigit(input = PreferenceManager.singleAudioRepeatCount.toString())

            setOnClickListener {
                // A click works only while the button is enabled. It disables both repeat buttons,
                // turns off the player's repeat mode and resets the other, playlist-wide count to
                // 0, so only one kind of repeat stays in effect.
                if (this.isEnabled) {
                    setRepeatButtonsEnabled(enabled = false)
                    PreferenceManager.fullAudioPlaylistRepeatCount = 0
                }
            }
        }
        playlistRepeatView?.apply {
            text = VariousTask.convertDigit(input =PreferenceManager.fullAudioPlaylistRepeatCount.toString())
            setOnClickListener {
                // Mirror of the single-repeat click: this one resets the single-audio count to 0.
                if (this.isEnabled) {
                    setRepeatButtonsEnabled(enabled = false)
                    PreferenceManager.singleAudioRepeatCount = 0
                }
            }
        }

        // The player's minimise and close buttons; the minimised cover restores it, and its own
        // button plays or pauses.
        listOf(R.id.media_minimize to 0, R.id.media_close to 1).forEach { (id, action) ->
            binding.controls.findViewById<View>(id).setOnClickListener(media.MediaControlClickListener(this, action))
        }
        // The cover and its play/pause image get separate action codes, so tapping the image does
        // not also count as a tap on the cover.
        binding.cover.setOnClickListener(media.MediaControlClickListener(this, 3))
        binding.cover.findViewById<View>(R.id.cover_play_pause).setOnClickListener(media.MediaControlClickListener(this, 4))
        // These empty listeners consume clicks so that they do not fall through to views
        // underneath.
        binding.list.setOnClickListener { }
        binding.panelA.setOnClickListener { }

        binding.titleText.setOnClickListener {
            onMediaEvent("surah_auto_scroll_Playing", -1)
        }

        // The parsed reciter names live in the companion, so the saved preference is parsed only
        // while the list is empty, normally once per process.
        if (reciterTnNames.isEmpty()) {
            reciterTnNames = VariousTask.parseReciterTnNameToObject(
                data = PreferenceManager.prefSelectedReciterTnNames
            )
            Log.d("reciterTnNamesExo init", "$reciterTnNames")
        }

        binding.artistText.text = VariousTask.getReciterTnName(
            currentLanguageCode = PreferenceManager.currentLanguageCode,
            allReciterTnNames = reciterTnNames
        )

        binding.infoRow.setOnClickListener {
            onMediaEvent("onSurahSelection", -1)
        }

        // The posted value is ignored: the name is rebuilt from the current language and the
        // cached reciterTnNames, so those have to be updated before the event fires.
        reciterChangeEvent.observe(viewLifecycleOwner) {
            binding.artistText.text = VariousTask.getReciterTnName(
                currentLanguageCode = PreferenceManager.currentLanguageCode,
                allReciterTnNames = reciterTnNames
            )
        }


        // Surah changes, media errors and buffering events all lead to the same full rebind in
        // initPlayer.
        surahChangeEvent.observe(viewLifecycleOwner) {
            initPlayer()
        }

        // The icon follows the player's own isPlaying rather than the posted value, so any value,
        // such as -1, is enough to trigger a refresh.
        playbackStateEvent.observe(viewLifecycleOwner) {
            updatePlayPauseIcon(player?.isPlaying)
        }

        speedChangeEvent.observe(viewLifecycleOwner) {
            player?.setPlaybackSpeed(VariousTask.getMediaSpeed(speed = PreferenceManager.playbackSpeed))
        }

        // Both counts are read again from preferences and shown through convertDigit.
        repeatModeEvent.observe(viewLifecycleOwner) {
            singleRepeatView?.text = VariousTask.convertDigit(input = PreferenceManager.singleAudioRepeatCount.toString())
            playlistRepeatView?.text = VariousTask.convertDigit(input = PreferenceManager.fullAudioPlaylistRepeatCount.toString())
        }

        mediaErrorEvent.observe(viewLifecycleOwner) {
            initPlayer()
        }

        bookmarkedAyah.observe(viewLifecycleOwner, MediaStateObserver(this, 5)::invoke)

        // The second panel is shown only in the two recitation playback modes and hidden in every
        // other mode.
        when (AppState.playbackMode) {
            "quranRecitation" -> binding.panelB.visibility = View.VISIBLE
            "quranRecitationPlan" -> binding.panelB.visibility = View.VISIBLE
            else -> binding.panelB.visibility = View.GONE
        }

        bufferingEvent.observe(viewLifecycleOwner) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume because the shared player in AppState may have changed while the
        // screen was paused.
        initPlayer()
        Log.e(
            "isMediaMinimized",
            " ${PreferenceManager.isMediaMinimized}  ${player?.isPlaying}"
        )    }

    override fun onPause() {
        super.onPause()
        // playerListener!! assumes onViewCreated has already run.
        player?.removeListener(playerListener!!)
    }

    /**
     * Rebinds labels, listener, controls and speed to AppState.player. Any exception is logged,
     * not thrown, and ends the rest of the steps.
     */
    fun initPlayer() {
        try {
            // surahPosition is 1-based and 0 or below means no surah: position 1 reads list index
            // 0. A position past the list size throws, and then the player is not rebound either.
            if (AppState.surahPosition > 0) {
                val item = AppDataStore.getSurahList().get(AppState.surahPosition - 1)
                item as SurahApiModel
                setSurahInfo(
                    item.pronunciation,
                    item.translation,
                    "(" + item.arabicName + ")"
                )
                binding.list.setVisibility(View.VISIBLE)
                binding.cover.setVisibility(View.GONE)
            }


            // The fragment keeps no player of its own; it always takes the shared instance from
            // AppState.
            player = AppState.player

            // Repeat mode 0 is ExoPlayer's REPEAT_MODE_OFF, so looping of tracks is not left to
            // the player here.
            player?.setRepeatMode(0)

            // This runs on every initPlayer call, including each resume and event.
            player?.addListener(playerListener!!)

            (binding.controls as PlayerControlView).player = player

            // The !! on isPlaying below throws when AppState.player is null; the catch logs it and
            // the icon keeps its last image.
            player?.setPlaybackSpeed(
                VariousTask.getMediaSpeed(PreferenceManager.playbackSpeed)
            )
            // Retrieve initial play/pause state and update the button
            updatePlayPauseIcon(player?.isPlaying!!)

            Log.d("onBufferDone-0", "media init $player  $lastStatus")
        } catch (e: Exception) {
            Log.d("onBufferDone-0", "exception $e  $lastStatus")
        }


    }

    /**
     * A null argument, as passed when there is no player, shows the play image, the same as false.
     */
    fun updatePlayPauseIcon(isPlaying: Boolean?) {
        if (isPlaying == true) {
            binding.cover.findViewById<ImageView>(R.id.cover_play_pause).setImageResource(R.drawable.ic_video_pause)
        } else {
            binding.cover.findViewById<ImageView>(R.id.cover_play_pause).setImageResource(R.drawable.ic_video_play)
        }
    }

    /**
     * A reciter row click runs MultiActionHandler case 5, which stores the reciter and refreshes the
     * artist text.
     */
    fun setupReciterAdapter(items: List<Any?>?) {
        (binding.scroll as androidx.recyclerview.widget.RecyclerView).apply {
            // items!! throws when the list is null; the handler's code 5 selects the reciter-click
            // behaviour.
            val reciterAdapter = MultiTypeAdapter(items!!, MultiActionHandler(this@ExoMediaFragment, 5))
            // The adapter's footerCount is set from the saved reciter position before the adapter
            // is attached.
            reciterAdapter.footerCount = PreferenceManager.currentQuranReciterPos
            reciterAdapter.notifyDataSetChanged()

            layoutManager = LinearLayoutManager(requireContext())
            adapter = reciterAdapter
        }
    }

    /**
     * Each label is set only if its view was found in onViewCreated; before that the ?. calls make
     * this a no-op.
     */
    fun setSurahInfo(pronunciation: String?, translation: String?, arabic: String?) {
        pronunciationView?.text = pronunciation
        translationView?.text = translation
        arabicNameView?.text = arabic
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers are removed from only two of the events here, and null goes to five others,
        // because the events are companion-level and outlive this view.
        playbackStateEvent.removeObservers(viewLifecycleOwner)
        repeatCountEvent.k(null)
        cancelEvent.k(null)
        speedChangeEvent.k(null)
        bufferingEvent.k(null)
        repeatModeEvent.k(null)
        surahChangeEvent.removeObservers(viewLifecycleOwner)

        player?.removeListener(playerListener!!)
    }

    /**
     * Both buttons change together and are dimmed to alpha 0.4 when disabled. Disabling also sets
     * the player's repeat mode to off.
     */
    fun setRepeatButtonsEnabled(enabled: Boolean) {
        singleRepeatView?.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.4f
        }
        playlistRepeatView?.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.4f
        }

        if (!enabled) {
            player?.setRepeatMode(0)
        }
    }

    companion object {

        var instance: ExoMediaFragment? = null

        /**
         * Cache of reciter translations shared by every instance and filled from preferences in
         * onViewCreated.
         */
        @JvmField
        var reciterTnNames: ArrayList<ReciterTranslation> = ArrayList()
        @JvmField
        val reciterChangeEvent = MutableLiveData<Any?>()
        @JvmField
        val surahChangeEvent = MutableLiveData<Int>()
        @JvmField
        val playbackStateEvent = MutableLiveData<Int>()
        @JvmField
        val cancelEvent = MutableLiveData<Int?>()
        @JvmField
        val repeatCountEvent = MutableLiveData<Int?>()
        @JvmField
        val bufferingEvent = MutableLiveData<Boolean?>()
        @JvmField
        val speedChangeEvent = MutableLiveData<Int?>()
        @JvmField
        val repeatModeEvent = MutableLiveData<Int?>()
        @JvmField
        val mediaErrorEvent = MutableLiveData<Boolean?>()
        @JvmField val reciterListEvent = MutableLiveData<Boolean>()
        // The recitation screen's signals: whether its playback is active or its panel visible,
        // the surah it plays, and the media events it reacts to.
        @JvmField
        val mediaActiveData = MutableLiveData<Boolean>()
        @JvmField
        val mediaVisibleData = MutableLiveData<Boolean>()
        @JvmField
        val playingSurahData = MutableLiveData<Int>()
        @JvmField
        val mediaEventData = MutableLiveData<Boolean?>()
        /**
         * Observed with MediaStateObserver code 5 in onViewCreated.
         */
        @JvmField
        val bookmarkedAyah = MutableLiveData<BookmarkedAyah?>()
    }

}
