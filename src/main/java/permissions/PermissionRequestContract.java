package permissions;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of the notification-permission requests (kind 14: AlQuranLandingActivity,
 * kind 15: BookmarkDetailsActivityV2). The screens act on the permission only when the user taps
 * again, so the result itself is not used.
 */
public final class PermissionRequestContract implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionRequestContract(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
