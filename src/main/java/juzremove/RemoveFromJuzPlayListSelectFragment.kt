/*
 * The playlist's juz are shown as a tickable list, and the remove button hands the ticked juz
 * numbers to removeFromPlaylist. The adapter's click callback toggles entries in removeNoList, and
 * its checked-state callback reads the same list, so the ticks and the request share one source.
 * playList must be set, as newInstance does, before init runs; otherwise the tab stays empty.
 */
package juzremove

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.JuzListAdapter
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.activities.EditJuzPlayListActivity
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel
import com.galnenor.memorizealquran.ui.models.RemoveSurahJuzFromPlaylistReqBody
import qc.removeFromPlaylist
import qc.toggle

/** The remove tab of the older juz playlist editor: the playlist's juz to tick, and the remove button. */
class RemoveFromJuzPlayListSelectFragment : BaseFragment() {
    var playList: JuzPlayListModel? = null
    /**
     * Holds juz numbers rather than list positions, so the ticks stay correct whatever order the
     * rows are in.
     */
    val removeNoList = ArrayList<Int>()

    override fun layoutId() = R.layout.play_list_remove_fragment

    override fun init(view: View) {
        val model = playList ?: return
        // Keeps the order of SharedData.baseJuzList and keeps only the juz whose numbers are in
        // the playlist. A null juzNumberList gives an empty list.
        val items = ArrayList(SharedData.baseJuzList.filter { model.juzNumberList.orEmpty().contains(it.juzNumber) })
        view.findViewById<RecyclerView>(R.id.rvRemoveList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = JuzListAdapter(context, items, { removeNoList.toggle(it.juzNumber) }, { removeNoList.contains(it.juzNumber) })
        }
        view.findViewById<View>(R.id.btnRemoveFromPlaylist).setOnClickListener {
            // A copy of removeNoList goes into the body, so ticks changed after the click don't
            // alter the request. The playlist's own juzNumberList and the editor's playlistUpdates
            // are passed along for removeFromPlaylist to use.
            removeFromPlaylist(this, RemoveSurahJuzFromPlaylistReqBody(model.id, juzNumbers = ArrayList(removeNoList)),
                model.juzNumberList, EditJuzPlayListActivity.playlistUpdates)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(playList: JuzPlayListModel?) = RemoveFromJuzPlayListSelectFragment().apply { this.playList = playList }
    }
}
