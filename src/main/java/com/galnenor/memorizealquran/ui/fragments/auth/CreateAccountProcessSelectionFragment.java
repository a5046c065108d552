/*
 * Presents the choice of how to create an account. setupView fetches an AuthViewModel scoped to
 * this fragment and builds a GoogleSignInClient whose options ask for an ID token for the
 * default_web_client_id string and for the email. It then creates a DataStore, attaches listeners
 * to the phone sign-up, login, Google and Fb views, and observes authLiveData through a
 * UiCallback. Every view is reached through findCachedViewById, whose map is filled lazily and
 * emptied after the base I() call. The constructor builds signInLauncher from V() with a
 * StartActivityForResult contract and a CallbackDispatcher bound to this fragment.
 */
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

import app.ui.auth.CreateAccountNavClickListener;
import observers.LiveDataObserver;
import app.ui.callbacks.UiCallback;

import app.ui.auth.CreateAccountProcessClickListener;

import g7.q;

import base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import app.callback.CallbackDispatcher;
import androidx.activity.result.ActivityResultCallback;

import common.DataStore;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import viewmodels.AuthViewModel;

import social.FacebookClickListener;

public final class CreateAccountProcessSelectionFragment extends BaseFragment
        implements GoogleApiClient.OnConnectionFailedListener {
    public static final int NONE = 0;
    public DataStore dataStore;
    public GoogleSignInClient googleSignInClient;
    public AuthViewModel viewModel;
    /**
     * Maps a view id to the View found for it. It is created in the constructor, and
     * findCachedViewById stores only non-null views in it.
     */
    public LinkedHashMap findViewCache;
    public boolean isFirstLaunch = true;
    public o_2 signInLauncher;

    @Override
    public final void setupView(View view) {
        // ViewModelProvider(this) ties the AuthViewModel to this fragment, so a later setupView on
        // the same fragment gets the same instance and the same authLiveData.
        this.viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Sign-in options based on the default ones, requesting an ID token for the web client id
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(u(R.string.default_web_client_id)).requestEmail().build();
        FragmentActivity activity = W();
        googleSignInClient = GoogleSignIn.getClient(activity, options);
        // A new DataStore replaces any earlier one each time setupView runs.
        dataStore = new DataStore();
        ((LinearLayoutCompat) findCachedViewById(R.id.laySignUpWithPhn))
                .setOnClickListener(new CreateAccountNavClickListener(view, this, 0));
        ((TextView) findCachedViewById(R.id.tvLogin)).setOnClickListener(new CreateAccountNavClickListener(view, this, 1));
        ((LinearLayoutCompat) findCachedViewById(R.id.layGoogleLogin)).setOnClickListener(new CreateAccountProcessClickListener(this, 1));
        ((LinearLayoutCompat) findCachedViewById(R.id.layFbLogin)).setOnClickListener(new FacebookClickListener(18, this));
        AuthViewModel viewModel = this.viewModel;
        LiveData authLiveData = viewModel.authLiveData;
        // Without authLiveData no observer is attached, and the click listeners above are the
        // screen's only wiring.
        if (authLiveData != null) {
            authLiveData.observe(v(), new LiveDataObserver(new UiCallback(this, 12), 3));
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Only the error code is logged; nothing here retries or changes the screen.
        Log.d("RESAULTS", "onConnectionFailed " + connectionResult.getErrorCode());
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = this.findViewCache;
        View view = (View) cache.get(id);
        // A hit returns the stored view without touching the hierarchy; a miss searches from S.
        if (view == null) {
            View rootView = S;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    // Only a found view is stored, so an id that is missing now, or asked for
                    // while S is null, is searched again on the next call.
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
        // This is built in the constructor, so signInLauncher is already set by the time setupView
        // or any click listener runs.
        signInLauncher = (o_2) V((ActivityResultCallback) new CallbackDispatcher(this, 22), contract);
    }

    @Override
    public final void I() {
        super.I();
        // This runs after the base I(), so later lookups search S again instead of returning views
        // stored before.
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
