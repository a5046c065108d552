/*
 * OTP verification screen for the mobile number passed in the arguments. F reads that number, and
 * S shows it in the prompt, starts a 60-second countdown, wires OTP completion and resend clicks
 * to handlers sharing one LoadingDialog, and observes the result and error LiveData. S also builds
 * a call on a b_2 client and attaches SmsRetrieverSuccessListener and TaskFailureListener to the
 * task it returns. R cancels the timer, calls j(null) on resultLiveData, empties the OTP field and
 * unregisters smsReceiver.
 */
package com.galnenor.memorizealquran.ui.fragments.auth;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.w_2;
import androidx.lifecycle.ViewModelProvider;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.ui.otp_view.OtpView;
import com.galnenor.memorizealquran.ui.receiver.SmsReceiver;

import adapters.AuthClickListener;

import authlisteners.OtpCompletionHandler;
import authlisteners.VerifyOtpErrorObserver;
import authlisteners.VerifyOtpResultObserver;

import base.BaseFragment;

import dialog.LoadingDialog;

import java.util.LinkedHashMap;

import n4.h_2;

import tasks.SmsRetrieverSuccessListener;
import tasks.TaskFailureListener;

import u7.b_2;

import viewmodel.VerifyOTPViewModel;

public final class VerifyOTPFragment extends BaseFragment {
    public VerifyOTPViewModel viewModel;
    public CountDownTimer countDownTimer;
    public SmsReceiver smsReceiver;
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Never null: F falls back to the empty string, which lets the prompt text and the Log call
     * use it directly.
     */
    public String mobileNumber = "";

