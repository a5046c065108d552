package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * View model of ForgetPasswordFragmentV2: the reset request runs in scope and its outcome (done,
 * null when no data came back) is published in response.
 */
class ForgetPasswordViewModel : ViewModel() {
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val response = y_2<Boolean?>()
    val result get() = response

    override fun onCleared() {
        scope.cancel()
    }
}
