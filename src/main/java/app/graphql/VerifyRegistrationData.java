/*
 * Top-level Data wrapping one VerifyRegistrationResult. Equality, hashing and printing all forward
 * to that single field.
 */
package app.graphql;

import f1.Mutation;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyRegistrationData  implements Mutation.Data {

    public final VerifyRegistrationResult verifyRegistration;

    public VerifyRegistrationData(VerifyRegistrationResult verifyRegistration) {
        this.verifyRegistration = verifyRegistration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VerifyRegistrationData)) {
            return false;
        } else {
            VerifyRegistrationData other = (VerifyRegistrationData)obj;
            return Intrinsics.areEqual(this.verifyRegistration, other.verifyRegistration);
        }
    }

    public int hashCode() {
        // A null verifyRegistration throws here, although equals accepts null through areEqual.
        return this.verifyRegistration.hashCode();
    }

    public String toString() {
        // The printed key is the GraphQL field name quran_memorization_verify_registration, not
        // the Java field name verifyRegistration.
        return "Data(quran_memorization_verify_registration=" + this.verifyRegistration + ")";
    }

}
