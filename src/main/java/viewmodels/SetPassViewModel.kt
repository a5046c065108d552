package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import app.auth.ToastResultContinuation
import app.graphql.SetPasswordMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ui.FragmentActivityRef

/**
 * View model of SetPassFragmentV2: setPassword sends the new password in scope and the outcome
 * (isDone, null when no data came back) is published in response.
 */
class SetPassViewModel : ViewModel() {
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val response = y_2<Boolean?>()
    val result get() = response

    fun setPassword(activity: FragmentActivityRef, request: SetPasswordMutation) {
        scope.launch(block = ToastResultContinuation(activity, request, this))
    }

    override fun onCleared() {
        scope.cancel()
    }
}
