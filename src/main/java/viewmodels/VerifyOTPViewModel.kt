/*
 * Runs the OTP steps of sign-up and password reset. Both methods launch in the same main-thread
 * scope, and onCleared cancels it along with any request still running. resendOtp publishes its
 * outcome in response. verifyOtp instead saves a session and signs in or navigates, and leaves
 * response unchanged.
 */
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import android.os.Bundle
import app.graphql.MutationDataResponse
import app.graphql.RegisterMutation
import app.graphql.RegistrationQuizData
import app.graphql.ResendOtpData
import app.graphql.ResendOtpMutation
import app.graphql.VerifyOtpForgotPassMutation
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.data.PreferenceManager.INSTANCE as PreferenceManager
import com.galnenor.memorizealquran.data.ResponseObject
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2
import com.galnenor.memorizealquran.ui.models.AuthResponse
import com.galnenor.memorizealquran.ui.models.LoginUserResponse
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ui.FragmentActivityRef
import ui.auth.BaseAuthFragment
import util.CursorUtils

/**
 * View model of VerifyOTPFragmentV2: resendOtp asks the server for a new code in scope, shows its
 * message and publishes the outcome (isDone, null when no data came back) in response.
 */
class VerifyOTPViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.Main lets
     * response.value be set directly inside each block.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val response = y_2<Boolean?>()

    fun resendOtp(activity: FragmentActivityRef, request: ResendOtpMutation) {
        scope.launch {
            // A null mutation result or null data skips the toast and publishes null. The cast
            // fails with ClassCastException if data has another type.
            val data = GraphQlRepository.runMutation(activity.applicationContext, request)?.data as ResendOtpData?
            if (data != null) {
                VariousTask.showToast(activity, data.resendOtp?.message ?: "")
            }
            response.value = data?.resendOtp?.isDone
        }
    }

    /**
     * The entered code. A sign-up (NavActionCallback 13's name, password and terms) registers the account, stores its
     * session and signs in, for continue to open home; a reset (NavActionCallback 15) stores the session the code opens
     * and goes on to the set-password screen.
     */
    fun verifyOtp(fragment: VerifyOTPFragmentV2, otp: String) {
        // A fragment without arguments gets an empty Bundle, so isNewUser reads false and the
        // reset path runs.
        val args = fragment.arguments ?: Bundle()
        // Activity, view and locale are captured before launching. The require calls throw
        // IllegalStateException if the fragment is detached at that point.
        val activity = fragment.requireActivity()
        val view = fragment.requireView()
        val locale = VariousTask.gqlS(PreferenceManager.currentLanguageCode)
        scope.launch {
            val session = ResponseObject<AuthResponse>()
            if (args.getBoolean("isNewUser")) {
                val password = args.getString("password", "")
                // A null result or null inner data ends the block with return@launch. Nothing is
                // saved, no toast is shown and response is not set.
                val data = (GraphQlRepository.runMutation(activity.applicationContext, RegisterMutation(args.getString("name", ""),
                    otp, fragment.emailId, password, VariousTask.gqlS(args.getBoolean("isTermAccepted")), locale))?.data as MutationDataResponse?)?.data ?: return@launch
                session.payload = AuthResponse(data.accessToken, data.refreshToken,
                    LoginUserResponse(data.user.userId, data.user.userName, data.user.userEmail, "", "", false, data.user.verified, data.user.active))
                PreferenceManager.setLoggedIn(true)
                // The password stored with the session is the same one sent to RegisterMutation,
                // and it defaults to "" when the argument is missing.
                BaseAuthFragment.saveLoginSession(session, fragment.emailId, password, false)
                VariousTask.showToast(activity, data.message ?: "")
            } else {
                // The reset path reads authResponse from RegistrationQuizData. User fields come
                // from id, name and email here instead of the userId names used by the
                // registration response.
                val data = (GraphQlRepository.runMutation(activity.applicationContext, VerifyOtpForgotPassMutation(otp, locale))?.data as RegistrationQuizData?)?.authResponse ?: return@launch
                session.payload = AuthResponse(data.accessToken, data.refreshToken,
                    LoginUserResponse(data.user.id, data.user.name, data.user.email, "", "", false, data.user.verified, data.user.active))
                // No password is known on this path, so an empty one is stored. It is set later on
                // the set-password screen.
                BaseAuthFragment.saveLoginSession(session, fragment.emailId, "", false)
                CursorUtils.findNavController(view).navigate(R.id.fragment_setpass, null, fragment.navOptions)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
