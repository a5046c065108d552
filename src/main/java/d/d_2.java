/*
 * Both contract steps go to a single StartActivityForResult kept for the object's life, with
 * Intent in and ActivityResult out.
 */
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.StartActivityForResult under its shrunk name. */
public final class d_2 extends ActivityResultContract<Intent, ActivityResult> {
    private final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        // The input Intent is returned as is, so the caller builds the whole launch intent.
        return contract.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Wraps code and intent even when cancelled or the intent is null.
        return contract.parseResult(resultCode, intent);
    }
}
