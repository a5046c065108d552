/*
 * Immutable result of the set-password call: a message and a done flag, matching the message and
 * is_done fields requested in SetPasswordMutation's text.
 */
package app.graphql;

import x7.j_2;

public final class SetPasswordResult {
    public final String message;
    public final boolean isDone;

    public SetPasswordResult(String message, boolean isDone) {
        this.message = message;
        this.isDone = isDone;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPasswordResult)) {
            return false;
        }
        SetPasswordResult quran_memorization_set_password = (SetPasswordResult) other;
        if (!j_2.a(this.message, quran_memorization_set_password.message)) {
            return false;
        }
        if (this.isDone != quran_memorization_set_password.isDone) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Booleans add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses,
        // and message must be non-null. For example, message "a" with isDone true gives 97*31+1231
        // = 4238.
        return (this.message.hashCode() * 31) + (this.isDone ? 1231 : 1237);
    }

    public final String toString() {
        return "Quran_memorization_set_password(message=" + this.message + ", is_done=" + this.isDone + ")";
    }
}
