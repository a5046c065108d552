/*
 * The tab lists the base surahs that are in the playlist, and each tap toggles a number in
 * removeNoList, which the adapter reads back to show the tick. The button sends the ticked numbers
 * to the server. removeFromPlaylist then replaces the editor's numbers with those the server says
 * remain, posts the new name and count, and clicks the play tab so it loads again.
 */
package qc

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SurahListAdapter2
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.data.SharedData
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate
import com.galnenor.memorizealquran.ui.models.RemoveSurahJuzFromPlaylistReqBody
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import network.ApiClient

/** The remove tab of the older surah playlist editor: the playlist's surahs to tick, and the remove button. */
class SurahPlayListRemoveFragment : BaseFragment() {
    var playList: SurahPlayListModel? = null
    /**
     * Surah numbers ticked for removal; toggle keeps each at most once.
     */
    val removeNoList = ArrayList<Int>()

    override fun layoutId() = R.layout.play_list_remove_fragment

    override fun init(view: View) {
        val model = playList ?: return
        // Rows keep base-list order, not playlist order; a null number list gives no rows.
        val items = ArrayList(SharedData.baseSurahList.filter { model.surahNumberList.orEmpty().contains(it.surahNumber) })
        view.findViewById<RecyclerView>(R.id.rvRemoveList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SurahListAdapter2(context, items, { removeNoList.toggle(it.surahNumber) }, { removeNoList.contains(it.surahNumber) })
        }
        view.findViewById<View>(R.id.btnRemoveFromPlaylist).setOnClickListener {
            // The copy keeps later ticks from changing the body being sent.
            removeFromPlaylist(this, RemoveSurahJuzFromPlaylistReqBody(model.id, surahNumbers = ArrayList(removeNoList)),
                model.surahNumberList, EditSurahPlayListActivity.playlistUpdates)
        }
    }
}

fun ArrayList<Int>.toggle(number: Int) {
    // Removes the value, not an index, and adds it only when it was absent: 5 in [3, 5] gives [3],
    // and a second tap gives [3, 5] again.
    if (!remove(number)) add(number)
}

/**
 * Removes the body's items from the playlist on the server; the editor's model (numbers) and header
 * (updates) follow, and the play tab shows the playlist again.
 */
fun removeFromPlaylist(fragment: BaseFragment, body: RemoveSurahJuzFromPlaylistReqBody, numbers: ArrayList<Int>?,
                       updates: MutableLiveData<PlaylistInfoUpdate>) {
    val activity = fragment.requireActivity()
    fragment.coroutineScope.launch {
        // A null payload ends the coroutine with no change to the model or header.
        val res = GenAPICall.safeApiCall({ ApiClient.apiService.removeItemsFromPlaylist(body) },
            { VariousTask.showToast(activity, it) }, activity)?.payload ?: return@launch
        // A body with surah numbers reads the surahs left, otherwise the juz left; a missing list
        // counts as empty, so the header shows 0.
        val left = (if (body.surahNumbers != null) res.surahNumbers else res.juzNumbers) ?: arrayListOf()
        numbers?.run { clear(); addAll(left) }
        updates.value = PlaylistInfoUpdate(res.playlistName, left.size.toString())
        // Clicking the play tab opens it again, which reads the playlist from the server.
        activity.findViewById<View>(R.id.btnSurahPlay).performClick()
    }
}
