/*
 * Confirm-button handler for a range dialog. It reads the shared from/to holders only at click
 * time, so later edits count. It then either toasts an invalid-range message or hands both values
 * on and dismisses the dialog.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import app.ui.handlers.MultiActionHandler as MainActivityNavigator
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask
import dialogs.ActivityDialogHost
import kotlin.jvm.internal.Ref

class RangeConfirmListener(val owner: ActivityDialogHost, val from: Ref.IntRef, val to: Ref.IntRef, val onRangeSelected: MainActivityNavigator, val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // Equal bounds pass, so 3..3 is accepted.
        if (from.element > to.element) {
            val context = owner.context as Context
            VariousTask.run { context.showToast(context.getString(R.string.invalidrange)) }
            return
        }
        onRangeSelected.invoke(from.element, to.element)
        dialog.dismiss()
    }
}
