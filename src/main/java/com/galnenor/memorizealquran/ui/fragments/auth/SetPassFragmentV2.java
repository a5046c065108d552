/*
 * Runs the set-password screen. F reads isNewUser from the arguments, and createBinding inflates
 * the layout and checks it into a MemorizeDao. R obtains the SetPassViewModel, changes two labels
 * for new users and wires the back, submit, root and password-editor listeners. R creates one
 * ActivityDialogHost locally and shares it between the submit listener and the response handler. M
 * sets S_3 and hands null to the response, so it needs viewModel to have been set by R.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import E6.n_2;

import app.data.MemorizeDao;

import app.ui.handlers.DispatchClickListener;

import ui.auth.BaseAuthFragment;

import app.ui.auth.AuthEditorActionListener;
import app.ui.auth.SetPassClickListener;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import viewmodels.SetPassViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;

import n4.a_2;

import dialogs.ActivityDialogHost;

import x7.s_2;

import app.navigation.lambdas.NavActionCallback;
import observers.LiveDataObserver;

public final class SetPassFragmentV2 extends BaseAuthFragment {
    public MemorizeDao binding;
    /**
     * Set in F; stays false when there are no arguments or the key is absent.
     */
    public boolean isNewUser;
    public SetPassViewModel viewModel;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        BaseBundle arguments = getArguments();
        // A missing arguments bundle and a missing key both give false.
        this.isNewUser = (arguments != null) ? arguments.getBoolean("isNewUser", false) : false;
    }

    @Override
    public final void M() {
        S_3 = true;
        // Not null-checked: calling M before R has assigned viewModel throws NullPointerException.
        final SetPassViewModel viewModel = this.viewModel;
        viewModel.response.k(null);
    }

    @Override
    public final void R(final View view) {
        n_2 androidExtension = new n_2(h(), q(), d());
        x7.d_2 clazz = s_2.a(SetPassViewModel.class);
        String qualifiedName = a_2.e(clazz);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key resolves to
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodels.SetPassViewModel"; a null
        // class name ends setup earlier with an IllegalArgumentException.
        this.viewModel = (SetPassViewModel) androidExtension.B(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);

        // For new users both labels get the same string resource; otherwise they keep the text
        // from the layout.
        if (isNewUser) {
            ((MaterialTextView) binding.forgetPassLinkText).setText(v(2132017790));
            ((MaterialTextView) binding.orCreateAccountText).setText(v(2132017790));
        }

        // Logs isNewUser at error level under the tag layPassword.
        Log.e("layPassword", "isNewUser     " + this.isNewUser);
        ((AppCompatImageView) binding.backButton).setOnClickListener(new SetPassClickListener(this, 0));
        // Kept local instead of in a field: the same instance goes to DispatchClickListener code 6
        // and to NavActionCallback code 16, so both work with one dialog host.
        ActivityDialogHost activityDialogHost = new ActivityDialogHost(W(), 22);
        ((LinearLayoutCompat) binding.submitButton).setOnClickListener(new DispatchClickListener(6, this, activityDialogHost));

        // The response handler is wrapped in a LiveDataObserver with code 14 and is tied to w().
        this.viewModel.response.d(w(), new LiveDataObserver(new NavActionCallback(16, activityDialogHost, this), 14));
        ((LinearLayoutCompat) binding.rootLayout).setOnClickListener(new SetPassClickListener(this, 1));
        ((TextInputEditText) binding.passwordInput).setOnEditorActionListener(new AuthEditorActionListener(this, 3));
    }

    @Override
    public final X0.a_2 createBinding(final ViewGroup viewGroup) {
        Activity activity = n();
        // Inflated against viewGroup with attach false, so the parent supplies layout parameters
        // but the view is not added to it.
        View bind = activity.getLayoutInflater().inflate(2131558541, viewGroup, false);


        // i tracks the id being looked up at each step, so the exception names the first missing
        // view.
        int i = R.id.backBtn;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) b2.i.n(bind, R.id.backBtn);
        if (appCompatImageView != null) {
            i = R.id.cv1;
            final MaterialCardView materialCardView = (MaterialCardView) b2.i.n(bind, R.id.cv1);
            if (materialCardView != null) {
                i = R.id.etConfirmPass;
                final TextInputEditText textInputEditText = (TextInputEditText) b2.i.n(bind, R.id.etConfirmPass);
                if (textInputEditText != null) {
                    i = R.id.etPass;
                    final TextInputEditText textInputEditText2 = (TextInputEditText) b2.i.n(bind, R.id.etPass);
                    if (textInputEditText2 != null) {
                        i = R.id.imgGoogle;
                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) b2.i.n(bind, R.id.imgGoogle);
                        if (appCompatImageView2 != null) {
                            i = R.id.llGoogleSignUp;
                            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b2.i.n(bind, R.id.llGoogleSignUp);
                            if (linearLayoutCompat != null) {
                                // The root must be a LinearLayoutCompat; it is passed to the
                                // binding twice, first and sixth.
                                final LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bind;
                                i = R.id.txtConfirmPassword;
                                final TextInputLayout textInputLayout = (TextInputLayout) b2.i.n(bind, R.id.txtConfirmPassword);
                                if (textInputLayout != null) {
                                    i = R.id.txtUserName;
                                    final TextInputLayout textInputLayout2 = (TextInputLayout) b2.i.n(bind, R.id.txtUserName);
                                    if (textInputLayout2 != null) {
                                        i = R.id.txtforgetPassLink;
                                        final MaterialTextView materialTextView = (MaterialTextView) b2.i.n(bind, R.id.txtforgetPassLink);
                                        if (materialTextView != null) {
                                            i = R.id.txtorCreateAcc;
                                            final MaterialTextView materialTextView2 = (MaterialTextView) b2.i.n(bind, R.id.txtorCreateAcc);
                                            if (materialTextView2 != null) {
                                                // cv1, imgGoogle, txtConfirmPassword and txtUserName
                                                // must exist but are not kept. The two
                                                // MaterialTextViews are passed because R casts
                                                // forgetPassLinkText and orCreateAccountText to that
                                                // type.
                                                return binding = new MemorizeDao(linearLayoutCompat2, appCompatImageView, textInputEditText, textInputEditText2, linearLayoutCompat, linearLayoutCompat2, materialTextView, materialTextView2, 4);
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
        // Names the first missing view, for example
        // "com.galnenor.memorizealquran:id/txtorCreateAcc".
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    /**
     * Left empty; the arguments are read in F and the views are set up in R.
     */
    @Override
    public final void bindViews(final View view) {
    }
}
