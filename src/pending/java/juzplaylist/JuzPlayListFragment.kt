package juzplaylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import base.BaseFragment
import com.galnenor.memorizealquran.ui.models.JuzPlayListModel

/** Tab of the older juz playlist editor; no body of it is in the tree: it holds the playlist it is shown for. */
class JuzPlayListFragment : BaseFragment() {
    var playList: JuzPlayListModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance(playList: JuzPlayListModel?) = JuzPlayListFragment().apply { this.playList = playList }
    }
}
