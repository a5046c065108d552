/*
 * Immutable user profile with a required id and optional email, name and phone, matching the user
 * fields requested by getQuizReview. Equality compares all four fields, and the hash treats null
 * optional fields as 0.
 */
package app.graphql;

import app.graphql.response.GraphQlUtils;
import x7.j_2;

public final class UserProfile {
    public final String id;
    public final String email;
    public final String name;
    public final String phone;

    public UserProfile(String id, String email, String name, String phone) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.phone = phone;
        }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        if (!j_2.a(this.id, userProfile.id)) {
            return false;
        }
        if (!j_2.a(this.email, userProfile.email)) {
            return false;
        }
        if (!j_2.a(this.name, userProfile.name)) {
            return false;
        }
        if (!j_2.a(this.phone, userProfile.phone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id is dereferenced, so it must be non-null; for id "a" with the other three null, the
        // hash is 97*29791 = 2889727.
        int hashCode = this.id.hashCode() * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        return hashCode3 + (phone != null ? phone.hashCode() : 0);
    }

    public final String toString() {
        // phone and the closing parenthesis are handed to GraphQlUtils.appendStringAndClose; email
        // prints before name here, unlike UserAccount's order.
        return GraphQlUtils.appendStringAndClose(new StringBuilder("User(id=").append(this.id).append(", email=").append(this.email).append(", name=").append(this.name)
                .append(", phone="), this.phone, ")");
    }
}
