/*
 * Immutable user record with id, name, email and active and verified flags, giving structural
 * equality, a 31-multiplier hash and a debug string labelled User.
 */
package app.graphql;

import x7.j_2;

public final class UserAccount {
    public final String id;
    public final String name;
    public final String email;
    public final boolean active;
    public final boolean verified;

    public UserAccount(String id, String name, String email, boolean active, boolean verified) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.active = active;
        this.verified = verified;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserAccount)) {
            return false;
        }
        UserAccount user = (UserAccount) other;
        if (!j_2.a(this.id, user.id)) {
            return false;
        }
        if (!j_2.a(this.name, user.name)) {
            return false;
        }
        if (!j_2.a(this.email, user.email)) {
            return false;
        }
        if (this.active != user.active) {
            return false;
        }
        if (this.verified != user.verified) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only id is required; a null name or email adds 0, and each boolean adds 1231 for true or
        // 1237 for false. For example, id "a" with null name and email, active true and verified
        // false gives ((97*31*31*31)+1231)*31+1237 = 89620935.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        return ((((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.active ? 1231 : 1237)) * 31) + (this.verified ? 1231 : 1237);
    }

    public final String toString() {
        // The label is User, the same label UserProfile prints, so the two look alike in logs.
        StringBuilder sb2 = new StringBuilder("User(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", active=");
        sb2.append(this.active);
        sb2.append(", verified=");
        sb2.append(this.verified);
        sb2.append(")");
        return sb2.toString();
    }
}
