/*
 * Handles the Boolean result of a permission request for NotificationFragment. Kind 0 refreshes
 * the status on a grant. On a denial it shows a snackbar whose action opens notification settings,
 * then refreshes. Every other kind acts only on a denial, in the same way.
 */
package app.quarelia;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.galnenor.memorizealquran.R;
import com.galnenor.memorizealquran.utils.VariousTask;

import app.data.NotificationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final NotificationFragment fragment;

    public PermissionResultListener(NotificationFragment notificationFragment, int i) {
        this.kind = i;
        this.fragment = notificationFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        // A null result throws NullPointerException at checkNotNull below.
        Boolean isGranted = (Boolean) obj;
        switch (i) {
            case 0:
                NotificationFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(isGranted);
                if (isGranted.booleanValue()) {
                    this$0.updateNotificationStatus();
                } else {
                    VariousTask variousTask = VariousTask.INSTANCE;
                    NotificationBinding notificationBinding = this$0.binding;
                    // The root layout anchors the snackbar. If the binding is null, checkNotNull
                    // throws rather than skipping the message.
                    LinearLayoutCompat linearLayoutCompat = notificationBinding != null ? (LinearLayoutCompat) notificationBinding.rootLayout : null;
                    Intrinsics.checkNotNull(linearLayoutCompat);
                    String strV = this$0.v(R.string.permission_denied);
                    Intrinsics.checkNotNullExpressionValue(strV, "getString(...)");
                    String strV2 = this$0.v(R.string.app_settings);
                    Intrinsics.checkNotNullExpressionValue(strV2, "getString(...)");
                    // OpenSettingsAction opens notification settings whichever kind it is given,
                    // so kinds 1 here and 0 below behave the same.
                    variousTask.showSnackbar(linearLayoutCompat, strV, strV2, new OpenSettingsAction(this$0, 1));
                    // Refreshed after the snackbar, so the status shows off wherever the platform
                    // reports the permission as missing.
                    this$0.updateNotificationStatus();
                }
                break;
            default:
                NotificationFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNull(isGranted);
                // In this branch a grant does nothing; the status is not refreshed.
                if (!isGranted.booleanValue()) {
                    VariousTask variousTask2 = VariousTask.INSTANCE;
                    NotificationBinding notificationBinding2 = this$02.binding;
                    LinearLayoutCompat linearLayoutCompat2 = notificationBinding2 != null ? (LinearLayoutCompat) notificationBinding2.rootLayout : null;
                    Intrinsics.checkNotNull(linearLayoutCompat2);
                    String strV3 = this$02.v(R.string.permission_denied);
                    Intrinsics.checkNotNullExpressionValue(strV3, "getString(...)");
                    String strV4 = this$02.v(R.string.app_settings);
                    Intrinsics.checkNotNullExpressionValue(strV4, "getString(...)");
                    variousTask2.showSnackbar(linearLayoutCompat2, strV3, strV4, new OpenSettingsAction(this$02, 0));
                    this$02.updateNotificationStatus();
                }
                break;
        }
    }
}
