/*
 * The user part of a login reply, holding the id, name, email and the active and verified flags,
 * compared field by field.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecord {
    public final String id;
    /**
     * name and email may be null, and equals, hashCode and toString all handle that; id must be
     * non-null for hashing.
     */
    public final String name;
    public final String email;
    public final boolean active;
    public final boolean verified;

    public UserRecord(String id, String name, String email, boolean active, boolean verified) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.active = active;
        this.verified = verified;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserRecord)) {
            return false;
        }
        UserRecord userRecord = (UserRecord) obj;
        return Intrinsics.areEqual(this.id, userRecord.id)
                && Intrinsics.areEqual(this.name, userRecord.name)
                && Intrinsics.areEqual(this.email, userRecord.email)
                && this.active == userRecord.active
                && this.verified == userRecord.verified;
    }

    public final int hashCode() {
        // Chains the fields with multiplier 31; a null string adds 0, and each boolean adds 1231
        // for true or 1237 for false, the same values Boolean.hashCode uses.
        int hash = this.id.hashCode() * 31;
        String name = this.name;
        int withName = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String email = this.email;
        // With W as the sum after adding the email hash, active true and verified false give (W *
        // 31 + 1231) * 31 + 1237.
        return ((((withName + (email != null ? email.hashCode() : 0)) * 31) + (this.active ? 1231 : 1237)) * 31)
                + (this.verified ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(")");
        return sb.toString();
    }
}
