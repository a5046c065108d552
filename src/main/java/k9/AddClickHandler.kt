/*
 * The fragment must be a SurahPlayListCreateFragment or a JuzPlayListCreateFragment; each value is
 * read from whichever cast succeeded, with the surah picker checked first. The selected numbers
 * are sent in a coroutine on the fragment's scope. In add mode, the server's answer replaces the
 * selection and is published on the editor's playlistUpdates before the play button is clicked.
 * Otherwise a playlist is created, opened in the matching editor, and this activity finishes. A
 * failed call shows a toast and stops there.
 */
package k9

import android.content.Intent
import android.view.View
import base.BaseFragment
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.activities.EditJuzPlayListActivity
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity
import com.galnenor.memorizealquran.ui.fragments.play_list.juz_select.JuzPlayListCreateFragment
import com.galnenor.memorizealquran.ui.fragments.play_list.surah_select.SurahPlayListCreateFragment
import com.galnenor.memorizealquran.ui.models.AddItemInPlaylistReqBody
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate
import com.galnenor.memorizealquran.ui.models.PlaylistReqBody
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * The playlist pickers' main button: kind 22 the surah picker, 14 the juz picker (b4.ActionClickHandler).
 * In CreatePlayListActivity it creates a playlist of the selected items on the server and opens it in
 * its editor; in an editor (isAddMode) it adds them to that playlist (subtitleText is its id) and shows
 * the playlist again.
 */
class AddClickHandler(private val kind: Int, private val fragment: BaseFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val surah = fragment as? SurahPlayListCreateFragment
        val juz = fragment as? JuzPlayListCreateFragment
        // If the fragment is neither picker, juz!! throws here, before any coroutine starts.
        // selected refers to the picker's own list, so the add branch's refill reaches the picker.
        val selected = surah?.selectedSurahNoList ?: juz!!.selectedJuzNoList
        val activity = fragment.requireActivity()
        val onError: (String) -> Unit = { VariousTask.showToast(activity, it) }
        fragment.coroutineScope.launch {
            if (surah?.isAddMode ?: juz!!.isAddMode) {
                val id = surah?.subtitleText ?: juz!!.subtitleText
                // The body gets a copy of selected because selected is cleared and refilled from
                // the answer below.
                val body = if (surah != null) AddItemInPlaylistReqBody(id, surahNumbers = ArrayList(selected))
                else AddItemInPlaylistReqBody(id, juzNumbers = ArrayList(selected))
                // A null result or payload ends the coroutine with nothing changed; the error text
                // has already gone to onError.
                val res = GenAPICall.safeApiCall({ ApiClient.apiService.addItemsInPlaylist(body) }, onError, activity)?.payload
                    ?: return@launch
                // selected is the editor's own list of the playlist's items: it follows the server.
                selected.clear()
                selected.addAll((if (surah != null) res.surahNumbers else res.juzNumbers) ?: arrayListOf())
                // The count comes from the refilled list, so a playlist the server now holds with
                // 3 items is shown as "3".
                val update = PlaylistInfoUpdate(res.playlistName, selected.size.toString())
                if (surah != null) EditSurahPlayListActivity.playlistUpdates.value = update
                else EditJuzPlayListActivity.playlistUpdates.value = update
                VariousTask.showToast(activity, fragment.getString(R.string.new_surah_added))
                // Reuses the play button's own click handler to show the playlist again.
                activity.findViewById<View>(R.id.btnSurahPlay).performClick()
            } else {
                val name = fragment.getString(R.string.new_playlist_name)
                // The new playlist gets a fixed name from resources, and its type string matches
                // the number list that is filled.
                val body = if (surah != null) PlaylistReqBody("surah", name, surahNumbers = ArrayList(selected))
                else PlaylistReqBody("juz", name, juzNumbers = ArrayList(selected))
                val res = GenAPICall.safeApiCall({ ApiClient.apiService.createPlaylist(body) }, onError, activity)?.payload
                    ?: return@launch
                // Missing number lists or counts in the answer default to an empty list and 0, so
                // the editor always receives a complete model.
                val intent = if (surah != null) Intent(activity, EditSurahPlayListActivity::class.java).putExtra("itemModel",
                    SurahPlayListModel(res.id, res.surahNumbers ?: arrayListOf(), res.playlistName, res.surahCount ?: 0, false))
                else Intent(activity, EditJuzPlayListActivity::class.java).putExtra("itemModel",
                    JuzPlayListModel(res.id, res.juzNumbers ?: arrayListOf(), res.playlistName, res.juzCount ?: 0, false))
                activity.startActivity(intent)
                // Finishing the picker leaves the editor in its place, so going back from the
                // editor skips the picker.
                activity.finish()
            }
        }
    }
}
