/*
 * Bottom sheet that renames a playlist. newInstance sets its properties before it is shown, and
 * the text field is prefilled from playlistName. Update sends type, the edited name and playlistId
 * to updatePlaylist in a coroutine. When a payload comes back, the header update goes to the surah
 * or juz editor's static playlistUpdates. The sheet then closes and onDone runs.
 */
package fc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.GenAPICall
import com.galnenor.memorizealquran.ui.activities.EditJuzPlayListActivity
import com.galnenor.memorizealquran.ui.activities.EditSurahPlayListActivity
import com.galnenor.memorizealquran.ui.models.PlaylistInfoUpdate
import com.galnenor.memorizealquran.ui.models.PlaylistReqBody
import com.galnenor.memorizealquran.utils.VariousTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.ApiClient

/**
 * Sheet of the older playlist editors for renaming a playlist (type "surah"/"juz", its id): Update
 * renames it on the server and shows the new name in the editor's header; Update or Cancel closes the
 * sheet and runs onDone.
 */
class UpdatePlaylistBottomSheetFragment : BottomSheetDialogFragment() {
    var playlistName: String = ""
    var type: String = ""
    var playlistId: String = ""
    /**
     * Defaults to a no-op, so a sheet built without newInstance can still close.
     */
    var onDone: () -> Unit = {}
    /**
     * The sheet owns this scope. onDestroy cancels it, so an unfinished request stops instead of
     * touching a destroyed fragment.
     */
    private val scope = MainScope()

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.update_playlist_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val etName = view.findViewById<EditText>(R.id.etPlaylistName).apply { setText(playlistName) }
        view.findViewById<View>(R.id.btnCancelUpdate).setOnClickListener { dismiss(); onDone() }
        view.findViewById<View>(R.id.btnUpdatePlaylist).setOnClickListener {
            // Read before launching, so the coroutine keeps the activity from click time;
            // requireActivity throws if the sheet is already detached.
            val activity = requireActivity()
            scope.launch {
                val body = PlaylistReqBody(type, etName.text.toString(), playlistId = playlistId)
                // A null result or null payload returns early, leaving the sheet open.
                val res = GenAPICall.safeApiCall({ ApiClient.apiService.updatePlaylist(body) },
                    { VariousTask.showToast(activity, it) }, activity)?.payload ?: return@launch
                // Any type other than "surah" uses the juz count, and a null count becomes 0; for
                // example, surahCount 3 gives "3".
                val update = PlaylistInfoUpdate(res.playlistName, ((if (type == "surah") res.surahCount else res.juzCount) ?: 0).toString())
                // Setting LiveData's value requires the main thread, which MainScope runs on.
                if (type == "surah") EditSurahPlayListActivity.playlistUpdates.value = update
                else EditJuzPlayListActivity.playlistUpdates.value = update
                // As with Cancel, the sheet is dismissed before onDone runs.
                dismiss()
                onDone()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(playlistName: String, type: String, playlistId: String, onDone: () -> Unit) =
            UpdatePlaylistBottomSheetFragment().also {
                it.playlistName = playlistName
                it.type = type
                it.playlistId = playlistId
                it.onDone = onDone
            }
    }
}
