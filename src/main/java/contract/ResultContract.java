/*
 * Wraps one of two androidx contracts so callers can register either through this single generic
 * class; each method forwards to the wrapped one.
 */
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The ActivityResultContracts the app uses, chosen by kind: 1 = RequestPermission,
 * 2 = StartActivityForResult.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultContract<O> extends ActivityResultContract<Object, O> {

    private final ActivityResultContract contract;

    public ResultContract(int kind) {
        // Any kind but 1 gives StartActivityForResult, e.g. kind 0 or 7.
        contract = kind == 1 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<O> getSynchronousResult(Context context, Object input) {
        // Forwarding keeps RequestPermission's shortcut of returning a result without launching
        // when the permission is already granted.
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public O parseResult(int resultCode, Intent intent) {
        // Unchecked cast: O must be Boolean for kind 1 and ActivityResult otherwise.
        return (O) contract.parseResult(resultCode, intent);
    }
}
