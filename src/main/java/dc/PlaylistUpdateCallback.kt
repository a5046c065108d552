package dc

import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity

/** Called when the update sheet is done: the edit screen goes back to its play tab (the playlist). */
class PlaylistUpdateCallback(private val activity: EditSurahPlayListActivity) : () -> Unit {
    override fun invoke() {
        activity.findCachedView(R.id.btnSurahPlay)?.performClick()
    }
}
