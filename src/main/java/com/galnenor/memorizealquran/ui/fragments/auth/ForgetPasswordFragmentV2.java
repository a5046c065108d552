/*
 * Runs the forgot-password screen. bindViews copies the emailId argument into a field, and
 * createBinding inflates the layout and checks it into a BookmarkDetailsBinding. R obtains the
 * ForgetPasswordViewModel, wires the click and editor listeners, passes a NavActionCallback to the
 * view model's response and fills the email box with whatever emailId holds at that moment. M sets
 * S_3 and hands null to the response.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import E6.n_2;

import ui.binding.BookmarkDetailsBinding;

import dialogs.ActivityDialogHost;

import ui.auth.BaseAuthFragment;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import viewmodels.ForgetPasswordViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnenor.memorizealquran.R;

import n4.a_2;

import x7.s_2;

import app.ui.auth.ForgetPasswordClickListener;
import app.ui.auth.AuthEditorActionListener;
import app.navigation.lambdas.NavActionCallback;
import observers.LiveDataObserver;

public final class ForgetPasswordFragmentV2 extends BaseAuthFragment {
    public BookmarkDetailsBinding binding;

    public ActivityDialogHost progressDialog;

    public ForgetPasswordViewModel viewModel;
    /**
     * Starts as "" and is replaced by bindViews with either the argument value or "0".
     */
    public String emailId = "";

    @Override
    public final void M() {
        S_3 = true;
        // There is no null check here, so M requires R to have assigned viewModel first.
        final ForgetPasswordViewModel viewModel = this.viewModel;
        viewModel.response.k(null);
    }

    @Override
    public final void R(final View view) {
        n_2 androidExtension = new n_2(h(), q(), d());
        x7.d_2 clazz = s_2.a(ForgetPasswordViewModel.class);
        String qualifiedName = a_2.e(clazz);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key resolves to
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:viewmodels.ForgetPasswordViewModel"; a
        // null class name stops setup earlier with an IllegalArgumentException.
        this.viewModel = (ForgetPasswordViewModel) androidExtension.B(clazz, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
        ((AppCompatImageView) binding.backButton).setOnClickListener(new ForgetPasswordClickListener(this, 0));
        this.progressDialog = new ActivityDialogHost(W(), 22);

        ((LinearLayoutCompat) binding.primaryButton).setOnClickListener(new ForgetPasswordClickListener(this, 1));
        // The response handler is a NavActionCallback with code 15 holding this fragment and the
        // view, wrapped in a LiveDataObserver with code 12.
        this.viewModel.response.d(w(), new LiveDataObserver(new NavActionCallback(15, this, view), 12));

        ((LinearLayout) binding.rootLayout).setOnClickListener(new ForgetPasswordClickListener(this, 2));
        ((TextInputEditText) binding.emailInput).setOnEditorActionListener(new AuthEditorActionListener(this, 1));

        // The email layout and its edit text are paired before the text is set, so the text set
        // next goes into the same field.
        bindTextInput((TextInputLayout) binding.emailLayout,(TextInputEditText) binding.emailInput);
        ((TextInputEditText) binding.emailInput).setText(this.emailId);
    }

    @Override
    public final X0.a_2 createBinding(final ViewGroup viewGroup) {
        Activity activity = n();
        View bind = activity.getLayoutInflater().inflate(2131558531, viewGroup, false);
        int i = R.id.backBtn;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) b2.i.n(bind, R.id.backBtn);
        if (appCompatImageView != null) {
            i = R.id.cv1;
            final MaterialCardView materialCardView = (MaterialCardView) b2.i.n(bind, R.id.cv1);
            if (materialCardView != null) {
                i = R.id.etEmail;
                final TextInputEditText textInputEditText = (TextInputEditText) b2.i.n(bind, R.id.etEmail);
                if (textInputEditText != null) {
                    i = R.id.imgCheckTerms;
                    final ImageView imageView = (ImageView) b2.i.n(bind, R.id.imgCheckTerms);
                    if (imageView != null) {
                        i = R.id.imgGoogle;
                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) b2.i.n(bind, R.id.imgGoogle);
                        if (appCompatImageView2 != null) {
                            i = R.id.llGoogleSignUp;
                            final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b2.i.n(bind, R.id.llGoogleSignUp);
                            if (linearLayoutCompat != null) {
                                // The root itself is a LinearLayout and fills two slots of the
                                // binding, first and fifth.
                                final LinearLayout linearLayout = (LinearLayout) bind;
                                i = R.id.txtEmail;
                                final TextInputLayout textInputLayout = (TextInputLayout) b2.i.n(bind, R.id.txtEmail);
                                if (textInputLayout != null) {
                                    return binding = new BookmarkDetailsBinding(linearLayout, appCompatImageView, textInputEditText, linearLayoutCompat, linearLayout, textInputLayout, 8);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the first missing view, for example "com.galnenor.memorizealquran:id/txtEmail".
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViews(final View view) {
        BaseBundle arguments = getArguments();
        String emailId;
        // With a bundle that lacks the key, emailId becomes ""; with no bundle at all it stays
        // null and is turned into "0" below.
        if (arguments != null) {
            emailId = arguments.getString("emailId", "");
        } else {
            emailId = null;
        }
        // Here a missing bundle is told apart from a missing key: the field box later shows "0" in
        // the first case and stays empty in the second.
        if (emailId == null) {
            emailId = "0";
        }
        this.emailId = emailId;
    }
}
