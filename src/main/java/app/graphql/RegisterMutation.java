/*
 * Describes the quran_memorization_register mutation, which sends a name, OTP, email and password
 * plus optional terms_accepted and locale_code and selects tokens, a message and the user. a() and
 * e() give the name and text, b() writes the variables, and c() hands
 * AuthResponseAdapter2.INSTANCE to f1.c_2.b. The six final fields set in the constructor feed b(),
 * equals, hashCode and toString. The result is aliased as data in e(), in line with
 * MutationDataResponse's data field, and the user selection lists the same five fields
 * UserProfile2 holds.
 */
package app.graphql;

import app.graphql.response.AuthResponseAdapter2;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterMutation implements f1.p_2 {
  public final String name;

  public final String otp;

  public final String email;

  public final String password;

  public final f1.v_2 termsAccepted;

  public final f1.v_2 localeCode;

  public RegisterMutation(String name, String otp, String email, String password,
      f1.v_2 termsAccepted, f1.v_2 localeCode) {
    // All six parameters are checked, so unlike ForgetPasswordMutation every field is non-null and
    // hashCode can dereference each one.
    Intrinsics.checkNotNullParameter(name, "name"); Intrinsics.checkNotNullParameter(otp, "otp"); Intrinsics.checkNotNullParameter(email, "email"); Intrinsics.checkNotNullParameter(password, "password"); Intrinsics.checkNotNullParameter(termsAccepted, "terms_accepted"); 
 Intrinsics.checkNotNullParameter(localeCode, "locale_code"); 

    this.name = name;
    this.otp = otp;
    this.email = email;
    this.password = password;
    this.termsAccepted = termsAccepted;
    this.localeCode = localeCode;
  }

  @Override
  public String a() {
    return "quran_memorization_register";
  }

  @Override
  public void b(j1.e_2 writer, f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.L("name");
    // One adapter from f1.c_2.a serves all four required strings, each written after its key in
    // the order name, otp, email, password.
    f1.b_2 stringAdapter = f1.c_2.a;
    stringAdapter.h(writer, customScalarAdapters, name);
    writer.L("otp");
    stringAdapter.h(writer, customScalarAdapters, otp);
    writer.L("email");
    stringAdapter.h(writer, customScalarAdapters, email);
    writer.L("password");
    stringAdapter.h(writer, customScalarAdapters, password);
    // An f1.u_2 value goes through f1.c_2.h wrapped by f1.c_2.c; if neither branch runs, the key
    // is left out and the false default declared in e() applies.
    if (termsAccepted instanceof f1.u_2) {
      writer.L("terms_accepted");
      f1.c_2.c(f1.c_2.h).I(writer, customScalarAdapters, (f1.u_2) termsAccepted);
    } else if (customScalarAdapters.a.c) {
      // Absent value: write the declared default (false) when the adapter context asks for defaults
      writer.L("terms_accepted");
      f1.c_2.d.h(writer, customScalarAdapters, Boolean.FALSE);
    }
    // locale_code has no default in e(), so it is written only for an f1.u_2 value and otherwise
    // omitted.
    if (localeCode instanceof f1.u_2) {
      writer.L("locale_code");
      f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2) localeCode);
    }
  }

  @Override
  public B5.h_2 c() {
    return f1.c_2.b(AuthResponseAdapter2.INSTANCE);
  }

  @Override
  public String d() {
    return "2c0fe95f325cfac23c8bb50aeeda5a6d169d522dde06e06f0b19ec2f0909dadc";
  }

  @Override
  public String e() {
    // The terms_accepted default of false here must match the Boolean.FALSE written in b(), so
    // that both paths send the same value.
    return "mutation quran_memorization_register($name: String!, $otp: String!, $email: String!, $password: String!, $terms_accepted: Boolean = false , $locale_code: String) { data: quran_memorization_register(otp: $otp, name: $name, email: $email, password: $password, terms_accepted: $terms_accepted, locale_code: $locale_code) { access_token refresh_token message user { id name email active verified } } }";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RegisterMutation)) return false;
    RegisterMutation other = (RegisterMutation) o;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(otp, other.otp)) return false;
    if (!Intrinsics.areEqual(email, other.email)) return false;
    if (!Intrinsics.areEqual(password, other.password)) return false;
    if (!Intrinsics.areEqual(termsAccepted, other.termsAccepted)) return false;
    if (!Intrinsics.areEqual(localeCode, other.localeCode)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = result * 31 + otp.hashCode();
    result = result * 31 + email.hashCode();
    result = result * 31 + password.hashCode();
    result = result * 31 + termsAccepted.hashCode();
    result = result * 31 + localeCode.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Quran_memorization_registerMutation(");
    sb.append("name=");
    sb.append(name);
    sb.append(", ");
    sb.append("otp=");
    sb.append(otp);
    sb.append(", ");
    sb.append("email=");
    sb.append(email);
    sb.append(", ");
    sb.append("password=");
    sb.append(password);
    sb.append(", ");
    sb.append("terms_accepted=");
    sb.append(termsAccepted);
    sb.append(", ");
    sb.append("locale_code=");
    sb.append(localeCode);
    sb.append(')');
    return sb.toString();
  }
}
