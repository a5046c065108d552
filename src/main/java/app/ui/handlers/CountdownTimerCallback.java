/*
 * Drives two one-second countdowns and writes the remaining time into the owner's view binding on
 * every tick. Variant 0 times one quiz question for a StartQuizActivity and moves to the next
 * question when time runs out. Variant 1 runs a fixed two-minute OTP wait for a
 * VerifyOTPFragmentV2, then hides the countdown text and turns the resend control back on. Each
 * branch casts the shared owner field to its own type, so a constructor and its variant must
 * always be paired as the two constructors set them.
 */
package app.ui.handlers;

import android.os.CountDownTimer;

import androidx.appcompat.widget.LinearLayoutCompat;

import ui.binding.PlanHistoryBinding;
import app.graphql.response.GraphQlUtils;
import app.text.TextJoiner;
import ui.binding.MainPanelBinding;
import util.CollectionUtils;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.ui.activities.StartQuizActivity;
import com.galnenor.memorizealquran.ui.fragments.auth.VerifyOTPFragmentV2;
import com.galnenor.memorizealquran.utils.VariousTask;

import java.util.Arrays;
import java.util.Locale;

public final class CountdownTimerCallback extends CountDownTimer {
    // 0: quiz question timer, 1: OTP resend countdown
    public final int variant;
    /**
     * Holds a StartQuizActivity when variant is 0 and a VerifyOTPFragmentV2 when variant is 1; the
     * casts in onTick and onFinish depend on this pairing.
     */
    public final Object owner;

    /**
     * Counts down j milliseconds and ticks once per second.
     */
    public CountdownTimerCallback(StartQuizActivity startQuizActivity, long j) {
        super(j, 1000L);
        this.variant = 0;
        this.owner = startQuizActivity;
    }

    public CountdownTimerCallback(VerifyOTPFragmentV2 verifyOTPFragmentV2) {
        // Always counts down 120000 ms, which is two minutes, and ticks once per second.
        super(120000L, 1000L);
        this.variant = 1;
        this.owner = verifyOTPFragmentV2;
    }

    @Override
    public final void onTick(long j) {
        switch (this.variant) {
            case 0:
                long minuteMillis = 60 * 1000L;
                // Splits the remaining milliseconds into whole minutes and leftover seconds; for j
                // = 95000 this gives j2 = 1 and j3 = 35, formatted as "01:35".
                long j2 = j / minuteMillis;
                long j3 = j % minuteMillis / 1000L;
                // Uses Locale.US so %02d gives ASCII digits; convertDigit then does any digit
                // localisation.
                Locale locale = Locale.US;
                String str2 = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2)}, 1));
                String str3 = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(j3)}, 1));
                String convertDigit = VariousTask.INSTANCE.convertDigit(str2 + ":" + str3);
                Object obj = this.owner;
                MainPanelBinding mainPanelBinding = ((StartQuizActivity) obj).binding;
                if (mainPanelBinding != null) {
                    mainPanelBinding.label.setText(convertDigit);
                    ((StartQuizActivity) obj).remainingTimeMillis += 1000L;
                    return;
                }
                // With no binding set, the tick ends by throwing instead of updating the label.
                x7.j_2.m("binding");
                throw null;
            default:
                Object obj2 = this.owner;
                VerifyOTPFragmentV2 verifyOTPFragmentV2 = (VerifyOTPFragmentV2) obj2;
                // Uses whole seconds; for j = 75000, seconds = 75, so i = 1 minute and i2 = 15
                // seconds.
                int seconds = (int) (j / 1000);
                int i = seconds >= 60 ? seconds / 60 : 0;
                int i2 = seconds - (i * 60);
                // Values below 10 go through the padding helpers, and larger minutes get only a
                // colon appended; the joined text is digit-converted and wrapped in parentheses.
                String concatStrings = CollectionUtils.concatStrings("", i < 10 ? CollectionUtils.zeroPadWithSuffix(i, "0", ":") : i + ":");
                String join = TextJoiner.join(concatStrings, i2 < 10 ? GraphQlUtils.appendInt(i2, "0") : String.valueOf(i2));
                String join2 = GraphQlUtils.concatThree("(", VariousTask.INSTANCE.convertDigit(join), ")");
                PlanHistoryBinding planHistoryBinding = verifyOTPFragmentV2.binding;
                if (planHistoryBinding != null) {
                    ((MaterialTextView) planHistoryBinding.tvCountDown).setText(join2);
                } else {
                    x7.j_2.m("binding");
                    throw null;
                }
        }
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            case 0:
                // Time running out on a question advances the quiz the same way moving to the next
                // question does.
                int i = StartQuizActivity.DEFAULT_POSITION;
                ((StartQuizActivity) this.owner).goToNextQuestion();
                return;
            default:
                // Hides the countdown text (8 is View.GONE), makes the resend layout fully opaque
                // and enables the resend button, re-reading the binding before each step and
                // throwing if it is unset.
                PlanHistoryBinding planHistoryBinding = ((VerifyOTPFragmentV2) this.owner).binding;
                if (planHistoryBinding != null) {
                    MaterialTextView materialTextView = (MaterialTextView) planHistoryBinding.tvCountDown;
                    x7.j_2.e(materialTextView, "tvCountDown");
                    materialTextView.setVisibility(8);
                    PlanHistoryBinding planHistoryBinding2 = ((VerifyOTPFragmentV2) this.owner).binding;
                    if (planHistoryBinding2 != null) {
                        ((LinearLayoutCompat) planHistoryBinding2.resendLayout).setAlpha(1.0f);
                        PlanHistoryBinding planHistoryBinding3 = ((VerifyOTPFragmentV2) this.owner).binding;
                        if (planHistoryBinding3 != null) {
                            ((MaterialTextView) planHistoryBinding3.resendButton).setEnabled(true);
                        } else {
                            x7.j_2.m("binding");
                            throw null;
                        }
                    } else {
                        x7.j_2.m("binding");
                        throw null;
                    }
                } else {
                    x7.j_2.m("binding");
                    throw null;
                }
        }
    }
}
