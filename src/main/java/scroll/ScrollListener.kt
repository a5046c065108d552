package scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnenor.memorizealquran.ui.activities.PlanReadV2Activity
import com.galnenor.memorizealquran.ui.activities.QuizHistoryActivity
import ui.binding.ContentBinding

/**
 * Scroll listener of two lists, chosen by kind: 1 the plan reading screen's ayah list (its play
 * button gets out of the way while the list scrolls down and comes back on scrolling up, unless a
 * download or the player holds its place), 2 the quiz history list (loads the next page at the end).
 */
class ScrollListener(val host: Any, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val content = (host as PlanReadV2Activity).binding.extra as ContentBinding
                val playButton = content.playButton
                if (dy > 0 && playButton.visibility == View.VISIBLE) {
                    playButton.visibility = View.GONE
                } else if (dy < 0 && playButton.visibility != View.VISIBLE &&
                    content.downloadingView.visibility != View.VISIBLE && content.mediaContainer.visibility != View.VISIBLE
                ) {
                    playButton.visibility = View.VISIBLE
                }
            }
            2 -> {
                val activity = host as QuizHistoryActivity
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !activity.isLoading && activity.hasMore) {
                    activity.isLoading = true
                    activity.loadHistory(activity.scrollPosition, activity.pageLimit)
                }
            }
        }
    }
}
