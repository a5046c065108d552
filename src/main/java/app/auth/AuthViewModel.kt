package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * View model of LoginFragmentV2. E-mail login runs in loginScope, Google sign-in in scope
 * (socialLoginScope); both publish the login response (null when no data came back) in loginResult.
 */
class AuthViewModel : ViewModel() {
    @JvmField val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    @JvmField val loginScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val socialLoginScope get() = scope
    @JvmField val loginResult = y_2<Any?>()

    override fun onCleared() {
        scope.cancel()
        loginScope.cancel()
    }
}