    @Override
    public final void onBindView(View view) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_verify_otp;
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        final VerifyOTPFragment this_ = this;
        Bundle arguments = this_.r;
        // A null bundle gives null, which then becomes ""; a bundle without the key returns the ""
        // default, so both cases end as an empty number.
        final String str = "";
        String mobileNumber = "";
        if (arguments != null) {
            mobileNumber = arguments.getString("mobileNumber", str);
        } else {
            mobileNumber = null;
        }
        if (mobileNumber == null) {
            mobileNumber = str;
        }
        this_.mobileNumber = mobileNumber;
        final String bundle = this.mobileNumber;
        String str2 = "bundle";
        String str3 = bundle.toString();
        Log.d(str2, str3);
    }

    @Override
    public final void R() {
        Q = true;
        // Cancelling stops further onTick calls from writing to tvCountDown after this point.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        viewModel.resultLiveData.j(null);
        ((OtpView) getCachedView(R.id.edtOtpView)).setText("");

        try {
            SmsReceiver receiver =smsReceiver;
            final VerifyOTPFragment this_ = this;
            // When l() returns null, nothing is unregistered and the receiver stays as it was.
            Context context = this_.l();
            if (context != null) {
                context.unregisterReceiver(receiver);
            }

        } catch (Exception exception) {
            // the receiver may not be registered
        }

    }

    @Override
    public final void S(View view) {
        final VerifyOTPFragment this_ = this;
        this_.viewModel = new ViewModelProvider(this_).get(VerifyOTPViewModel.class);

        TextView textView = ((TextView) getCachedView(R.id.tvEnterPhn));
        String checkInboxText = u(R.string.check_your_sms_inbox);
        StringBuilder stringBuilder = new StringBuilder();

        String inJavaClass = " ";
        stringBuilder.append(inJavaClass);
        stringBuilder.append(this_.mobileNumber);
        // The result is the resource text, one space, then the number; with an empty number the
        // text simply ends in that space.
        String builderAction = checkInboxText + stringBuilder.toString();
        textView.setText(builderAction);

        // Called before the listeners are attached, so the countdown is already visible and the
        // resend layout hidden when input begins.
        this_.startCountDown();

        final LoadingDialog loadingDialog = new LoadingDialog(this_.X(), 11);

        ((OtpView) getCachedView(R.id.edtOtpView))
                .setOtpCompletionListener(new OtpCompletionHandler(loadingDialog, this));

        ((TextView) getCachedView(R.id.tvResentOtp))
                .setOnClickListener(new AuthClickListener(3, this, loadingDialog));

        final VerifyOTPFragment this_2 = this;
        this.viewModel.resultLiveData.d(this_2.v(),
                new VerifyOtpResultObserver(this_2, loadingDialog, view));

        final VerifyOTPFragment this_3 = this;
        this.viewModel.errorLiveData.d(this_3.v(), new VerifyOtpErrorObserver(loadingDialog, this));

        // start listening for the OTP SMS
        w_2 activity = this_3.W();
        b_2 client = new b_2(activity);
        f7.m_2.a_2 builder = new f7.m_2.a_2<>();
        String senderPhoneNumber = "01000-000000";
        h_2 remoteCall = new h_2(client, senderPhoneNumber);

        builder.a = remoteCall;
        builder.c = new d7.d_2[]{u7.c_2.b};
        builder.d = 1568;

        // The call is made from builder.a() after its a, c and d fields are set; the success
        // listener gets this fragment, while the failure listener is built from a number only and
        // holds no fragment reference.
        client.b(1, builder.a());
        h8.x_2 task = client.c();
        SmsRetrieverSuccessListener successListener = new SmsRetrieverSuccessListener(this_3);

        h8.w_2 executor = h8.k_2.a;
        task.e(executor, successListener);
        task.d(executor, new TaskFailureListener(21));

    }

    @Override
    public final void I() {
        super.I();
        clearFindViewByIdCache();
    }

    public final View getCachedView(int id) {
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            View view;
            view = S;
            if( view != null ) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }



    /**
     * Shows the countdown and session views and hides the resend layout, then cancels any earlier
     * timer so that only one timer updates the views. It starts a 60,000 ms timer that ticks every
     * 100 ms; onFinish reverses the visibility change.
     */
    public final void startCountDown(){

        TextView countDownView = (TextView) getCachedView(R.id.tvCountDown);
        countDownView.setVisibility(View.VISIBLE);

        TextView sessionView = (TextView) getCachedView(R.id.tvSession);
        sessionView.setVisibility(View.VISIBLE);

        LinearLayoutCompat resendLayout = (LinearLayoutCompat) getCachedView(R.id.layOtpResent);
        resendLayout.setVisibility(View.GONE);

        CountDownTimer previousTimer = this.countDownTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        final int countDownInterval = 100;
        this.countDownTimer = (new CountDownTimer(60000L, (long)countDownInterval) {
            @Override
            public final void onTick(long millisUntilFinished) {
                StringBuilder stringBuilder = (new StringBuilder()).append('(');
                int oneSecond = 1000;

                // Integer division truncates, so at 100 ms ticks the label changes about once per
                // second. For example, 59,950 ms gives 59, so minutes 0 and seconds 59; 60,000 ms
                // gives 60, so minutes 1 and seconds 0.
                int thisCollection = (int) (millisUntilFinished / oneSecond);
                // remaining time shown as (mm:ss)
                int minutes = thisCollection < 60 ? 0 : thisCollection / 60;
                int seconds = thisCollection - minutes * 60;
                StringBuilder minutesText = new StringBuilder();
                // With a 60-second timer minutes is at most 1, so the leading zero is added on
                // every tick.
                if (minutes < 10) {
                    minutesText.append('0');
                }
                // Seconds below 10 are padded too, so 5 seconds left shows as "(00:05)" and 60
                // seconds as "(01:00)".
                String time = stringBuilder.append(minutesText.append(minutes).append(':').toString() + (seconds < 10 ? "0" + seconds : String.valueOf(seconds))).append(')').toString();
                ((TextView) getCachedView(R.id.tvCountDown)).setText(time);
            }

            @Override
            public final void onFinish() {
                // Runs once the 60 seconds end, hiding the timer views and showing layOtpResent so
                // a new code can be requested.
                TextView countDownView = (TextView) getCachedView(R.id.tvCountDown);
                countDownView.setVisibility(View.GONE);
                TextView sessionView = (TextView) getCachedView(R.id.tvSession);
                sessionView.setVisibility(View.GONE);
                LinearLayoutCompat resendLayout = (LinearLayoutCompat) getCachedView(R.id.layOtpResent);
                resendLayout.setVisibility(View.VISIBLE);
            }
        }).start();

    }

}
