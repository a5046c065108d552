package app.messaging;

import com.google.android.gms.internal.firebase_messaging.zzx;

/**
 * Platforms, each with its numeric code.
 */
public enum PlatformType implements zzx {
    /**
     * Codes are fixed per constant and returned by getNumber; renumbering changes callers' values.
     */
    UNKNOWN_OS(0),

    ANDROID(1),

    IOS(2),

    WEB(3);

    public final int value;

    PlatformType(int value) {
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
