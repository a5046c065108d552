/*
 * Applies media events to an ExoMediaFragment through a one-argument function call. The eventType
 * fixed at construction chooses how the untyped argument is cast and what it changes. Depending on
 * the branch, the argument is a reciter list, a boolean flag, a surah index or a bookmarked ayah.
 * Most branches update the fragment's views or player directly and read surah data from
 * AppDataStore. Only the reciter branch runs in the fragment's ioScope, where it saves the chosen
 * reciter, marks the fragment initialized and prepares the player.
 */
package media

import android.util.Log
import android.view.View
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.fragments.media.ExoMediaFragment
import com.galnenor.memorizealquran.ui.models.BookmarkedAyah
import com.galnenor.memorizealquran.utils.VariousTask
import app.graphql.Reciter as GetReciterQuery
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.store.AppDataStore

/**
 * Extends Lambda with arity 1 and implements (Any?) -> Unit, so an instance can be called like a
 * function, as callback(reciters) does in MediaControlClickListener.
 */
class MediaStateObserver(
    val fragment: ExoMediaFragment,
    val eventType: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val f = fragment
        when (eventType) {
            0 -> { // setupReciterDialog
                val reciters = p1 as List<GetReciterQuery>
                f.ioScope.launch {
                    // The reciter is chosen by the saved name first (its default when none is
                    // saved), then by the first in the list. An empty list changes nothing, and
                    // wasInitialized is left as it was.
                    var displayedReciter = reciters.firstOrNull { it.name == PreferenceManager.getPrefSelectedReciterName() }

                    if (displayedReciter == null) displayedReciter = reciters.firstOrNull()

                    if (displayedReciter != null) {
                        // The chosen name is saved so the first lookup matches on the next setup.
                        PreferenceManager.setPrefSelectedReciterName(displayedReciter.name)
                        f.wasInitialized = true
                        f.player?.prepare()
                    }
                }
            }

            1 -> { // setupMediaButtonAvailability
                // Only true enables the repeat buttons; false and null both disable them.
                if (p1 as Boolean? == true) {
                    f.setRepeatButtonsEnabled(true)
                } else {
                    f.setRepeatButtonsEnabled(false)
                }
            }

            2 -> { // processMediaReset
                // Only true reinitializes the player; false or null just logs.
                val shouldReset = p1 as Boolean?
                Log.d("exoPlayerLog", "mediaReset " + shouldReset)
                if (shouldReset == true) {
                    f.initPlayer()
                }
                Log.d("exoPlayerLog", "mediaReset " + shouldReset)
            }

            3 -> {
                // The index is a 1-based surah number, so 1 reads getSurahs()[0]. Null, 0 and
                // negative values are ignored.
                val index = p1 as Int?
                Log.d("exoPlayerLog", "mediaViewUpdate $index")
                if (index != null && index > 0) {
                    // The player is reinitialized before the title, subtitle and bracketed Arabic
                    // name are shown.
                    f.initPlayer()
                    val currentSurah = AppDataStore.getSurahs()[index - 1]
                    f.setSurahInfo(
                        currentSurah.pronunciation,
                        currentSurah.translation,
                        "(" + currentSurah.arabicName + ")"
                    )
                }
            }

            4 -> {
                val index = p1 as Int?
                if (f.player?.isPlaying != true) {
                    if (index != null && index > 0) {
                        val currentSurah = AppDataStore.getSurahs()[index - 1]
                        f.setSurahInfo(
                            f.getString(R.string.loading) + "...",
                            currentSurah.pronunciation + " (" + currentSurah.arabicName + ")",
                            ""
                        )
                    } else if (index != null && index == -1) {
                        f.setSurahInfo(
                            f.getString(R.string.loading) + "...",
                            "Please Wait",
                            ""
                        )
                    }
                }
            }

            5 -> {
                // surahNumber is 1-based like the indexes above. The second line shows the
                // bookmark's own surahNameEng rather than the surah's translation.
                val ayah = p1 as BookmarkedAyah?
                ayah?.let {
                    val currentSurah = AppDataStore.getSurahs()[it.surahNumber - 1]
                    f.setSurahInfo(
                        currentSurah.pronunciation,
                        it.surahNameEng,
                        "(" + currentSurah.arabicName + ")"
                    )
                }
            }

            6 -> { // updateReciterName
                val playing = p1 as Boolean?
                if (ExoMediaFragment.reciterTnNames.isEmpty()) {
                    ExoMediaFragment.reciterTnNames =
                        VariousTask.parseReciterTnNameToObject(PreferenceManager.getPrefSelectedReciterTnNames())
                    Log.d("reciterTnNames", ExoMediaFragment.reciterTnNames.toString())
                }
                f.binding.artistText.setText(
                    VariousTask.getReciterTnName(
                        PreferenceManager.getCurrentLanguageCode(),
                        ExoMediaFragment.reciterTnNames
                    )
                )
            }

            else -> {
                // True shows the minimized cover and hides the list, info row and seek row. Unlike
                // the minimize click, this saves nothing to preferences. Null or false only logs.
                if (p1 as Boolean? == true) {
                    f.binding.cover.visibility = View.VISIBLE
                    f.binding.list.visibility = View.GONE
                    f.updatePlayPauseIcon(f.player?.isPlaying!!)
                    f.binding.infoRow.visibility = View.GONE
                    f.binding.seekRow.visibility = View.GONE
                }
                Log.d("exoPlayerLog", "mediaMinimizeEvent $p1")
            }
        }
    }
}
