package app.messaging;

import com.google.android.gms.internal.firebase_messaging.zzx;

/**
 * Message event types, each with its numeric code.
 */
public enum MessageEventType implements zzx {
    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    /**
     * Each constant keeps a fixed code that getNumber returns; renumbering changes what callers
     * receive.
     */
    public final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    /**
     * @return The numeric code of this value.
     */
    @Override
    public final int getNumber() {
        return value;
    }
}
