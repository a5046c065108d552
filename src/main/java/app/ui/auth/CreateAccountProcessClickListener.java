/*
 * Click handler for the sign-up choice screen. Mode 0 finishes the host activity. Any other mode
 * reads the signed-in Google account held by ExperimentsBinding. If there is none, it launches the
 * Google sign-in intent through the fragment's launcher; otherwise it builds a social-register
 * mutation from the account and launches it on the view model's scope.
 */
package app.ui.auth;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import util.CollectionUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.galnenor.memorizealquran.data.PreferenceManager;
import com.galnenor.memorizealquran.ui.fragments.auth.CreateAccountProcessSelectionFragment;
import com.galnenor.memorizealquran.utils.VariousTask;

import coroutines.CoroutineLauncher;

import c4.ExperimentsBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o_2;

import gql.GqlValue;
import operation.StringValue;

import app.graphql.SocialRegisterMutation;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import app.auth.LoginFallbackContinuation;
import viewmodels.AuthViewModel;

public final class CreateAccountProcessClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int mode;
    public final CreateAccountProcessSelectionFragment fragment;

    public CreateAccountProcessClickListener(CreateAccountProcessSelectionFragment createAccountProcessSelectionFragment, int mode) {
        this.mode = mode;
        this.fragment = createAccountProcessSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        CreateAccountProcessSelectionFragment createAccountProcessSelectionFragment = this.fragment;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(createAccountProcessSelectionFragment, "this$0");
                Activity activity = createAccountProcessSelectionFragment.getActivity();
                // getActivity returns null when the fragment is detached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(createAccountProcessSelectionFragment, "this$0");
                ExperimentsBinding signInStore = ExperimentsBinding.getInstance(createAccountProcessSelectionFragment.requireActivity());
                GoogleSignInAccount googleSignInAccount;
                // The account is read inside synchronized(signInStore), so the read is ordered
                // with any other code that locks the same instance.
                synchronized (signInStore) {
                    googleSignInAccount = (GoogleSignInAccount) signInStore.signedInAccount;
                }
                // Each value is null when no account is signed in, and these three are used only
                // for the debug log line below.
                String accountId = googleSignInAccount != null ? googleSignInAccount.getDisplayName() : null;
                String accountEmail = googleSignInAccount != null ? googleSignInAccount.getEmail() : null;
                String accountName = googleSignInAccount != null ? googleSignInAccount.getId() : null;
                StringBuilder logBuilder = CollectionUtils.stringBuilderOf("gAccount_already_logged_in- ", accountId, ",", accountEmail, ",");
                logBuilder.append(accountName);
                Log.d("RESAULTS", logBuilder.toString());
                // With no stored account the user must sign in first, so only the sign-in intent
                // is launched and no registration happens on this click.
                if (googleSignInAccount == null) {
                    o_2 signInLauncher = createAccountProcessSelectionFragment.signInLauncher;
                    GoogleSignInClient signInClient = createAccountProcessSelectionFragment.googleSignInClient;
                    // googleSignInClient is lateinit and must be set before this click arrives.
                    if (signInClient != null) {
                        signInLauncher.launch(signInClient.getSignInIntent());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                        throw null;
                    }
                }
                Log.d("RESAULTS", "google login api call- ");
                // viewModel is lateinit, and it is checked only after the sign-in branch, so an
                // unset view model throws here but not on the sign-in path.
                AuthViewModel registerViewModel = createAccountProcessSelectionFragment.viewModel;
                if (registerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Concatenating with an empty string turns a null display name into the text
                // "null" rather than throwing.
                String registerId = "" + googleSignInAccount.getDisplayName();
                String registerEmail = googleSignInAccount.getEmail();
                // A missing email becomes an empty string, and a missing account ID below does
                // too, so the mutation never gets null for these two fields.
                if (registerEmail == null) {
                    registerEmail = "";
                }
                StringValue stringValue = new StringValue(Boolean.TRUE);
                // String.valueOf turns a null photo URL into the text "null", so this value is
                // never a Java null.
                StringValue stringValue2 = new StringValue(String.valueOf(googleSignInAccount.getPhotoUrl()));
                String rawName = googleSignInAccount.getId();
                String registerName = rawName != null ? rawName : "";
                GqlValue languageCode = VariousTask.INSTANCE.gqlS(PreferenceManager.INSTANCE.getCurrentLanguageCode());
                SocialRegisterMutation socialRegisterMutation = new SocialRegisterMutation(registerId, registerEmail, stringValue, stringValue2, registerName, languageCode);
                FragmentActivity fragmentActivityRef = createAccountProcessSelectionFragment.requireActivity();
                // LoginFallbackContinuation receives the activity, the mutation and the view
                // model, and the click returns at once while registration runs in the launched
                // coroutine.
                CoroutineLauncher.launch(registerViewModel.scope, 0, new LoginFallbackContinuation(fragmentActivityRef, socialRegisterMutation, registerViewModel, null), 3);
                return;
        }
    }
}
