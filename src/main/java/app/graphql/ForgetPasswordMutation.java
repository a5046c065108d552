/*
 * Describes the forget_password mutation: a() gives its name, e() its full text, b() writes the
 * email and locale_code variables, and c() hands ForgotPasswordDataAdapter.INSTANCE to f1.c_2.b.
 * The two variables are final fields set once in the constructor, which equals, hashCode and
 * toString also read.
 */
package app.graphql;

import app.graphql.response.ForgotPasswordDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordMutation implements f1.p_2 {
  public final String email;

  public final f1.v_2 localeCode;

  public ForgetPasswordMutation(String email, f1.v_2 localeCode) {
    // Only localeCode is checked for null; hashCode later calls email.hashCode(), so a null email
    // fails there rather than here.
    Intrinsics.checkNotNullParameter(localeCode, "locale_code"); 

    this.email = email;
    this.localeCode = localeCode;
  }

  @Override
  public String a() {
    return "forget_password";
  }

  @Override
  public void b(j1.e_2 writer, f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    writer.L("email");
    // email is written on every call, matching its String! declaration in e().
    f1.c_2.a.h(writer, customScalarAdapters, email);
    // locale_code is written only when localeCode is an f1.u_2; otherwise nothing is written for
    // it, and e() declares it as a nullable String with no default.
    if(localeCode instanceof f1.u_2) {
        writer.L("locale_code");
        f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2) localeCode);
    }
  }

  @Override
  public B5.h_2 c() {
    return f1.c_2.b(ForgotPasswordDataAdapter.INSTANCE);
  }

  @Override
  public String d() {
    return "af9919f9cac02d558599af0e3467bd125b76552280ac0863b39eee5e7fd0bdec";
  }

  @Override
  public String e() {
    return "mutation forget_password($email: String!, $locale_code: String) { quran_memorization_forgot_password(email: $email, locale_code: $locale_code) { message is_done } }";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ForgetPasswordMutation)) return false;
    ForgetPasswordMutation other = (ForgetPasswordMutation) o;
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
    StringBuilder sb = new StringBuilder("Forget_passwordMutation(");
    sb.append("email=");
    sb.append(email);
    sb.append(", ");
    sb.append("locale_code=");
    sb.append(localeCode);
    sb.append(')');
    return sb.toString();
  }
}
