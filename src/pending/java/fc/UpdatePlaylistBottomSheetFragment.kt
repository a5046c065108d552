package fc

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet of the older playlist editors for renaming a playlist; no body of it is in the tree: it holds
 * the playlist name, type ("surah"/"juz") and id, and the callback to run when the sheet is done.
 */
class UpdatePlaylistBottomSheetFragment : BottomSheetDialogFragment() {
    var playlistName: String = ""
    var type: String = ""
    var playlistId: String = ""
    var onDone: () -> Unit = {}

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
