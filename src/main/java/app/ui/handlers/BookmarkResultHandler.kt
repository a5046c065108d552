/*
 * Reacts to one untyped result in one of three ways picked by the constructor's i: 1 takes a
 * folder list and reloads the activity's items in a coroutine, 0 shows a Boolean in a toast, and
 * any other value hides the media container when the result is true.
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2
import com.galnenor.memorizealquran.utils.VariousTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookmarkResultHandler(
    val activity: BookmarkActivityV2,
    val i: Int
) : Function1<Any?, Unit> {
    override fun invoke(r: Any?) {
        when (i) {
            1 -> {
                val list = r as List<*>?

                Log.d(
                    "getAllBookmarksFolder",
                    "$list"
                           )
                val folders = list!!
               // Items are emptied before BookmarkLoader starts, so it fills a fresh list; a null
               // result has already thrown at the !! above.
               activity.items.clear()
                val loadState = Ref.BooleanRef()
                activity.computeScope.launch(block = BookmarkLoader(
                    activity,
                    folders,
                    loadState,
                    null
                   ) as suspend CoroutineScope.() -> Unit)
            }
            0 -> {
                // The cast throws if the result is null or not a Boolean, so mode 0 needs a real
                // Boolean.
                val booleanValue = r as Boolean
                VariousTask.showToast(
                     activity,
                    "$booleanValue go for delete"
                )
            }
            else -> if (r == true) {
               activity.binding.mediaContainer.visibility = View.GONE
            }
        }
    }
}
