/*
 * Lifecycle order matters: F reads the e-mail argument, createBinding inflates the layout and
 * stores binding, R then wires the view model, the three click paths, the countdown and the SMS
 * Retriever, and H undoes the countdown and receiver. binding, countdown and smsReceiver are
 * shared between these steps, so R and startResendCountdown need createBinding to have run first.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.otp_view.OtpView;
import com.galnenor.memorizealquran.ui.receiver.SmsReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.textview.MaterialTextView;

import app.ui.callbacks.UiCallback;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.CountdownTimerCallback;
import app.ui.handlers.DispatchClickListener;
import dialogs.ActivityDialogHost;
import ui.auth.BaseAuthFragment;
import ui.binding.PlanHistoryBinding;
import viewmodels.VerifyOTPViewModel;

/**
 * OTP screen for the e-mail in the "emailId" argument: the code is typed or filled in by
 * SmsReceiver (registered by UiCallback 16 once the SMS Retriever has started) and, once whole, checked
 * by VerifyOTPViewModel.verifyOtp (register, or sign in for a reset); resend goes through
 * DispatchClickListener 7 behind a 120 s countdown (CountdownTimerCallback 1), and continue through
 * ActionClickListener 15.
 */
public final class VerifyOTPFragmentV2 extends BaseAuthFragment {
    public PlanHistoryBinding binding;
    public VerifyOTPViewModel viewModel;
    public SmsReceiver smsReceiver;
    /**
     * Starts empty so the e-mail label shows blank text when no argument is given.
     */
    public String emailId = "";
    /**
     * Kept so a restart or H can cancel the running timer.
     */
    public CountdownTimerCallback countdown;

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // The default "" keeps emailId non-null even when the key is absent.
            this.emailId = arguments.getString("emailId", "");
        }
    }

    @Override
    public final void R(final View view) {
        this.viewModel = new ViewModelProvider(this).get(VerifyOTPViewModel.class);
        // One dialog host is shown by the resend click and dismissed when its response arrives.
        ActivityDialogHost dialogHost = new ActivityDialogHost(W(), 22);
        UiCallback dismissCallback = new UiCallback(dialogHost, 15);
        // Every response is handed to UiCallback 15, which holds the same dialog host the resend
        // click shows.
        this.viewModel.response.d(w(), dismissCallback::invoke);
        ((MaterialTextView) binding.resendButton).setOnClickListener(new DispatchClickListener(7, this, dialogHost));
        view.findViewById(R.id.btnNext).setOnClickListener(new ActionClickListener(this, 15));
        ((OtpView) binding.otpView).setOtpCompletionListener(otp -> viewModel.verifyOtp(this, otp));
        ((MaterialTextView) view.findViewById(R.id.tvEnterPhn)).setText(this.emailId);
        // Started right away, so resend is held back from the moment the screen appears.
        startResendCountdown();
        UiCallback retrieverStarted = new UiCallback(this, 16);
        // Only a successful start reaches UiCallback 16; if the retriever fails, no receiver is
        // registered and the code must be typed.
        SmsRetriever.getClient(W()).startSmsRetriever().addOnSuccessListener(retrieverStarted::invoke);
    }

    @Override
    public final void H() {
        // countdown stays null until startResendCountdown has run, hence the check.
        if (countdown != null) {
            countdown.cancel();
        }
        if (smsReceiver != null) {
            // Cleared after unregistering so a second H call does not unregister it twice, which
            // the platform rejects with an exception.
            W().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /** Shows the countdown and holds resend back until CountdownTimerCallback 1 finishes. */
    public final void startResendCountdown() {
        // Cancelling the old timer first keeps two timers from both finishing and re-enabling
        // resend.
        if (countdown != null) {
            countdown.cancel();
        }
        ((MaterialTextView) binding.tvCountDown).setVisibility(View.VISIBLE);
        ((LinearLayoutCompat) binding.resendLayout).setAlpha(0.5f);
        ((MaterialTextView) binding.resendButton).setEnabled(false);
        countdown = new CountdownTimerCallback(this);
        countdown.start();
    }

    @Override
    public final X0.a_2 createBinding(final ViewGroup viewGroup) {
        View bind = n().getLayoutInflater().inflate(R.layout.fragment_verify_otp_v2, viewGroup, false);
        // i always holds the id being checked, so the exception names the first view that is
        // missing.
        int i = R.id.edtOtpView;
        OtpView otpView = bind.findViewById(i);
        if (otpView != null) {
            i = R.id.tvResentOtp;
            MaterialTextView resendButton = bind.findViewById(i);
            if (resendButton != null) {
                i = R.id.layOtpResent;
                LinearLayoutCompat resendLayout = bind.findViewById(i);
                if (resendLayout != null) {
                    i = R.id.tvCountDown;
                    MaterialTextView tvCountDown = bind.findViewById(i);
                    if (tvCountDown != null) {
                        i = R.id.btnNext;
                        if (bind.findViewById(i) != null) {
                            i = R.id.tvEnterPhn;
                            if (bind.findViewById(i) != null) {
                                // btnNext and tvEnterPhn are only checked for presence; R finds
                                // them again by id, so the binding gets the other four views and
                                // two nulls.
                                return binding = new PlanHistoryBinding(bind, otpView, resendButton, resendLayout, tvCountDown, null, null, 1);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tvCountDown fails here with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(i)));
    }

    @Override
    public final void bindViews(final View view) {
    }
}
