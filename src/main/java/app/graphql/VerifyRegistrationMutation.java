/*
 * Describes the verify_registration mutation, which takes an email and an optional locale code and
 * selects message and is_done. It follows the same shape as ForgetPasswordMutation: a() and e()
 * give the name and text, b() writes email and then locale_code, and c() hands
 * VerifyRegistrationAdapter.INSTANCE to f1.c_2.b.
 */
package app.graphql;

import app.graphql.response.VerifyRegistrationAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyRegistrationMutation implements f1.p_2 {
  public final String email;

  public final f1.v_2 localeCode;

  public VerifyRegistrationMutation(String email, f1.v_2 localeCode) {
    // Only localeCode is null-checked; email is first dereferenced in hashCode.
    Intrinsics.checkNotNullParameter(localeCode, "locale_code"); 

    this.email = email;
    this.localeCode = localeCode;
  }

  @Override
  public String a() {
    // The name returned here must match the operation name in e().
    return "verify_registration";
  }

  @Override
  public void b(j1.e_2 writer, f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    writer.L("email");
    f1.c_2.a.h(writer, customScalarAdapters, email);
    // locale_code is sent only for an f1.u_2 value; e() gives it no default, so otherwise it is
    // simply absent.
    if(localeCode instanceof f1.u_2) {
        writer.L("locale_code");
        f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2) localeCode);
    }
  }

  @Override
  public B5.h_2 c() {
    return f1.c_2.b(VerifyRegistrationAdapter.INSTANCE);
  }

  @Override
  public String d() {
    return "30e1fa94ce75931779e8e75c8f16467dcebd7b79eae9185c083b847eba8e76b0";
  }

  @Override
  public String e() {
    return "mutation verify_registration($email: String!, $locale_code: String) { quran_memorization_verify_registration(email: $email, locale_code: $locale_code) { message is_done } }";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerifyRegistrationMutation)) return false;
    VerifyRegistrationMutation other = (VerifyRegistrationMutation) o;
    if (!Intrinsics.areEqual(email, other.email)) return false;
    if (!Intrinsics.areEqual(localeCode, other.localeCode)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = email.hashCode();
    result = result * 31 + localeCode.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Verify_registrationMutation(");
    sb.append("email=");
    sb.append(email);
    sb.append(", ");
    sb.append("locale_code=");
    sb.append(localeCode);
    sb.append(')');
    return sb.toString();
  }
}
