package app.messaging;

import app.encoding.CodedEnum;

/**
 * Message types, each with its numeric code.
 */
public enum MessageType implements CodedEnum {
    /**
     * Codes are fixed per constant and returned by getCode; renumbering changes what callers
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
    public final int getCode() {
        return value;
    }
}
