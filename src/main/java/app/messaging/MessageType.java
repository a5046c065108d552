package app.messaging;

import com.google.android.gms.internal.firebase_messaging.zzx;

/**
 * Message types, each with its numeric code.
 */
public enum MessageType implements zzx {
    /**
     * Codes are fixed per constant and returned by getNumber; renumbering changes what callers
     * receive.
     */
    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int value) {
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
