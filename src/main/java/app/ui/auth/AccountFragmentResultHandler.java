/*
 * Callback that takes a Boolean result for the account screen and works in two modes. Mode 0
 * handles a confirmation: on true it shows the progress dialog and launches a delete-user
 * mutation, built from the stored user ID and language code, on the view model's scope. Any other
 * mode handles the outcome: it dismisses the dialog and, on true, resets the stored session,
 * clears memorized progress in the background, opens AuthActivity and finishes the current
 * activity.
 */
package app.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.z_2;

import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.activities.AuthActivity;
import com.galnenor.memorizealquran.ui.activities.BaseActivity;
import com.galnenor.memorizealquran.ui.fragments.auth.AccountFragment;
import com.galnenor.memorizealquran.utils.VariousTask;

import coroutines.CoroutineLauncher;

import dialogs.ActivityDialogHost;

import androidx.fragment.app.FragmentActivity;

import app.graphql.DeleteUserMutation;

import app.input.UserWhereUniqueInput;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodels.AuthViewModel;
import app.auth.ToastSuccessContinuation;

public final class AccountFragmentResultHandler extends Lambda implements Function1 {
    // Selects which of the merged result handlers runs.
    public final int mode;
    public final AccountFragment fragment;

    public AccountFragmentResultHandler(AccountFragment accountFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccountFragment accountFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Only true starts the deletion; false returns Unit with no side effects.
                if (((Boolean) obj).booleanValue()) {
                    ActivityDialogHost activityDialogHost = accountFragment.progressDialog;
                    if (activityDialogHost != null) {
                        ActivityDialogHost.show(activityDialogHost, null, true, 3);
                    }
                    AuthViewModel accountViewModel = accountFragment.viewModel;
                    // viewModel is lateinit, so reading it before the fragment assigns it throws
                    // UninitializedPropertyAccessException instead of launching with null.
                    if (accountViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    VariousTask variousTask = VariousTask.INSTANCE;
                    PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                    // The user ID and then the input wrapping it each pass through gqlS before
                    // going into the mutation, along with the current language code.
                    UserWhereUniqueInput userWhereUniqueInput = new UserWhereUniqueInput(variousTask.gqlS(preferenceManager.getUserID()));
                    DeleteUserMutation deleteUserMutation = new DeleteUserMutation(variousTask.gqlS(userWhereUniqueInput), variousTask.gqlS(preferenceManager.getCurrentLanguageCode()));
                    FragmentActivity fragmentActivityRef = accountFragment.requireActivity();
                    // The mutation runs inside the launched coroutine, and invoke returns Unit
                    // without waiting for it.
                    CoroutineLauncher.launch(accountViewModel.scope, 0, new ToastSuccessContinuation(fragmentActivityRef, deleteUserMutation, accountViewModel, null), 3);
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // The dialog is dismissed whatever the result, so a failed deletion does not leave
                // it showing.
                ActivityDialogHost activityDialogHost2 = accountFragment.progressDialog;
                if (activityDialogHost2 != null) {
                    activityDialogHost2.dismiss();
                }
                Boolean isTrue = Boolean.TRUE;
                // areEqual treats a null result as false instead of throwing on unboxing.
                if (Intrinsics.areEqual(bool, isTrue)) {
                    z_2 resumeLiveData = BaseActivity.resumeLiveData;
                    PreferenceManager preferenceManager = PreferenceManager.INSTANCE;
                    // The session fields are overwritten with signed-out defaults, which clears
                    // the access token and the backup date before AuthActivity starts.
                    preferenceManager.setLoggedIn(false);
                    preferenceManager.setSkipped(false);
                    preferenceManager.setDataBackupDate(0);
                    preferenceManager.setMAccessToken("");
                    preferenceManager.setUserName("Quest");
                    preferenceManager.setUserMobile("+8801000000000");
                    preferenceManager.setUserEmail("quest@gmail.com");
                    // The clear job runs on ioScope and is not awaited, so it can still be
                    // running after the activity finishes.
                    ClearMemorizedQuranCoroutine clearJob = new ClearMemorizedQuranCoroutine(accountFragment, null);
                    CoroutineLauncher.launch(accountFragment.getIoScope(), 0, clearJob, 3);
                    // navigateTo gets an empty Bundle and TRUE, and the activity is then finished
                    // so it is not left on the back stack under AuthActivity.
                    accountFragment.navigateTo(AuthActivity.class, new Bundle(), isTrue);
                    Activity activity = accountFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
        }
    }
}
