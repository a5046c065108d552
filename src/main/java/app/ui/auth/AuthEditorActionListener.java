/*
 * Editor-action listener shared by four auth fragments that turns the keyboard's Done action into
 * a click on the fragment's submit button. The mode picks the concrete type the BaseAuthFragment
 * is cast to: 0 is create-account, 1 is forget-password, 2 is login, and anything else is
 * set-password. Each branch reads that fragment's binding and calls callOnClick on its
 * submitButton, so submitting from the keyboard follows the same path as a tap.
 */
package app.ui.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.ForgetPasswordFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.LoginFragmentV2;
import com.galnenor.memorizealquran.ui.fragments.auth.SetPassFragmentV2;

import app.data.MemorizeDao;

import ui.binding.BookmarkDetailsBinding;

import events.EventDataBuilder;

import kotlin.jvm.internal.Intrinsics;

import bindings.FontSizeBinding;

import ui.auth.BaseAuthFragment;

public final class AuthEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which of the merged editor handlers runs.
    public final int mode;
    public final BaseAuthFragment fragment;

    public AuthEditorActionListener(BaseAuthFragment baseAuthFragment, int mode) {
        this.mode = mode;
        this.fragment = baseAuthFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int currentMode = this.mode;
        BaseAuthFragment baseAuthFragment = this.fragment;
        switch (currentMode) {
            case 0:
                // The cast throws ClassCastException if the mode does not match the fragment
                // passed to the constructor, so callers must pair them correctly.
                CreateAccountFragmentV2 createAccountFragmentV2 = (CreateAccountFragmentV2) baseAuthFragment;
                Intrinsics.checkNotNullParameter(createAccountFragmentV2, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE
                if (actionId == 6) {
                    EventDataBuilder eventDataBuilder = createAccountFragmentV2.binding;
                    // binding is lateinit, so if it is still unset the listener throws
                    // UninitializedPropertyAccessException instead of ignoring the key press.
                    if (eventDataBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayoutCompat) eventDataBuilder.submitButton).callOnClick();
                }
                // True is returned for every action, not only Done, so the default handling of
                // other editor actions is consumed as well.
                return true;
            case 1:
                ForgetPasswordFragmentV2 forgetPasswordFragmentV2 = (ForgetPasswordFragmentV2) baseAuthFragment;
                Intrinsics.checkNotNullParameter(forgetPasswordFragmentV2, "this$0");
                // The same Done check as mode 0, here targeting the forget-password binding's
                // submit button.
                if (actionId == 6) {
                    BookmarkDetailsBinding bookmarkDetailsBinding = forgetPasswordFragmentV2.binding;
                    if (bookmarkDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayoutCompat) bookmarkDetailsBinding.submitButton).callOnClick();
                }
                return true;
            case 2:
                LoginFragmentV2 loginFragmentV2 = (LoginFragmentV2) baseAuthFragment;
                Intrinsics.checkNotNullParameter(loginFragmentV2, "this$0");
                // The login branch uses the same Done check and clicks the login binding's submit
                // button.
                if (actionId == 6) {
                    FontSizeBinding fontSizeBinding = loginFragmentV2.binding;
                    if (fontSizeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayoutCompat) fontSizeBinding.submitButton).callOnClick();
                }
                return true;
            default:
                // Any mode above 2, and any negative mode, lands here and expects a
                // SetPassFragmentV2.
                SetPassFragmentV2 setPassFragmentV2 = (SetPassFragmentV2) baseAuthFragment;
                Intrinsics.checkNotNullParameter(setPassFragmentV2, "this$0");
                if (actionId == 6) {
                    MemorizeDao memorizeDao = setPassFragmentV2.binding;
                    if (memorizeDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayoutCompat) memorizeDao.submitButton).callOnClick();
                }
                return true;
        }
    }
}
