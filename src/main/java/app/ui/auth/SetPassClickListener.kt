/*
 * Handles clicks on the set-password screen: action 0 navigates back through the auth activity,
 * and every other action code hides the keyboard for the binding's mainLay, ignoring any exception
 * this throws.
 */
package app.ui.auth

import android.view.View
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.fragments.auth.SetPassFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask

class SetPassClickListener(private val fragment: SetPassFragmentV2, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (fragment.activity as AuthActivity).navigateBack()
            }
            else -> {
                try {
                    val linearLayoutCompat = fragment.binding.mainLay
                    VariousTask.hideKeyboard(linearLayoutCompat)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
