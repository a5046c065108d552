/*
 * Login fragment that builds its own view binding and then wires the screen's controls to
 * listeners and a view model. createBinding inflates the layout, looks up each required view in
 * turn and stores them in binding. R reads binding, so createBinding must have run before R. F
 * builds the Google sign-in client and registers the activity-result launcher. R creates the
 * progress dialog and the AuthViewModel, sends each loginResult to UiCallback 14, and attaches a
 * listener to each control, while the public getters hand the dialog, view model and activity to
 * code outside the fragment.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.data.ResponseObject;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import viewmodels.AuthViewModel;
import app.callback.CallbackDispatcher;
import app.ui.auth.AuthEditorActionListener;
import app.ui.auth.LoginClickListener;
import app.ui.callbacks.UiCallback;
import app.ui.handlers.DispatchClickListener;
import bindings.FontSizeBinding;
import contract.ResultContract;
import dialogs.ActivityDialogHost;
import ui.auth.BaseAuthFragment;

/**
 * Login screen: e-mail and password (LoginClickListener 1), Google sign-in (LoginClickListener 2,
 * its result through CallbackDispatcher 23), forgot password (DispatchClickListener 5) and create
 * account. The login response is handled by UiCallback 14.
 */
public final class LoginFragmentV2 extends BaseAuthFragment {
    /**
     * Set only by createBinding; R dereferences its views, so reading it before createBinding has
     * run throws a NullPointerException.
     */
    public FontSizeBinding binding;
    public ActivityDialogHost progressDialog;
    public AuthViewModel viewModel;
    /**
     * Built with the default sign-in options plus requestEmail, so the account handed back by
     * Google sign-in carries the user's e-mail address.
     */
    public GoogleSignInClient mGoogleSignInClient;
    /**
     * AndroidX only accepts registerForActivityResult before the fragment is started, so the
     * launcher is kept in this field rather than made on click.
     */
    public ActivityResultLauncher<Object> planDataHolder;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        planDataHolder = registerForActivityResult(new ResultContract<>(2), new CallbackDispatcher(this, 23));
    }

    @Override
    public final void R(final View view) {
        this.progressDialog = new ActivityDialogHost(W(), 22);
        // Keyed to this fragment, so the provider returns the same AuthViewModel instance across
        // configuration changes instead of a fresh one.
        this.viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        UiCallback loginCallback = new UiCallback(this, 14);
        // The callback is bound to this fragment, so each value posted to loginResult reaches the
        // fragment's dialog and view model through the getters below.
        this.viewModel.loginResult.d(w(), loginCallback::invoke);

        ((AppCompatImageView) binding.backButton).setOnClickListener(new LoginClickListener(this, 0));
        ((LinearLayoutCompat) binding.submitButton).setOnClickListener(new LoginClickListener(this, 1));
        ((LinearLayoutCompat) binding.googleButton).setOnClickListener(new LoginClickListener(this, 2));
        binding.mainLay.setOnClickListener(new LoginClickListener(this, 3));
        ((MaterialTextView) binding.forgotButton).setOnClickListener(new DispatchClickListener(5, view, this));
        ((MaterialTextView) binding.createAccountButton).setOnClickListener(
                v -> Navigation.findNavController(v).navigate(R.id.fragment_createaccount, null, navOptions));
        binding.loginInput.setOnEditorActionListener(new AuthEditorActionListener(this, 2));
        // The e-mail layout is passed with its input, the pair BaseAuthFragment.bindTextInput
        // works on.
        bindTextInput((TextInputLayout) binding.emailLayout, (TextInputEditText) binding.emailInput);
    }

    @Override
    public final X0.a_2 createBinding(final ViewGroup viewGroup) {
        // attachToRoot is false: the parent only supplies layout params, and the caller attaches
        // the returned view.
        View bind = n().getLayoutInflater().inflate(R.layout.fragment_login_v2, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first view the
        // layout lacks.
        int i = R.id.backBtn;
        AppCompatImageView backButton = bind.findViewById(i);
        if (backButton != null) {
            i = R.id.etEmail;
            TextInputEditText emailInput = bind.findViewById(i);
            if (emailInput != null) {
                i = R.id.etPass;
                TextInputEditText passwordInput = bind.findViewById(i);
                if (passwordInput != null) {
                    i = R.id.btnLogin;
                    LinearLayoutCompat submitButton = bind.findViewById(i);
                    if (submitButton != null) {
                        i = R.id.llGoogleSignUp;
                        LinearLayoutCompat googleButton = bind.findViewById(i);
                        if (googleButton != null) {
                            i = R.id.tvForgetPass;
                            MaterialTextView forgotButton = bind.findViewById(i);
                            if (forgotButton != null) {
                                i = R.id.tvCreateAc;
                                MaterialTextView createAccountButton = bind.findViewById(i);
                                if (createAccountButton != null) {
                                    i = R.id.txtEmail;
                                    TextInputLayout emailLayout = bind.findViewById(i);
                                    if (emailLayout != null) {
                                        // The binding is stored and returned in one step, so the
                                        // field is set the moment createBinding succeeds.
                                        return binding = new FontSizeBinding(bind, backButton, emailInput, passwordInput,
                                                submitButton, googleButton, forgotButton, createAccountButton, emailLayout, 5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form, e.g. the name of R.id.etPass
        // when the password field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViews(final View view) {
    }

    /** The view model e-mail and Google login run in (LoginClickListener names it so). */
    public final AuthViewModel getLoginViewModel() {
        return viewModel;
    }

    /** The progress dialog, as UiCallback 14 names it. */
    public final ActivityDialogHost getDialogHost() {
        return progressDialog;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    public final FragmentActivity requireActivityRef() {
        return requireActivity();
    }

    /** Stores the session of a successful login; see BaseAuthFragment.saveLoginSession. */
    public final void saveLoginResponse(ResponseObject<?> response, String userEmail, String userPass, boolean isSocialLogin) {
        // A static call, so this fragment instance holds none of the stored session.
        BaseAuthFragment.saveLoginSession(response, userEmail, userPass, isSocialLogin);
    }
}
