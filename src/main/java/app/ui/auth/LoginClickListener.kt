/*
 * Handles clicks on the login screen by action code: 0 navigates back, 1 validates email and
 * password and launches LoginRequest, 2 signs in with Google, and any other code hides the
 * keyboard. Email login runs in loginScope and Google login in socialLoginScope, both on the
 * fragment's loginViewModel. With Google, an account already signed in on the device is sent
 * straight to the social-register mutation. With no such account, the sign-in intent is started
 * through the fragment's planDataHolder launcher instead.
 */
package app.ui.auth

import kotlinx.coroutines.launch
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.textfield.TextInputEditText
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.ui.activities.AuthActivity
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2
import com.galnenor.memorizealquran.utils.VariousTask
import dialog.LoadingDialog
import f1.u_2
import app.graphql.LoginMutation
import app.graphql.SocialRegisterMutation
import shared.SharedViewModel
import app.auth.LoginContinuation as LoginRequest
import app.auth.LoginResultContinuation as SocialLoginRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn

class LoginClickListener(private val fragment: LoginFragmentV2, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (fragment.activity as AuthActivity).navigateBack()
            }
            1 -> {
                // Form checks run only when handleResult accepts the shared view model's current
                // state.
                if (fragment.handleResult((fragment.lazyValue.value as SharedViewModel).currentState(), true)) {
                    val email = (fragment.binding.emailInput as TextInputEditText).text.toString()
                    val pass = (fragment.binding.passwordInput as TextInputEditText).text.toString()
                    // The first failing check shows its toast and stops. For example, a valid
                    // email with an empty password reaches the second branch.
                    when {
                        !VariousTask.isEmailValid(email) -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017386))
                        }
                        TextUtils.isEmpty(pass) -> fragment.activity?.let {
                            VariousTask.showToast(it, fragment.getString(2132017714))
                        }
                        else -> {
                            fragment.progressDialog?.let { LoadingDialog.show(it, null, false, 7) }
                            // A null loginViewModel means no request is sent, and the loading
                            // dialog shown just above is not dismissed here.
                            fragment.loginViewModel?.let { viewModel ->
                                val mutation = LoginMutation((fragment.binding.emailInput as TextInputEditText).text.toString(), (fragment.binding.passwordInput as TextInputEditText).text.toString(), VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode()))
                                viewModel.loginScope.launch(block = LoginRequest(fragment.activity, mutation, viewModel, null))
                            }
                        }
                    }
                }
            }
            2 -> {
                // Last signed-in Google account
                val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(fragment.requireActivity())

                val tempName = account?.displayName
                val tempEmail = account?.email
                val tempPhoto = account?.id

                Log.d("RESAULTS", "gAccount_already_logged_in- $tempName,$tempEmail,$tempPhoto")

                // A null account means no Google account is signed in yet, so the sign-in screen
                // is launched and this click sends no request.
                when {
                    account == null -> fragment.planDataHolder.launch(fragment.mGoogleSignInClient.signInIntent)
                    else -> {
                        Log.d("RESAULTS", "google login api call- ")
                        fragment.loginViewModel?.let { viewModel ->
                            val mutation = SocialRegisterMutation(
                                "${account.displayName}", account.email
                                        ?: "", u_2(true), u_2("${account.photoUrl}"), account.id ?: "", VariousTask.gqlS(PreferenceManager.getCurrentLanguageCode())
                            )
                            viewModel.socialLoginScope.launch(block = SocialLoginRequest(fragment.requireActivity(), mutation, viewModel, null))
                        }
                    }
                }
            }
            else -> try {
                // Errors while hiding the keyboard are caught and ignored.
                val v = fragment.binding.mainLay
                VariousTask.hideKeyboard(v)
            } catch (ignored: Exception) {
            }
        }
    }
}
