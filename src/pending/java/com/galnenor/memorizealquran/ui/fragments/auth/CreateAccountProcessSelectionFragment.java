package com.galnenor.memorizealquran.ui.fragments.auth;

import android.accounts.Account;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.galnenor.memorizealquran.R;

import callbacks.FragmentActionListener;
import callbacks.FragmentObserver;

import actions.ViewActionListener;

import g7.q;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import handlers.FragmentHandler;

import common.DataStore;
import common.NavigationClickListener;

import viewmodels.AuthViewModel;

import social.FacebookClickListener;

/**
 * Lets the user pick phone, Google or Facebook sign-up. It builds a Google sign-in client and
 * listens for auth results.
 */
public final class CreateAccountProcessSelectionFragment extends BaseFragment
        implements GoogleApiClient.OnConnectionFailedListener {
    public static final int NONE = 0;
    public DataStore dataStore;
    public GoogleSignInClient googleSignInClient;
    public AuthViewModel viewModel;
    public LinkedHashMap findViewCache;
    public boolean isFirstLaunch = true;
    public o_2 signInLauncher;

    @Override
    public final void setupView(View view) {
        // Scoped to this fragment, not shared with the host activity.
        this.viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Sign-in options based on the default ones, requesting an ID token for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.w;
        new HashSet<>();
        new HashMap<>();
        q.h(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.n);
        boolean serverAuthCodeRequested = defaultOptions.q;
        boolean forceCodeForRefreshToken = defaultOptions.r;
        String existingClientId = defaultOptions.s;
        Account account = defaultOptions.o;
        String hostedDomain = defaultOptions.t;
        HashMap extensions = GoogleSignInOptions.F(defaultOptions.u);
        String logSessionId = defaultOptions.v;
        String clientId = u(R.string.default_web_client_id);
        q.e(clientId);
        // Fails when the defaults already carry a different server client id; a null or equal id
        // passes.
        q.a("two different server client ids provided", existingClientId == null || existingClientId.equals(clientId));
        scopes.add(GoogleSignInOptions.x);
        // Scope z is dropped only when A is also present, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.A)) {
            Scope liteScope = GoogleSignInOptions.z;
            if (scopes.contains(liteScope)) {
                scopes.remove(liteScope);
            }
        }
        // Scope y is added unless an account is preset and no scope remains.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.y);
        }
        // Apart from scopes and client id, every setting is copied unchanged from the defaults.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
        FragmentActivity activity = W();
        googleSignInClient = new GoogleSignInClient(activity, options);
        dataStore = new DataStore();
        ((LinearLayoutCompat) findCachedViewById(R.id.laySignUpWithPhn))
                .setOnClickListener(new ViewActionListener(3, view, this));
        ((TextView) findCachedViewById(R.id.tvLogin)).setOnClickListener(new FragmentActionListener(4, view, this));
        ((LinearLayoutCompat) findCachedViewById(R.id.layGoogleLogin)).setOnClickListener(new NavigationClickListener(18, this));
        ((LinearLayoutCompat) findCachedViewById(R.id.layFbLogin)).setOnClickListener(new FacebookClickListener(18, this));
        AuthViewModel viewModel = this.viewModel;
        LiveData authLiveData = viewModel.authLiveData;
        if (authLiveData != null) {
            // Auth results reach this screen only if the view model exposes the live data;
            // otherwise no observer is attached.
            authLiveData.observe(v(), new FragmentObserver(3, this));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Connection failures are only logged; nothing is shown to the user.
        Log.d("RESAULTS", "onConnectionFailed " + connectionResult.p);
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View rootView = S;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public CreateAccountProcessSelectionFragment() {
        findViewCache = new LinkedHashMap<>();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The launcher is created in the constructor, before setupView attaches any click handler.
        signInLauncher = (o_2) V(new FragmentHandler(7, this), contract);
    }

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_create_account_process_selection;
    }

    @Override
    public final void onViewReady(View view) {}
}
