package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The auth screens' view model (also named app.auth.AuthViewModel by the login continuations).
 * E-mail login runs in loginScope, Google sign-in/register and the account mutations in scope
 * (socialLoginScope); each screen observes its own result.
 */
public class AuthViewModel extends ViewModel {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    public final CoroutineScope loginScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
    public final y_2<Object> loginResult = new y_2<>();
    public final y_2<Object> authLiveData = new y_2<>();
    public final y_2<Object> resultLiveData = new y_2<>();
    public final y_2<Object> accountData = new y_2<>();
    public final y_2<Object> passwordData = new y_2<>();
    public final y_2<Object> nameData = new y_2<>();

    public final CoroutineScope getSocialLoginScope() {
        return scope;
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
        CoroutineScopeKt.cancel(loginScope, null);
    }
}
