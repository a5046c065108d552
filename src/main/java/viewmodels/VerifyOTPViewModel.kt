package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import app.graphql.ResendOtpData
import app.graphql.ResendOtpMutation
import app.network.GraphQlRepository
import com.galnenor.memorizealquran.utils.VariousTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ui.FragmentActivityRef

/**
 * View model of VerifyOTPFragmentV2: resendOtp asks the server for a new code in scope, shows its
 * message and publishes the outcome (isDone, null when no data came back) in response.
 */
class VerifyOTPViewModel : ViewModel() {
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val response = y_2<Boolean?>()

    fun resendOtp(activity: FragmentActivityRef, request: ResendOtpMutation) {
        scope.launch {
            val data = GraphQlRepository.runMutation(activity.applicationContext, request)?.data as ResendOtpData?
            if (data != null) {
                VariousTask.showToast(activity, data.resendOtp?.message ?: "")
            }
            response.value = data?.resendOtp?.isDone
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
