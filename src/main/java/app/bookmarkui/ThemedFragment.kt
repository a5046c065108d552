/*
 * Base for themed dialogs. It picks the dialog style from the saved theme position and builds its
 * view only through createBinding. It also gives subclasses a main and an IO coroutine scope,
 * which last until onDestroy cancels them.
 */
package app.bookmarkui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.DismissibleDialog
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class ThemedFragment : DismissibleDialog() {
    @JvmField
    val mainScope = CoroutineScope(Dispatchers.Main)
    @JvmField
    val ioScope = CoroutineScope(Dispatchers.IO)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Positions 0 to 3 each map to their own style, and any other value falls back to
        // MaterialAlertDialogTheme.
        val theme = when (PreferenceManager.getCurrentThemePosition()) {
            0 -> R.style.MaterialAlertDialogBlue
            1 -> R.style.MaterialAlertDialogBlack
            2 -> R.style.MaterialAlertDialogBrown
            3 -> R.style.MaterialAlertDialogBrownSanctuaryTheme
            else -> R.style.MaterialAlertDialogTheme

        }
        setTheme(theme)

        // Needs an attached context during onCreate, because the !! throws when context is null.
        val typedValue = context?.let { with(VariousTask) { it.getColorFromAttr(R.attr.background) } }!!
    }

    abstract fun createBinding(parent: ViewGroup?): ViewBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return createBinding(container).root
    }

    override fun onDestroy() {
        // After cancel, anything launched on either scope is cancelled at once, so subclasses must
        // not launch work here after destruction.
        mainScope.cancel()
        ioScope.cancel()
        super.onDestroy()
    }
}
