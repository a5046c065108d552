package dc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;

import connectivity.ConnectivityState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import network.NetworkListener;
import network.NetworkMonitor;
import network.NetworkState;

/**
 * Base of the older screens' activities. The content view is the layout the subclass gives
 * (getLayoutId or getLayoutResId; none leaves it to the subclass), then the intent extras and the
 * saved state reach the subclass's set-up hooks.
 */
public abstract class BaseActivity extends AppCompatActivity implements NetworkListener {
    public static boolean finishOnResume;
    public static boolean finishWhenOnline;
    public static final MutableLiveData<Boolean> dataReady = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /** Set when a login should reload the lists with the user's data on the next resume. */
    public static boolean pendingLogin;
    public static int loginAttempts;
    public boolean loaded;
    /** Network loads (their callbacks touch views); restoreScope parses stored backups off the main thread. */
    public final CoroutineScope appScope = CoroutineScopeKt.MainScope();
    public final CoroutineScope mainScope = appScope;
    public final CoroutineScope restoreScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    private NetworkMonitor monitor;

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        Intent intent = getIntent();
        getIntentData(intent != null ? intent.getExtras() : null);
        setupViews(savedInstanceState);
        initViews(savedInstanceState);
        onPrepareContent(savedInstanceState);
        onRestoreState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(appScope, null);
        CoroutineScopeKt.cancel(restoreScope, null);
        super.onDestroy();
    }

    public void getIntentData(Bundle extras) {
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void onPrepareContent(Bundle savedInstanceState) {
    }

    public void onRestoreState(Bundle savedInstanceState) {
    }

    public static void navigateTo(Activity activity, NavController navController, int actionId) {
        navController.navigate(actionId);
    }

    public NetworkMonitor networkMonitor() {
        if (monitor == null) {
            monitor = new NetworkMonitor(this);
        }
        return monitor;
    }

    public NetworkMonitor getNetworkHelper() {
        return networkMonitor();
    }

    public boolean checkInternet(ConnectivityState state, boolean isShowToast) {
        return isInternetAvailable(state, isShowToast);
    }

    public boolean isInternetAvailable(ConnectivityState state, boolean isShowToast) {
        boolean connected = state instanceof NetworkState && ((NetworkState) state).isConnected();
        if (isShowToast && !connected) {
            Toast.makeText(this, com.galnenor.memorizealquran.R.string.not_connected_to_internet_message, Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    /** Registers a screen with the network monitor while it is visible (register in onCreate/onStart, unregister in onStop). */
    public LifecycleHelper lifecycleHelper() {
        return new LifecycleHelper(networkMonitor());
    }

    public void onToken(String fcmToken) {
        android.util.Log.d("FCM", "token: " + fcmToken);
    }

    public static final class LifecycleHelper {
        private final NetworkMonitor monitor;

        LifecycleHelper(NetworkMonitor monitor) {
            this.monitor = monitor;
        }

        public void register(NetworkListener listener) {
            monitor.listeners.add(listener);
            monitor.Listen();
        }

        public void unregister(NetworkListener listener) {
            monitor.listeners.remove(listener);
            monitor.Listen();
        }
    }
}
