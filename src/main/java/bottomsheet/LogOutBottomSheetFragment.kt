/*
 * The sheet builds its views in code, not from a layout. onCreateView reads title and subtitle
 * once, so set them before the sheet shows; onConfirm is read only when confirm is tapped.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.galnenor.memorizealquran.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks before logging out: title, subtitle, and a confirm button that runs onConfirm and closes
 * the sheet; cancel only closes it.
 */
class LogOutBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Left null, confirm only closes the sheet.
     */
    var onConfirm: (() -> Unit)? = null
    var title: String? = null
    var subtitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // A null title or subtitle leaves its TextView blank.
        layout.addView(TextView(context).apply { text = title })
        layout.addView(TextView(context).apply { text = subtitle })
        layout.addView(Button(context).apply {
            // Confirm uses the platform's OK label, cancel the app's own string.
            text = getString(android.R.string.ok)
            setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
        })
        layout.addView(Button(context).apply {
            text = getString(R.string.cancel)
            setOnClickListener { dismiss() }
        })
        return layout
    }
}
