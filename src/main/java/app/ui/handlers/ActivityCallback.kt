package app.ui.handlers

import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import ui.binding.SettingsBinding

/**
 * The recitation screen's settings results: kind 1 takes the chosen Quran font position, kind 2
 * (run once online) fetches the reciters, shows their list and refreshes the media view after a
 * choice.
 */
class ActivityCallback(val activity: QuranRecitationActivityV2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val act = activity
        when (kind) {
            1 -> {
                val typeface = VariousTask.setQuranFontName(
                    (p1 as Number).toInt(), act, (act.binding.parent as SettingsBinding).label3
                )
                act.ayahAdapter?.let {
                    it.typeface = typeface
                    it.notifyDataSetChanged()
                }
            }
            else -> act.ioScope.launch { LoadSurahListTask(act) { act.showMediaView() }.run() }
        }
    }
}
