/*
 * Implements one two-argument callback whose branch is chosen by kind. Each branch casts target to
 * a different receiver, and p1 and p2 to the event or item and index it expects. Kinds 0 and 1
 * restore a quiz screen's audio icon after buffering. Kind 2 records a folder choice. Kinds 3 and
 * 4 remove a juz or surah while keeping at least one. Kind 5 routes player events for
 * ExoMediaFragment, and any other kind refreshes MediaService's notification and playback state.
 * Every branch returns Unit.
 */
package app.ui.handlers

import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import dc.AppState
import app.bookmarkui.FolderSelectSheet
import app.bookmarkui.JuzSelectionFragment
import app.bookmarkui.SurahSelectionFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.QuizReviewActivityV2
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.FolderWithBookmark
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.ui.service.MediaService
import com.galnenor.memorizealquran.utils.VariousTask
import app.store.AppDataStore

/**
 * kind must match the runtime type of target, for example kind 3 needs a JuzSelectionFragment. A
 * mismatched pair fails with a ClassCastException.
 */
class MediaEventHandler(private val kind: Int, private val target: Any?) : (Any?, Any?) -> Any {
    // Java callers pass the function-reference arguments (arity, receiver, owner, name, signature,
    // flags) followed by kind; only the receiver and kind are kept.
    constructor(arity: Int, target: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(kind, target)

    /**
     * In every branch the casts come before any side effect, so a wrong argument type throws
     * before any state changes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val event = p1 as String
                // p2 is cast only to check its type, and its value is never used here.
                p2 as Number
                val activity = target as QuizReviewActivityV2
                Log.d("ExoEvent", "Buffer done $event")
                // Other event names are only logged. On onBufferDone the running animation is
                // cleared and the saved drawable is put back.
                if (event == "onBufferDone") {
                    run {
                        activity.backButton?.clearAnimation()
                        activity.backButton?.setImageDrawable(activity.drawable)
                    }
                }
                return Unit
            }
            1 -> {
                val event = p1 as String
                p2 as Number
                val activity = target as StartQuizActivity
                Log.d("ExoEvent", "Buffer done $event")
                // This works the same way as kind 0, but against StartQuizActivity's audio icon
                // and savedAudioDrawable.
                if (event == "onBufferDone") {
                    run {
                        activity.audioImageView?.clearAnimation()
                        activity.audioImageView?.setImageDrawable(activity.savedAudioDrawable)
                    }
                }
                return Unit
            }
            2 -> {
                val folder = p1 as FolderWithBookmark
                val index = p2 as Number
                val sheet = target as FolderSelectSheet
                // Each call overwrites the previous selection, and the index is only logged.
                sheet.selectedFolder = folder
                android.util.Log.d("selectedFolderWithBookmark", "$index - $folder")
                return Unit
            }
            3 -> {
                val model = p1 as JuzzApiModel
                val index = p2 as Number
                val fragment = target as JuzSelectionFragment
                // The !! requires juzzList to be non-null. A list of size 2 allows a removal,
                // while size 1 refuses it and shows the minimum-one-bookmark toast instead.
                if (fragment.juzzList?.size!! > 1) {
                    // Removal is by position, so index must lie within the list. The same index
                    // and the juz number, which must be non-null, are then passed to onItemRemove.
                    fragment.juzzList?.removeAt(index.toInt())
                    fragment.onItemRemove.invoke(index.toInt(), model.juzzNumber!!)
                    fragment.updateTitle()
                    // notifyDataSetChanged rebinds every row, which covers the positions that
                    // shifted after the removed item.
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    // A detached fragment has no context, so in that case no toast is shown.
                    fragment.context?.let {
                        VariousTask.showToast(
                            it,
                            fragment.getString(R.string.min_one_bookmark_required)
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val model = p1 as SurahApiModel
                val index = p2 as Number
                val fragment = target as SurahSelectionFragment
                if (fragment.surahList?.size!! > 1) {
                    // Unlike the juz branch, this removes by value: the first element equal to
                    // model is dropped. The caller's index is still what gets passed to
                    // onItemRemove.
                    fragment.surahList?.remove(model)
                    fragment.onItemRemove.invoke(
                        index.toInt(),
                        model.surahNumber
                    )

                    // Here the adapter is refreshed before the title is updated, the reverse of
                    // the juz branch.
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.updateTitle()
                } else {
                    fragment.context?.let {
                        VariousTask.showToast(
                            it,
                            fragment.getString(R.string.min_one_bookmark_required)
                        )
                    }
                }
                return Unit
            }
            5 -> {
                val event = p1 as String
                val index = p2 as Number
                val fragment = target as ExoMediaFragment
                // Event names not listed below are ignored.
                when (event) {
                    "onPlaying" -> {
                        // onPlaying reports only when index differs from currentSurahIndex. It
                        // never stores the new index, so repeated onPlaying events with that index
                        // each report again.
                        if (fragment.currentSurahIndex != index.toInt()) {
                            fragment.savedPosition =
                                VariousTask.getTagAyah(fragment.player?.currentMediaItem?.mediaId)
                            val surahNumber =
                                VariousTask.getTagSurah(fragment.player?.currentMediaItem?.mediaId)
                            Log.d("onBufferDone-1", "ON_PLAYING ${index.toInt()}")
                            // mediaId falls back to an empty string when there is no player or no
                            // current item.
                            fragment.mediaCallback?.d(
                                fragment.player?.currentMediaItem?.mediaId ?: "",
                                fragment.savedPosition,
                                fragment.currentSurahIndex,
                                surahNumber,
                                event,
                            )
                        }
                    }

                    "onAyahChanged" -> {
                        Log.d("onBufferDone-1", "ON_AYAH_CHANGED ${index.toInt()}")
                        // The stored index is updated first, so the callback receives the new
                        // value. A repeat of the same index is then ignored.
                        if (fragment.currentSurahIndex != index.toInt()) {
                            fragment.currentSurahIndex = index.toInt()
                            fragment.savedPosition =
                                VariousTask.getTagAyah(fragment.player?.currentMediaItem?.mediaId)
                            val surahNumber =
                                VariousTask.getTagSurah(fragment.player?.currentMediaItem?.mediaId)
                            fragment.mediaCallback?.d(
                                fragment.player?.currentMediaItem?.mediaId ?: "",
                                fragment.savedPosition,
                                fragment.currentSurahIndex,
                                surahNumber,
                                event,
                            )

                            // The header depends on AppState.playSource, and any other source
                            // leaves the header unchanged.
                            if (AppState.playSource == "quranRecitationPlan") {
                                AppState.currentSurah =
                                    VariousTask.getTagSurah(fragment.player?.currentMediaItem?.mediaId)
                                // Surah numbers start at 1, so surah 2 sits at list position 1. A
                                // value of 0 or less skips the header update.
                                if (AppState.currentSurah > 0) {
                                    val surah =
                                        AppDataStore.surahList()
                                            .get(AppState.currentSurah - 1)
                                    fragment.setSurahInfo(
                                        surah.pronunciation,
                                        surah.translation,
                                        "(${surah.arabicName})"
                                    )
                                }
                            } else if (AppState.playSource == "bookmark") {
                                AppState.currentSurah =
                                    VariousTask.getTagSurah(fragment.player?.currentMediaItem?.mediaId)
                                // The ayah is parsed only when mediaId is longer than 3
                                // characters. Otherwise tagAyah stays 0.
                                val tagAyah =
                                    if ((fragment.player?.currentMediaItem?.mediaId?.length ?: 0) > 3) VariousTask.getTagAyah(
                                        fragment.player?.currentMediaItem?.mediaId
                                    ) else 0
                                if (AppState.currentSurah > 0) {
                                    val surah =
                                        AppDataStore.surahList()
                                            .get(AppState.currentSurah - 1)
                                    // With tagAyah 5, the second line becomes the translation, a
                                    // comma, then the ayah label and 5 in converted digits. With
                                    // 0, it ends in a comma and a space.
                                    fragment.setSurahInfo(
                                        surah.pronunciation,
                                        surah.translation +
                                                ", " +
                                                if (tagAyah > 0) "${fragment.getString(R.string.ayah)} ${
                                                    VariousTask.convertDigit(
                                                        tagAyah.toString()
                                                    )
                                                }" else "",
                                        "(${surah.arabicName})"
                                    )
                                }
                            }
                        }
                    }

                    "onPlayingDone" -> {
                        // onPlayingDone always reports, using the stored savedPosition and
                        // currentSurahIndex rather than re-reading the ayah.
                        val surahNumber =
                            VariousTask.getTagSurah(fragment.player?.currentMediaItem?.mediaId)
                        Log.d("onBufferDone-111", "ON_PLAYING_DONE ${index.toInt()}")
                        fragment.mediaCallback?.d(
                            fragment.player?.currentMediaItem?.mediaId ?: "",
                            fragment.savedPosition,
                            fragment.currentSurahIndex,
                            surahNumber,
                            event,
                        )
                    }

                    "onBufferDone" -> {
                        // In this branch, onBufferDone and onStopPlaying are only logged.
                        Log.d("onBufferDone-1", "ON_BUFFER_DONE ${index.toInt()}")
                    }

                    "onStopPlaying" -> {
                        Log.d("onBufferDone-1", "ON_STOP_PLAYING ${index.toInt()}")
                    }
                }
                return Unit
            }
            else -> {
                // The event name does not change what happens here, since every event refreshes
                // the notification and the playback state from the player.
                val event = p1 as String
                p2 as Number
                val service = target as MediaService
                // For example, track 3 gives "3. artist (track)". A trackIndex of 0 drops both the
                // number and the track name, leaving only the artist.
                var notificationTitle = "${service.trackIndex}. ${service.artistName} (${service.trackName})"
                if (service.trackIndex == 0) {
                    notificationTitle = "${service.artistName}"
                }
                // A null player counts as not playing. Both paths assert mediaSession and
                // currentPosition with !!, so they need a session and a player.
                if (service.player?.isPlaying == true) {
                    service.rebuildNotification(notificationTitle, true)
                    service.updatePlaybackState(
                        PlaybackStateCompat.STATE_PLAYING,
                        service.mediaSession!!,
                        service.player?.currentPosition!!
                    )
                } else {
                    service.rebuildNotification(notificationTitle, false)
                    service.updatePlaybackState(
                        PlaybackStateCompat.STATE_PAUSED,
                        service.mediaSession!!,
                        service.player?.currentPosition!!
                    )
                }
                Log.d("MediaServiceonMediaEvent", "1-Service onMediaEvent $event  ${service.player?.currentPosition!!}")
                return Unit
            }
        }
    }
}
