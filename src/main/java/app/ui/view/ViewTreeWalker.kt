/*
 * Lazily yields the root view, then its direct children if it is a ViewGroup; grandchildren are
 * not visited.
 */
package app.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewTreeWalker(private val rootView: View) {

    fun walk(): Sequence<View> = sequence {
        yield(rootView)
        if (rootView is ViewGroup) {
            yieldAll(rootView.children)
        }
    }
}
