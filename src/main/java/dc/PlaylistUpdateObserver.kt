package dc

import android.widget.TextView
import androidx.lifecycle.Observer
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate

/** Shows a renamed or resized surah playlist's name and surah count in the edit screen's header. */
class PlaylistUpdateObserver(private val activity: EditSurahPlayListActivity) : Observer<PlaylistInfoUpdate> {
    override fun onChanged(update: PlaylistInfoUpdate) {
        (activity.findCachedView(R.id.tvPayListName) as TextView).text = update.playlistName
        (activity.findCachedView(R.id.tvSurahCount) as TextView).text = "${update.totalCount} Surah"
    }
}
