package G;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder under its renamed members: the callers set the renamed fields directly
 * and a() hands them to the real builder's setters before building.
 */
public class p_2 extends NotificationCompat.Builder {
    /** Holds the small icon and vibration pattern the callers write. */
    public final Notification C = new Notification();
    public final ArrayList<NotificationCompat.Action> b = mActions;
    public CharSequence e;
    public CharSequence f;
    public CharSequence m;
    public int j;
    public String q;
    public boolean D;
    public int n;
    public int o;
    public boolean p;

    public p_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final void c(int defaults) {
        setDefaults(defaults);
    }

    /** Only the auto-cancel flag (16) is set through here. */
    public final void d(int flag, boolean value) {
        if (flag == Notification.FLAG_AUTO_CANCEL) {
            setAutoCancel(value);
        }
    }

    public final Notification a() {
        setContentTitle(e);
        setContentText(f);
        setSubText(m);
        setPriority(j);
        setGroup(q);
        setSilent(D);
        setProgress(n, o, p);
        setSmallIcon(C.icon);
        setVibrate(C.vibrate);
        return build();
    }
}
