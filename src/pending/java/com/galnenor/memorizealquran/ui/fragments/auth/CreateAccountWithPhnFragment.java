/*
 * Drives the phone-number sign-up screen. setupView gets an AuthViewModel and a LoadingDialog,
 * then builds GoogleSignInOptions field by field from the default options, with the
 * default_web_client_id string as the server client id. It creates the GoogleSignInClient and a
 * DataStore, observes resultLiveData and authLiveData, and attaches listeners to the button,
 * social layouts, links, root layout, phone field and country picker. It ends by copying the
 * picker's code into countryCode and calling setupPhoneInput on the mobile field. M() hands null
 * to j() on both LiveData objects, and the constructor builds signInLauncher from V() with a
 * StartActivityForResult contract and a ResultCallback.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.accounts.Account;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.galnenor.memorizealquran.R;

import callbacks.FragmentObserver;

import actions.ViewActionListener;

import dialog.LoadingDialog;

import g7.q;

import base.BaseFragment;

import authcallbacks.ResponseObserver;
import authcallbacks.PhoneClickHandler;
import authcallbacks.PhoneSocialClickHandler;
import authcallbacks.PhoneLayoutClickHandler;
import authcallbacks.PhoneEditorActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import handlers.FragmentHandler;

import common.DataStore;

import results.ResultCallback;

import viewmodels.AuthViewModel;

public final class CreateAccountWithPhnFragment extends BaseFragment {
    public static final int NONE = 0;
    public AuthViewModel viewModel;
    /**
     * LoadingDialog built in setupView from W() and 11; it is null until then.
     */
    public LoadingDialog phoneAuthHelper;
    public DataStore dataStore;
    public GoogleSignInClient googleSignInClient;
    public LinkedHashMap findViewCache;
    /**
     * Holds the class name, set once in the constructor.
     */
    public final String logTag;
    public o_2 signInLauncher;

    @Override
    public final void M() {
        Q = true;
        // Reset the live data values
        AuthViewModel viewModel = this.viewModel;
        // viewModel stays null until setupView runs, so these checks keep M() from throwing if it
        // is called first. Each LiveData is checked on its own because either may be null.
        if (viewModel != null && viewModel.authLiveData != null) {
            viewModel.authLiveData.j(null);
        }
        AuthViewModel resultViewModel = this.viewModel;
        if (resultViewModel != null && resultViewModel.resultLiveData != null) {
            resultViewModel.resultLiveData.j(null);
        }
    }

    @Override
    public final void setupView(View view) {
        phoneAuthHelper = new LoadingDialog(W(), 11);
        this.viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // Sign-in options based on the default ones, requesting an ID token for the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.w;
        new HashSet<>();
        new HashMap<>();
        q.h(defaultOptions);
        // Copying into a new HashSet lets the scope changes below leave the default options' own
        // set untouched.
        HashSet scopes = new HashSet<>(defaultOptions.n);
        boolean serverAuthCodeRequested = defaultOptions.q;
        boolean forceCodeForRefreshToken = defaultOptions.r;
        String existingClientId = defaultOptions.s;
        Account account = defaultOptions.o;
        String hostedDomain = defaultOptions.t;
        HashMap extensions = GoogleSignInOptions.F(defaultOptions.u);
        String logSessionId = defaultOptions.v;
        // The server client id comes from the default_web_client_id string resource.
        String clientId = u(R.string.default_web_client_id);
        q.e(clientId);
        // The check passes when the defaults carry no server client id or the same one; a
        // different id fails it with this message.
        q.a("two different server client ids provided", existingClientId == null || existingClientId.equals(clientId));
        // Scope x is added to every set built here, whatever the defaults held.
        scopes.add(GoogleSignInOptions.x);
        // Scope z is dropped only when the set also holds scope A; if A is absent, z stays.
        if (scopes.contains(GoogleSignInOptions.A)) {
            Scope liteScope = GoogleSignInOptions.z;
            if (scopes.contains(liteScope)) {
                scopes.remove(liteScope);
            }
        }
        // When account is null, scope y is added regardless of the set; otherwise only a non-empty
        // set gets it.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.y);
        }
        // The fourth argument is fixed to true. The two boolean flags, the hosted domain, the
        // extensions and the log session id keep the values copied from the defaults.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
        FragmentActivity activity = W();
        // The client is built directly from these options and replaces any earlier one on each
        // setupView.
        googleSignInClient = new GoogleSignInClient(activity, options);
        dataStore = new DataStore();
        AuthViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData resultLiveData = viewModel.resultLiveData;
            if (resultLiveData != null) {
                // ResponseObserver gets both this fragment and the root view passed to setupView.
                resultLiveData.observe(v(), new ResponseObserver(0, this, view));
            }
        }
        AuthViewModel authViewModel = this.viewModel;
        if (authViewModel != null) {
            LiveData authLiveData = authViewModel.authLiveData;
            if (authLiveData != null) {
                authLiveData.observe(v(), new FragmentObserver(4, this));
            }
        }
        ((Button) findCachedViewById(R.id.btnCreateAccount)).setOnClickListener(new PhoneClickHandler(this, 0));
        ((LinearLayoutCompat) findCachedViewById(R.id.layGoogleLogin))
                .setOnClickListener(new PhoneSocialClickHandler(this, 0));
        ((LinearLayoutCompat) findCachedViewById(R.id.layFbLogin)).setOnClickListener(new PhoneLayoutClickHandler(this, 0));
        ((TextView) findCachedViewById(R.id.tvLogin)).setOnClickListener(new ViewActionListener(4, view, this));
        ((TextView) findCachedViewById(R.id.tvTerms)).setOnClickListener(new PhoneClickHandler(this, 1));
        ((TextView) findCachedViewById(R.id.tvPrivacyPolicy)).setOnClickListener(new PhoneSocialClickHandler(this, 1));
        ((ConstraintLayout) findCachedViewById(R.id.mainLay)).setOnClickListener(new PhoneLayoutClickHandler(this, 1));
        ((TextInputEditText) findCachedViewById(R.id.etMobileNo)).setOnEditorActionListener(new PhoneEditorActionHandler(this));
        ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .setOnCountryChangeListener(new FragmentHandler(8, this));
        // Reads the selection as it stands at setup, a string such as +44, so countryCode holds a
        // value before the user picks a country.
        String selectedCountryCodeWithPlus = ((CountryCodePicker) findCachedViewById(R.id.codePicker))
                .getSelectedCountryCodeWithPlus();
        countryCode = selectedCountryCodeWithPlus;
        TextInputLayout layout = (TextInputLayout) findCachedViewById(R.id.tilMobile);
        TextInputEditText text = (TextInputEditText) findCachedViewById(R.id.etMobileNo);
        setupPhoneInput(layout, text);
        Log.e("countryCodeWithPlus", "" + countryCode);
    }

    // Looks a view up once and keeps it by id
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = findViewCache;
        View view = (View) cache.get(id);
        // On a miss the view is searched from S; only a found view is stored, so a null result is
        // retried next time.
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

    public CreateAccountWithPhnFragment() {
        findViewCache = new LinkedHashMap<>();
        logTag = "CreateAccountWithPhnFragment";
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registered in the constructor, so the launcher is set before setupView or any listener
        // can reach it.
        signInLauncher = (o_2) V(new ResultCallback(10, this), contract);
    }

    @Override
    public final void I() {
        super.I();
        // Clearing after the base I() makes later lookups search S again instead of returning
        // views stored earlier.
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        findViewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_create_account_with_phn;
    }

    @Override
    public final void onViewReady(View view) {}
}
