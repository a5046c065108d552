// Stands in for: Google's sign-in service, the Play services screen that GoogleSignInClient.getSignInIntent() opens
// (SignInHubActivity, which needs Google Play services and a Google account on the device). Given the intent the app
// launched and the account the user picks, it keeps that account as the device's signed-in Google account and hands
// back the result intent that GoogleSignIn.getSignedInAccountFromIntent reads. Compiled with the tests.
package stubs.google;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class GoogleSignInService {
    private GoogleSignInService() {}

    /** Signs in the Google account (id, e-mail, name) on the sign-in intent; returns the result intent (RESULT_OK). */
    public static Intent signIn(Context context, Intent signInIntent, String id, String email, String name) {
        if (signInIntent.getComponent() == null || !SignInHubActivity.class.getName().equals(signInIntent.getComponent().getClassName()))
            throw new IllegalArgumentException("Not a Google sign-in intent: " + signInIntent);
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, null, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>());
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);     // the device's store of the signed-in account
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

}
