/*
 * Submits a one-time code as the verifyOtpForgotPass GraphQL mutation, which calls the
 * forgot-password OTP verification field, optionally with a locale. serializeVariables always
 * writes otp and writes locale_code only when it is Present. The response is read through the
 * adapter built from RegistrationQuizDataAdapter. The document aliases the server field to data
 * and requests both tokens, a message and the user's id, name, email, active and verified values.
 */
package app.graphql;

import app.graphql.response.RegistrationQuizDataAdapter;
import B5.h_2;
import api.Adapters;
import api.CustomScalarAdapters;
import f1.Mutation;
import f1.Optional;
import j1.JsonWriter;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyOtpForgotPassMutation implements Mutation {

    public final String otp;
    public final Optional localeCode;

    public VerifyOtpForgotPassMutation(String otp, Optional locale_code) {
        // Both arguments are null-checked, so otp and the Optional are never null afterwards and
        // hashCode cannot throw.
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(locale_code, "locale_code");
        this.otp = otp;
        this.localeCode = locale_code;
    }

    @Override
    public String name() {
        return "verifyOtpForgotPass";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        writer.L("otp");
        // otp is declared String! in the document, so it is written unconditionally, before the
        // optional locale.
        Adapters.a.h(writer, customScalarAdapters,this.otp);

        Optional gqlValue = this.localeCode;
        if (gqlValue instanceof Optional.Present) {
            writer.L("locale_code");
            Adapters.c(Adapters.f).I(writer, customScalarAdapters, (Optional.Present) gqlValue);
        }
    }

    @Override
    public h_2 adapter() {
        return Adapters.b(RegistrationQuizDataAdapter.INSTANCE);
    }

    @Override
    public String id() {
        return "ee1a8a897ef7c51fc188179cb4455ed20e2e32c639df609dd17ab362670d9b0b";
    }

    @Override
    public String document() {
        // The data: alias renames the result field, so in the response JSON the tokens sit under
        // data.data rather than under the long server field name.
        return "mutation verifyOtpForgotPass($otp: String!, $locale_code: String) { data: quran_memorization_forgot_password_verify_otp(otp: $otp, locale_code: $locale_code) { access_token refresh_token message user { id name email active verified } } }";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VerifyOtpForgotPassMutation)) {
            return false;
        } else {
            VerifyOtpForgotPassMutation other = (VerifyOtpForgotPassMutation)obj;
            if (!Intrinsics.areEqual(this.otp, other.otp)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.localeCode, other.localeCode);
            }
        }
    }

    public int hashCode() {
        // Example: otp "1" (hash 49) and a locale Optional whose hash is 0 give 49*31 = 1519.
        return this.otp.hashCode() * 31 + this.localeCode.hashCode();
    }

    public String toString() {
        return "VerifyOtpForgotPassMutation(otp=" + this.otp + ", " +  "locale_code=" + this.localeCode + ")";
    }
}
