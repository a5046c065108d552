package app.quarelia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Snackbar action built by PermissionResultListener, and click listener of NotificationFragment's
 * status button and description. Every kind does the same thing: it opens the notification
 * settings for the fragment.
 */
public final class OpenSettingsAction extends Lambda implements Function0, android.view.View.OnClickListener {
    public final int kind;
    public final NotificationFragment fragment;

    public OpenSettingsAction(NotificationFragment notificationFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = notificationFragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NotificationFragment.openNotificationSettings(this.fragment, this.fragment.X());
                return Unit.INSTANCE;
            default:
                NotificationFragment.openNotificationSettings(this.fragment, this.fragment.X());
                return Unit.INSTANCE;
        }
    }
}
