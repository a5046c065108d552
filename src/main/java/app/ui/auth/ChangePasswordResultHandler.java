/*
 * Text-change callback for the change-password screen. In every mode it null-checks the new String
 * and asks the fragment to recompute its button state, so the mode only tells the callers apart.
 */
package app.ui.auth;

import com.galnenor.memorizealquran.ui.fragments.auth.ChangePasswordFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordResultHandler extends Lambda implements Function1 {
    // Selects which of the merged text handlers runs.
    public final int mode;
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultHandler(ChangePasswordFragment changePasswordFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be a non-null String: a null throws before updateButtonState
                // runs, and a non-String throws ClassCastException.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChangePasswordFragment changePasswordFragment = this.fragment;
                changePasswordFragment.updateButtonState();
                // Unit is returned because this class serves as a Kotlin one-argument lambda.
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChangePasswordFragment changePasswordFragment2 = this.fragment;
                changePasswordFragment2.updateButtonState();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ChangePasswordFragment changePasswordFragment3 = this.fragment;
                changePasswordFragment3.updateButtonState();
                return Unit.INSTANCE;
        }
    }
}
