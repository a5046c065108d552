package pc

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel
import com.galnenor.memorizealquran.utils.VariousTask
import com.google.android.exoplayer2.MediaItem
import dc.AppState
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * The play tab of the older surah playlist editor: the playlist read from the server (kept in
 * pendingPlaylistResponse, its surah numbers in the editor's model), one row a surah; a tap plays the
 * playlist's audio from that surah on the player that MediaService shows.
 */
class SurahPlayFragment : BaseFragment() {
    var playList: SurahPlayListModel? = null

    override fun layoutId() = R.layout.play_list_items_fragment

    override fun init(view: View) {
        val model = playList ?: return
        val activity = requireActivity()
        coroutineScope.launch {
            val res = GenAPICall.safeApiCall({ ApiClient.apiService.getSurahPlaylist(model.id) },
                { VariousTask.showToast(activity, it) }, activity)?.payload ?: return@launch
            // A tab replaced while it loaded (the editor opens its play tab twice) must not reset the
            // numbers that the tab shown now is changing.
            if (!isAdded) return@launch
            EditSurahPlayListActivity.pendingPlaylistResponse = res
            model.surahNumberList?.run { clear(); addAll(res.surahNumbers ?: arrayListOf()) }
            val surahs = res.surahs ?: arrayListOf()
            showPlaylistItems(view.findViewById(R.id.lvPlayListItems), surahs.map { "${it.surahNumber}. ${it.nameEnPronunciation}" },
                surahs.map { listOf(it.fullSurahAudio) })
        }
    }
}

/** Lists the rows; a tap on one plays every row's audio from that row on in the app's audio player. */
fun showPlaylistItems(list: ListView, titles: List<String>, audios: List<List<String>>) {
    list.adapter = ArrayAdapter(list.context, android.R.layout.simple_list_item_1, titles)
    list.setOnItemClickListener { _, _, position, _ ->
        if (AppState.audioPlayer == null) AppState.initPlayer(list.context)
        AppState.audioPlayer!!.run {
            setMediaItems(audios.flatten().map { MediaItem.fromUri(it) }, audios.take(position).sumOf { it.size }, 0)
            prepare()
            play()
        }
    }
}
