/*
 * Builds the create-account screen on top of BaseAuthFragment. createBinding inflates the layout,
 * requires each listed view to exist and keeps a subset of them in an EventDataBuilder. R then
 * obtains the CreateAccountViewModel, attaches click and editor listeners, and passes a
 * LiveDataObserver wrapping a NavActionCallback to the view model's response. Q sets S_3 and hands
 * null to that same response, guarded by null checks, so it also works when R has not run.
 * countryCodeWithPlus is not assigned in this class and is only logged.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import events.EventDataBuilder;

import E6.n_2;

import dialogs.ActivityDialogHost;

import ui.auth.BaseAuthFragment;

import app.ui.auth.CreateAccountClickListener;
import app.ui.auth.AuthEditorActionListener;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y_2;

import viewmodels.CreateAccountViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnenor.memorizealquran.R;

import n4.a_2;

import x7.s_2;

import app.navigation.lambdas.NavActionCallback;
import observers.LiveDataObserver;

public final class CreateAccountFragmentV2 extends BaseAuthFragment {
    public EventDataBuilder binding;
    public ActivityDialogHost progressDialog;

    public CreateAccountViewModel viewModel;
    /**
     * Public and never assigned in this class; R only writes it to the log.
     */
    public String countryCodeWithPlus = "";

    /**
     * Only sets S_3; the response is touched in Q instead, not here as in the other auth
     * fragments.
     */
    @Override
    public final void M() {
        S_3 = true;
    }

    @Override
    public final void Q() {
        S_3 = true;
        // Both the view model and its response are checked for null, so Q does nothing more than
        // set S_3 when R never assigned viewModel.
        CreateAccountViewModel createAccountViewModel = this.viewModel;
        if (createAccountViewModel != null) {
            y_2 mutableLiveData = createAccountViewModel.response;
            if (mutableLiveData != null) {
                mutableLiveData.h(null);
            }
        }
    }

    @Override
    public final void R(final View view) {
        // Built from W() with code 22, the same code the other auth screens pass to
        // ActivityDialogHost.
        this.progressDialog = new ActivityDialogHost(W(), 22);
        n_2 androidExtension = new n_2(h(), q(), d());
        x7.d_2 clazz = s_2.a(CreateAccountViewModel.class);
        // When the qualified name comes back null, setup stops with an IllegalArgumentException
        // before any listener is attached.
        String qualifiedName = a_2.e(clazz);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is androidx's default-key prefix plus the class name, here
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodels.CreateAccountViewModel".
        this.viewModel = (CreateAccountViewModel) androidExtension.B(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);

        ((AppCompatImageView) binding.backButton).setOnClickListener(new CreateAccountClickListener(this, 0));
        final CreateAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            y_2 mutableLiveData = viewModel.response;
            if (mutableLiveData != null) {
                // The handler is a NavActionCallback with code 13 holding this fragment and the
                // root view, wrapped in a LiveDataObserver with code 9.
                mutableLiveData.d(w(), new LiveDataObserver(new NavActionCallback(13, this, view), 9));
            }
        }
        ((LinearLayoutCompat) binding.googleSignUpButton).setOnClickListener(new CreateAccountClickListener(this, 1));
        ((ConstraintLayout) binding.alreadyAccountLayout).setOnClickListener(new CreateAccountClickListener(this, 2));
        ((TextInputEditText) binding.emailInput).setOnEditorActionListener(new AuthEditorActionListener(this, 0));
        // Despite its name, the variable holds binding.emailLayout, and bindTextInput pairs it
        // with binding.emailInput.
        TextInputLayout getTxtPassword = (TextInputLayout) binding.emailLayout;
        bindTextInput(getTxtPassword,(TextInputEditText) binding.emailInput);
        Log.e("countryCodeWithPlus", "" + countryCodeWithPlus);
    }

    @Override
    public final X0.a_2 createBinding(final ViewGroup viewGroup) {
        // Inflating with viewGroup and attach set to false lets the parent supply layout
        // parameters without adding the view to it.
        Activity activity = n();
        View bind = activity.getLayoutInflater().inflate(2131558524, viewGroup, false);

        // i holds the id being looked up at each step, so the exception at the end names the first
        // view that is missing.
        int i = R.id.backBtn;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b2.i.n(bind, R.id.backBtn);
        if (appCompatImageView != null) {
            i = R.id.checkTerms;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) b2.i.n(bind, R.id.checkTerms);
            if (materialCheckBox != null) {
                i = R.id.cv1;
                MaterialCardView materialCardView = (MaterialCardView) b2.i.n(bind, R.id.cv1);
                if (materialCardView != null) {
                    i = R.id.etConfirmPass;
                    TextInputEditText textInputEditText = (TextInputEditText) b2.i.n(bind, R.id.etConfirmPass);
                    if (textInputEditText != null) {
                        i = R.id.etEmail;
                        TextInputEditText textInputEditText2 = (TextInputEditText) b2.i.n(bind, R.id.etEmail);
                        if (textInputEditText2 != null) {
                            i = R.id.etPass;
                            TextInputEditText textInputEditText3 = (TextInputEditText) b2.i.n(bind, R.id.etPass);
                            if (textInputEditText3 != null) {
                                i = R.id.etUserName;
                                TextInputEditText textInputEditText4 = (TextInputEditText) b2.i.n(bind, R.id.etUserName);
                                if (textInputEditText4 != null) {
                                    i = R.id.imgCheckTerms;
                                    ImageView imageView = (ImageView) b2.i.n(bind, R.id.imgCheckTerms);
                                    if (imageView != null) {
                                        i = R.id.imgGoogle;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) b2.i.n(bind, R.id.imgGoogle);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.linearContinueWith;
                                            LinearLayout linearLayout = (LinearLayout) b2.i.n(bind, R.id.linearContinueWith);
                                            if (linearLayout != null) {
                                                i = R.id.llGoogleSignUp;
                                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b2.i.n(bind, R.id.llGoogleSignUp);
                                                if (linearLayoutCompat != null) {
                                                    i = R.id.rlAlreadyAccount;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) b2.i.n(bind, R.id.rlAlreadyAccount);
                                                    if (constraintLayout != null) {
                                                        i = R.id.txtConfirmPassword;
                                                        TextInputLayout textInputLayout = (TextInputLayout) b2.i.n(bind, R.id.txtConfirmPassword);
                                                        if (textInputLayout != null) {
                                                            i = R.id.txtEmail;
                                                            TextInputLayout textInputLayout2 = (TextInputLayout) b2.i.n(bind, R.id.txtEmail);
                                                            if (textInputLayout2 != null) {
                                                                i = R.id.txtPassword;
                                                                TextInputLayout textInputLayout3 = (TextInputLayout) b2.i.n(bind, R.id.txtPassword);
                                                                if (textInputLayout3 != null) {
                                                                    i = R.id.txtUserName;
                                                                    TextInputLayout textInputLayout4 = (TextInputLayout) b2.i.n(bind, R.id.txtUserName);
                                                                    if (textInputLayout4 != null) {
                                                                        // The root is cast to LinearLayoutCompat, so the
                                                                        // layout's top element must be that type. cv1,
                                                                        // imgCheckTerms, imgGoogle, linearContinueWith and
                                                                        // three of the four TextInputLayouts must exist but
                                                                        // are not kept; only txtEmail is passed on.
                                                                        return binding = new EventDataBuilder((LinearLayoutCompat) bind, appCompatImageView, materialCheckBox, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, linearLayoutCompat, constraintLayout, textInputLayout2, 1);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, for example with
        // "com.galnenor.memorizealquran:id/etPass" when the password field is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    /**
     * Left empty; all view setup for this screen happens in R.
     */
    @Override
    public final void bindViews(final View view) {
    }
}
