package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * The settings screen's profile image picker: opens the system picker for an image and returns
 * the picked image's Uri (null when cancelled). The Int input (SettingsFragment.REQUEST_NONE)
 * carries no choice.
 */
public final class ProfileResultContract extends ActivityResultContract<Integer, Uri> {

    @Override
    public Intent createIntent(Context context, Integer input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
