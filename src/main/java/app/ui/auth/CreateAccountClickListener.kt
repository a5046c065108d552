/*
 * Handles clicks on the create-account screen, and the action code given at construction picks the
 * behaviour. Code 0 goes back through the auth activity, code 1 validates the form and registers,
 * and any other code hides the keyboard. Validation reads the fragment's binding fields one after
 * another and stops at the first failing check with a toast. Only when every check passes does it
 * show the loading dialog and launch VerifyRegistrationRequest in the view model's scope.
 */
package app.ui.auth

import kotlinx.coroutines.launch
import android.text.TextUtils
import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import app.graphql.VerifyRegistrationMutation
import shared.SharedViewModel
import app.auth.BooleanToastContinuation as VerifyRegistrationRequest

class CreateAccountClickListener(private val fragment: CreateAccountFragmentV2, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (fragment.activity as AuthActivity).navigateBack()
            }
            1 -> {
                // Nothing happens unless handleResult accepts the shared view model's current
                // state; the second argument is always passed as true.
                if (fragment.handleResult((fragment.lazyValue.value as SharedViewModel).currentState(), true)) {
                    val email = (fragment.binding.nameInput as TextInputEditText).text.toString()
                    val token = (fragment.binding.emailInput as TextInputEditText).text.toString()
                    // Checks run in order and only the first failure is reported. For example, a
                    // 5-character password that matches its confirmation passes the match check
                    // and then fails the length check.
                    when {
                        TextUtils.isEmpty(email) -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017502))
                        }
                        !VariousTask.isEmailValid(token) -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017386))
                        }
                        (fragment.binding.passwordInput as TextInputEditText).text.toString() != (fragment.binding.confirmPasswordInput as TextInputEditText).text.toString() -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017690))
                        }
                        (fragment.binding.passwordInput as TextInputEditText).text.toString().length < 6 -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017706))
                        }
                        !(fragment.binding.termsCheckBox as MaterialCheckBox).isChecked -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017811))
                        }
                        else -> {
                            fragment.progressDialog?.let { LoadingDialog.show(it, null, true, 3) }
                            // If viewModel is null, no request is launched, and this method does
                            // not dismiss the loading dialog it has just shown.
                            fragment.viewModel?.let { viewModel ->
                                val mutation = VerifyRegistrationMutation((fragment.binding.emailInput as TextInputEditText).text.toString(), VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode()))
                                // Run the request in the view model's scope
                                viewModel.scope.launch(block = VerifyRegistrationRequest(fragment.activity, mutation, viewModel, null))
                            }
                        }
                    }
                }
            }
            else -> try {
                // An exception from reading the layout or hiding the keyboard is caught and
                // ignored.
                val v = fragment.binding.mainLay
                VariousTask.hideKeyboard(v)
            } catch (ignored: Exception) {
            }
        }
    }
}
