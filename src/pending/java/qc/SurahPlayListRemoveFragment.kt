package qc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.BaseFragment
import com.galnenor.memorizealquran.ui.models.SurahPlayListModel

/** Tab of the older surah playlist editor; no body of it is in the tree: it holds the playlist it is shown for. */
class SurahPlayListRemoveFragment : BaseFragment() {
    var playList: SurahPlayListModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
