/*
 * Immutable user record with an id, name, email and active and verified flags. These match the
 * user selection in the OTP verification document. equals checks all five fields in declaration
 * order. The hash folds them with multiplier 31, treating a null name or email as 0 and the flags
 * as the Boolean.hashCode constants.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {

    public final String id;
    public final String name;
    public final String email;
    public final boolean active;
    public final boolean verified;

    public UserDetails(String id, String name, String email, boolean active, boolean verified) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.active = active;
        this.verified = verified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserDetails)) {
            return false;
        } else {
            UserDetails other = (UserDetails)obj;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else if (this.active != other.active) {
                return false;
            } else {
                return this.verified == other.verified;
            }
        }
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        String value = this.name;
        int emailHash = 0;
        // id is dereferenced and must be non-null, while a null name contributes 0 instead of
        // throwing.
        int result = (idHash * 31 + (value == null ? 0 : value.hashCode())) * 31;
        value = this.email;
        if (value != null) {
            emailHash = value.hashCode();
        }

        // Example: an id hash of 1, null name and email, and both flags true give result 961, then
        // (961*31 + 1231)*31 + 1231 = 962913.
        return (((result + emailHash) * 31 + (this.active ? 1231 : 1237)) * 31) + (this.verified ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("User(id=");
        builder.append(this.id).append(", name=");
        builder.append(this.name).append(", email=").append(this.email).append(", active=").append(this.active).append(", verified=").append(this.verified).append(")");
        return builder.toString();
    }

}
