package scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnenor.memorizealquran.ui.activities.QuranRecitationActivityV2
import ui.binding.ContentBinding

/**
 * Scroll listener of the recitation screen's ayah list (kind 3, the only kind callers pass): the
 * bottom bar gets out of the way while the list scrolls down and fades back in (the screen's
 * fadeInAnimation) when it scrolls up.
 */
class RecitationScrollListener(val activity: QuranRecitationActivityV2, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val bottomLayout = (activity.binding.deferred as ContentBinding).bottomLayout ?: return
        if (dy > 0 && bottomLayout.visibility == View.VISIBLE) {
            bottomLayout.visibility = View.GONE
        } else if (dy < 0 && bottomLayout.visibility != View.VISIBLE) {
            bottomLayout.visibility = View.VISIBLE
            activity.fadeInAnimation?.let { bottomLayout.startAnimation(it) }
        }
    }
}
