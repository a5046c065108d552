package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The account screens' results, each observed by its screen. */
public class AuthViewModel extends ViewModel {
    public final y_2<Object> authLiveData = new y_2<>();
    public final y_2<Object> resultLiveData = new y_2<>();
    public final y_2<Object> accountData = new y_2<>();
    public final y_2<Object> passwordData = new y_2<>();
    public final y_2<Object> nameData = new y_2<>();
    /** Google sign-up (LoginFallbackContinuation) runs here, on the main thread. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
