/*
 * Applies one action chosen on a surah inside the juz list. Memorization actions write a memorized
 * or reverted ayah range through the fragment's database helper. Favorite actions launch
 * coroutines on the fragment's IO scope, and action 11 hands the surah to the landing activity.
 * Most actions also show a toast. Afterwards the in-memory favorite flags in
 * AppDataStore.juzList() are updated and the juz adapter is refreshed. A DataUpdateModel tagged
 * "juz" is posted to the shared dataUpdates stream for other observers.
 */
package app.surah

import android.util.Log
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.AlQuranLandingActivity
import com.galnenor.memorizealquran.ui.models.DataUpdateModel
import com.galnenor.memorizealquran.ui.models.JuzzApiModel
import com.galnenor.memorizealquran.ui.models.SurahApiModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.store.AppDataStore

/**
 * Captures the fragment, the juz and the surah the action applies to. actionType is not
 * interpreted here and is forwarded unchanged into the posted update.
 */
class SurahUpdateAction(val fragment: JuzListFragment, val juz: JuzzApiModel, val actionType: Int, val surah: SurahApiModel) : x7.k_2(1), (Int) -> Any? {
    override fun invoke(actionId: Int) {
        fragment.pendingUpdate = true
        // The total is recomputed from the juz's own surahs before this action runs, so it
        // reflects their current counts. For example, surahs with 3 and 5 memorized ayahs give 8.
        juz.memorizedAyahCount = juz.surahs.sumOf { it.memorizedAyahCount }
        // Stays 0 for action 11 and for any unrecognised id, and is posted that way.
        var updateType = 0
        if (actionId == 1) {
            val startAya = surah.firstAyah?.numberinsurah
            val endAya = surah.lastAyah?.numberinsurah
            // The first argument is 1 to mark as memorized. The range runs from the surah's first
            // to last ayah number, and either end is null when that ayah is missing.
            fragment.dbHelper?.updateMemorizedRange(1, surah.surahNumber, startAya, endAya)
            val context = fragment.context
            if (context != null) {
                // This branch uses the fragment context for the toast, while the other branches
                // use the activity. Either way, no toast appears when the fragment is detached.
                VariousTask.showToast(context, fragment.getString(R.string.marked_as_memorized))
            }
            updateType = 1
        } else if (actionId == 2) {
            val context = fragment.activity
            if (context != null) {
                VariousTask.showToast(context, fragment.getString(R.string.memorization_reverted))
            }
            val startAya = surah.firstAyah?.numberinsurah
            val endAya = surah.lastAyah?.numberinsurah
            // The same range with 0 reverts memorization.
            fragment.dbHelper?.updateMemorizedRange(0, surah.surahNumber, startAya, endAya)
            updateType = 2
        } else if (actionId == 6) {
            val context = fragment.activity
            if (context != null) {
                VariousTask.showToast(context, fragment.getString(R.string.marked_as_favorite))
            }
            // Runs on ioScope, which BaseAuthFragment cancels in onDestroy.
            fragment.ioScope.launch(block = FavoriteSurahSaver(fragment, surah, null) as suspend CoroutineScope.() -> Unit)
            updateType = 6
        } else if (actionId == 7) {
            val context = fragment.activity
            if (context != null) {
                VariousTask.showToast(context, fragment.getString(R.string.unmarked_as_favorite))
            }
            fragment.ioScope.launch(block = SurahSelectionNotifier(fragment, surah, null) as suspend CoroutineScope.() -> Unit)
            updateType = 7
        } else if (actionId == 11) {
            // Only selects the surah. No toast is shown and no database write is made.
            fragment.landingActivity?.selectSurah(surah)
        }

        val targetSurahNumber = surah.surahNumber
        var targetJuzFound = false
        // A surah can span several juz, so the search goes on into the next juz
        // and only stops at the first different surah after a match.
        juzLoop@ for ((jIndex, juzModel) in AppDataStore.juzList().withIndex()) {
            for (surahModel in juzModel.surahs) {
                Log.e("updateSurahDataCheck: ", "juz- $jIndex surah- $surahModel")
                if (surahModel.surahNumber == targetSurahNumber) {
                    Log.e("updateSurahData -j-found: ", "$jIndex $surahModel")
                    val action = actionId
                    // Actions 1 and 2 leave the in-memory models untouched; only favorite actions
                    // 6 and 7 change a flag here. A surah listed in juz 1 and juz 2 gets both
                    // entries updated, and the scan stops at the next different surah in juz 2.
                    if (action != 1 && action != 2) {
                        if (action == 6) {
                            surahModel.isFavorite = true
                        } else if (action == 7) {
                            surahModel.isFavorite = false
                        }
                    }
                    targetJuzFound = true
                } else if (targetJuzFound) {
                    break@juzLoop
                }
            }
        }

        // A full refresh, since the changed rows are not tracked.
        fragment.adapter?.notifyDataSetChanged()
        AlQuranLandingActivity.dataUpdates.post(DataUpdateModel("juz", updateType, actionType, 0, surah))
    }
}
