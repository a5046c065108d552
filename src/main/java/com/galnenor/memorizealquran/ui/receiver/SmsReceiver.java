/*
 * Handles the Play services SMS Retriever broadcast. It ignores other actions and continues only
 * when the status code is 0, which means success. From a retrieved message longer than 36
 * characters it takes the first four characters as the code. It writes that code into the OTP view
 * of the VerifyOTPFragmentV2 reached through listener.host. While listener is null, the code is
 * only logged.
 */
package com.galnenor.memorizealquran.ui.receiver;

import ui.binding.PlanHistoryBinding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2;
import com.galnenor.memorizealquran.ui.otp_view.OtpView;

import com.galnenor.memorizealquran.databinding.ItemPlanHeaderBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SmsReceiver extends BroadcastReceiver {

    /**
     * Set from outside. Its host must be a VerifyOTPFragmentV2 whose binding is already set, or
     * the cast or the binding check in onReceive throws.
     */
    public ItemPlanHeaderBinding listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!"com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A broadcast with no extras throws here.
        Intrinsics.checkNotNull(extras);
        Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
        Log.d("SmsReceiver", "SmsReceiver onReceive status: " + status);
        Objects.requireNonNull(status);
        if (Integer.valueOf(status.getStatusCode()).intValue() != 0) {
            return;
        }
        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        Log.d("SmsReceiver", "OTP Message received");
        // Missing messages and messages of 36 characters or fewer are dropped without notice. For
        // a 40-character message "1234 is your code...", otpCode becomes "1234".
        if (message != null && message.length() > 36) {
            String otpCode = message.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(otpCode, "substring(...)");
            Log.d("SmsReceiver", "OTP Code received");
            Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
            ItemPlanHeaderBinding itemPlanHeaderBinding = this.listener;
            if (itemPlanHeaderBinding != null) {
                Log.d("SmsReceiver", "OTP Code received");
                PlanHistoryBinding planHistoryBinding = ((VerifyOTPFragmentV2) itemPlanHeaderBinding.host).binding;
                if (planHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((OtpView) planHistoryBinding.otpView).setText(otpCode);
            }
        }
    }
}
