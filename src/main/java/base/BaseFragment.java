package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavOptions;

import com.galnenor.memorizealquran.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Base of the older screens' fragments. The view is inflated from the layout id the subclass
 * gives (getLayoutId, getLayoutResId or layoutId) and handed to its set-up hooks. The older
 * screens reach Fragment under shrunk names: fields S (the view, also mView), Q (the flag set in
 * place of calling up), r (the arguments); callbacks F onCreate, S(View) onViewCreated, O onResume,
 * M onPause, R onStop, I onDestroyView; calls X, W, l, u, v, V.
 */
public abstract class BaseFragment extends Fragment {
    public View S;
    public View mView;
    public boolean Q;
    public Bundle r;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    /** The hosting activity's SharedViewModel, whose currentState() is the connectivity seen now. */
    public final kotlin.Lazy<Object> networkStateDelegate = kotlin.LazyKt.lazy(new navigation.LazyValueProvider(this, 7));
    /** Slide-in navigation options (as BaseAuthFragment's), read by CreateAccountNavClickListener. */
    public final NavOptions inputStyle = new NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return layoutId();
    }

    public int layoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getArguments();
        F(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S = view;
        mView = view;
        S(view);
        setupView(view);
        init(view);
        initView(view);
        onBindView(view);
        onViewCreated(view);
        onViewReady(view);
        clickHandler(view);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onViewStateRestoredHook(getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        O();
    }

    @Override
    public void onPause() {
        super.onPause();
        M();
    }

    @Override
    public void onStop() {
        super.onStop();
        R();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        I();
    }

    public void F(Bundle savedInstanceState) {
    }

    public void S(View view) {
    }

    public void setupView(View view) {
    }

    public void init(View view) {
    }

    public void initView(View view) {
    }

    public void onBindView(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void onViewReady(View view) {
    }

    public void clickHandler(View view) {
    }

    public void onViewStateRestoredHook(View view) {
    }

    public void O() {
    }

    public void M() {
    }

    public void R() {
    }

    public void I() {
    }

    public void clearFindViewByIdCache() {
    }

    public void clearViewCache() {
    }

    /** Whether the state is connected; if not and isShowToast, says so (as dc.BaseActivity does). */
    public boolean hasConnection(connectivity.ConnectivityState state, boolean isShowToast) {
        boolean connected = state instanceof network.NetworkState && ((network.NetworkState) state).isConnected();
        if (isShowToast && !connected) {
            android.widget.Toast.makeText(requireContext(), R.string.not_connected_to_internet_message, android.widget.Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public Context X() {
        return requireContext();
    }

    public FragmentActivity W() {
        return requireActivity();
    }

    public FragmentActivity requireActivityRef() {
        return requireActivity();
    }

    public FragmentActivity currentActivity() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public String u(int resId) {
        return getString(resId);
    }

    public LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public <I, O> ActivityResultLauncher<I> V(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.fragment.app.o_2<>(registerForActivityResult(contract, callback));
    }
}
