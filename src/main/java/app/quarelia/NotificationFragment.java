/*
 * Shows whether the app may post notifications and sends the user to system settings to change
 * that. createBinding stores the binding. onViewCreated makes the status button and the
 * description text open notification settings through OpenSettingsAction, then paints the status
 * with updateNotificationStatus. Permission results from the registered launchers go to
 * PermissionResultListener, which calls back into updateNotificationStatus and, through
 * OpenSettingsAction, openNotificationSettings. Every binding read in this class skips its work
 * when binding is null instead of throwing.
 */
package app.quarelia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnenor.memorizealquran.R;

import ui.auth.BaseAuthFragment;
import app.data.NotificationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationFragment extends BaseAuthFragment {
    /**
     * Read here and by PermissionResultListener, which requires its root layout to be present when
     * a denial arrives.
     */
    public NotificationBinding binding;
    /**
     * This launcher's results go to PermissionResultListener kind 0. A grant refreshes the status;
     * a denial shows a snackbar and then refreshes.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher = U(new contract.ResultContract(1), new PermissionResultListener(this, 0));

    /**
     * Field initializers run before this body, so the kind 0 listener is registered before the
     * kind 1 listener.
     */
    public NotificationFragment() {
        U(new contract.ResultContract(1), new PermissionResultListener(this, 1));
    }

    /**
     * Static so that OpenSettingsAction can call it with a fragment and a context. getClass()
     * dereferences the fragment, so a null fragment throws NullPointerException here.
     */
    public static final void openNotificationSettings(NotificationFragment notificationFragment, Context context) {
        Intent intentPutExtra;
        notificationFragment.getClass();
        // Below API 26 the app details screen is opened, addressed by a URI such as
        // package:com.example.app. From API 26 on, the notification settings screen is opened with
        // the package name as an extra.
        if (Build.VERSION.SDK_INT < 26) {
            intentPutExtra = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intentPutExtra.setData(Uri.parse("package:" + context.getPackageName()));
        } else {
            intentPutExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        context.startActivity(intentPutExtra);
    }

    // Lifecycle callback with nothing to do beyond marking the super call as made.
    @Override
    public final void Q() {
        S_3 = true;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        NotificationBinding notificationBinding = this.binding;
        if (notificationBinding != null) {
            ((MaterialTextView) notificationBinding.statusButton).setOnClickListener(new OpenSettingsAction(this, 0));
        }
        NotificationBinding notificationBinding2 = this.binding;
        if (notificationBinding2 != null) {
            ((MaterialTextView) notificationBinding2.descriptionText).setOnClickListener(new OpenSettingsAction(this, 1));
        }
        // Called every time the view is created, so the status reflects the permission as it
        // stands when the view is built.
        updateNotificationStatus();
        Context contextX = X();
        if (Build.VERSION.SDK_INT >= 33) {
            // The result of this check is not used.
            ContextCompat.checkSelfPermission(contextX, "android.permission.SCHEDULE_EXACT_ALARM");
        }
    }

    @Override
    public final void bindViews(View view) {

    }

    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Below API 33 no check is
     * made and the status always shows on. On 33 and later a missing POST_NOTIFICATIONS permission
     * shows off with off_box; otherwise it shows on with on_box.
     */
    public final void updateNotificationStatus() {
        Context context = X();
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            NotificationBinding notificationBinding = this.binding;
            if (notificationBinding != null) {
                MaterialTextView materialTextView = (MaterialTextView) notificationBinding.statusButton;
                materialTextView.setText(v(R.string.is_off));
                materialTextView.setBackground(ContextCompat.getDrawable(X(), R.drawable.off_box));
                return;
            }
            return;
        }
        NotificationBinding notificationBinding2 = this.binding;
        if (notificationBinding2 != null) {
            MaterialTextView materialTextView2 = (MaterialTextView) notificationBinding2.statusButton;
            materialTextView2.setText(v(R.string.is_on));
            materialTextView2.setBackground(ContextCompat.getDrawable(X(), R.drawable.on_box));
        }
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View viewInflate = r().inflate(R.layout.notification, viewGroup, false);
        // i tracks the ID being looked up, so the exception names the first missing view.
        // textView2 is only checked for presence.
        int i = R.id.status_button;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.status_button);
        if (materialTextView != null) {
            i = R.id.textView2;
            if (((MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView2)) != null) {
                i = R.id.textView4;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(viewInflate, R.id.textView4);
                if (materialTextView2 != null) {
                    // Stored before it is returned so that onViewCreated and
                    // updateNotificationStatus find it.
                    return this.binding = new NotificationBinding((LinearLayoutCompat) viewInflate, materialTextView, materialTextView2, 7);
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
