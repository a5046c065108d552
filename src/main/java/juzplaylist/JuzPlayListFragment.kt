package juzplaylist

import android.view.View
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.activities.EditJuzPlayListActivity
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import network.ApiClient
import pc.showPlaylistItems

/**
 * The play tab of the older juz playlist editor: the playlist read from the server (kept in
 * selectedPlaylist, its juz numbers in the editor's model), one row a juz; a tap plays the ayahs of
 * the playlist's juz from that juz on.
 */
class JuzPlayListFragment : BaseFragment() {
    var playList: JuzPlayListModel? = null

    override fun layoutId() = R.layout.play_list_items_fragment

    override fun init(view: View) {
        val model = playList ?: return
        val activity = requireActivity()
        coroutineScope.launch {
            val res = GenAPICall.safeApiCall({ ApiClient.apiService.getJuzPlaylist(model.id) },
                { VariousTask.showToast(activity, it) }, activity)?.payload ?: return@launch
            // A tab replaced while it loaded (the editor opens its play tab twice) must not reset the
            // numbers that the tab shown now is changing.
            if (!isAdded) return@launch
            EditJuzPlayListActivity.selectedPlaylist = res
            model.juzNumberList?.run { clear(); addAll(res.juzNumbers ?: arrayListOf()) }
            val juzz = res.sortedJuzList()
            showPlaylistItems(view.findViewById(R.id.lvPlayListItems), juzz.map { "Juz ${it.juzNumber}" },
                juzz.map { juz -> juz.surahs.orEmpty().flatMap { surah -> surah?.ayahs.orEmpty().mapNotNull { it.ayahAudio } } })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(playList: JuzPlayListModel?) = JuzPlayListFragment().apply { this.playList = playList }
    }
}
