/*
 * Handles clicks on the forgot-password screen by action code: 0 navigates back, 1 validates the
 * email field and sends the reset request, and any other code hides the keyboard.
 */
package app.ui.auth

import kotlinx.coroutines.launch
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.fragments.auth.ForgetPasswordFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import app.graphql.ForgetPasswordMutation
import app.auth.BooleanResultContinuation as ForgetPasswordRequest

class ForgetPasswordClickListener(private val fragment: ForgetPasswordFragmentV2, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (fragment.activity as AuthActivity).navigateBack()
            }
            1 -> {
                // Only the email format is checked. On success the loading dialog is shown before
                // ForgetPasswordRequest is launched in the view model's scope; otherwise a toast
                // is shown and nothing is sent.
                if (VariousTask.isEmailValid((fragment.binding.emailInput as TextInputEditText).text.toString())) {
                    fragment.progressDialog?.let { LoadingDialog.show(it, null, false, 7) }
                    // Here the view model is used directly without a null check, unlike in the
                    // other listeners.
                    val viewModel = fragment.viewModel
                    val mutation = ForgetPasswordMutation((fragment.binding.emailInput as TextInputEditText).text.toString(), VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode()))
                    // Run the request in the view model's scope
                    viewModel.scope.launch(block = ForgetPasswordRequest(fragment.activity, mutation, viewModel, null))
                } else fragment.activity?.let {
                    VariousTask.showToast(it, fragment.getString(2132017707))
                }
            }
            else -> {
                // A failure to reach the layout or to hide the keyboard is caught and ignored.
                try {
                    val linearLayout = fragment.binding.rootLayout
                    VariousTask.hideKeyboard(linearLayout)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
