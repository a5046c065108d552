/*
 * Describes the resend_otp GraphQL mutation. The required email is always written as a variable
 * and the optional locale_code only when Present. The response, a message and an is_done flag in
 * the document, is read through ResendOtpDataAdapter.
 */
package app.graphql;

import app.graphql.response.ResendOtpDataAdapter;
import com.apollographql.apollo3.api.Adapter;
import api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import operation.Mutation;
import f1.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ResendOtpMutation implements Mutation {
    public final String email;
    public final Optional localeCode;

    public ResendOtpMutation(String email, Optional localeCode) {
        // Both arguments must be non-null; pass Optional.Absent, not null, to leave the locale
        // out.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(localeCode, "locale_code");
        this.email = email;
        this.localeCode = localeCode;
    }

    @Override
    public String name() {
        return "resend_otp";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The document declares $email as String!, so email is always written with the non-null
        // String adapter; with an Absent locale, email is the only variable written.
        writer.name("email");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.email);
        Optional localeValue = this.localeCode;
        // locale_code is nullable with no default, so leaving it Absent omits the variable rather
        // than sending null.
        if (localeValue instanceof Optional.Present) {
            writer.name("locale_code");
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) localeValue);
        }
    }

    @Override
    public Adapter adapter() {
        return Adapters.obj(ResendOtpDataAdapter.INSTANCE);
    }

    @Override
    public String id() {
        // Literal operation identifier; it does not change when document() is edited.
        return "1dfa40bed2838cb53f170e290b0e8eaf4bcbb9335fa8bc9b1cc53ae8a5c5399f";
    }

    @Override
    public String document() {
        return "mutation resend_otp($email: String!, $locale_code: String) { quran_memorization_resend_otp(email: $email, locale_code: $locale_code) { message is_done } }";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResendOtpMutation)) {
            return false;
        }
        ResendOtpMutation resendOtpMutation = (ResendOtpMutation) other;
        if (!Intrinsics.areEqual(this.email, resendOtpMutation.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localeCode, resendOtpMutation.localeCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // email is dereferenced here, which the constructor's null check covers.
        return this.localeCode.hashCode() + (this.email.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Resend_otpMutation(email=");
        sb.append(this.email);
        sb.append(", locale_code=");
        sb.append(this.localeCode);
        sb.append(")");
        return sb.toString();
    }
}
