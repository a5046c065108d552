/*
 * Describes the social_register GraphQL mutation, which registers a user from social sign-in
 * details. AuthDataAdapter reads back the access and refresh tokens and the user's id, name,
 * email, active and verified fields. name, email and providerId are sent on every call.
 * terms_accepted, picture and locale_code are written only when they are f1.u_2 instances, and
 * terms_accepted falls back to an explicit false under one adapter flag. provider_type is not a
 * field: b() always writes the constant google, and hashCode and toString include that constant
 * too.
 */
package app.graphql;

import app.graphql.response.AuthDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SocialRegisterMutation implements f1.p_2 {
  public final String email;

  public final f1.v_2 localeCode;

  public final f1.v_2 picture;

  public final String providerId;

  public final f1.v_2 termsAccepted;

  public final String name;

  public SocialRegisterMutation(String name, String email,
      f1.v_2 termsAccepted, f1.v_2 picture, String providerId,
      f1.v_2 localeCode) {
    // Only name and the three f1.v_2 arguments are null-checked; email and providerId are stored
    // as given.
    Intrinsics.checkNotNullParameter(name, "name");

    Intrinsics.checkNotNullParameter(termsAccepted, "terms_accepted");

    Intrinsics.checkNotNullParameter(picture, "picture");

    Intrinsics.checkNotNullParameter(localeCode, "locale_code");

    this.name = name;
    this.email = email;
    this.termsAccepted = termsAccepted;
    this.picture = picture;
    this.providerId = providerId;
    this.localeCode = localeCode;
  }

  // operation name
  @Override
  public String a() {
    return "social_register";
  }

  // operation id
  @Override
  public String d() {
    return "779097708ff084c03206447d43443c5c1435429f797c16512c676c4708b91130";
  }

  // GraphQL document
  @Override
  public String e() {
    // The document aliases the result as data and declares defaults for terms_accepted (false) and
    // picture. GraphQL applies these defaults whenever b() omits the variable. provider_type is
    // required (String!) but has no backing field, so b() must always supply it.
    return "mutation social_register($name: String!, $email: String!, $terms_accepted: Boolean = false , $picture: String = \"\" , $provider_id: String!, $provider_type: String!, $locale_code: String) { data: quran_memorization_social_register(email: $email, name: $name, picture: $picture, provider_id: $provider_id, provider_type: $provider_type, terms_accepted: $terms_accepted, locale_code: $locale_code) { access_token refresh_token user { id name email active verified } } }";
  }

  // writes the operation variables
  @Override
  public void b(j1.e_2 writer,
      f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    Intrinsics.checkNotNullParameter(writer, "writer");

    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

    // name and email are required by the document (String!), so they are written unconditionally.
    writer.L("name");
    f1.c_2.a.h(writer, customScalarAdapters, this.name);
    writer.L("email");
    f1.c_2.a.h(writer, customScalarAdapters, this.email);
    f1.v_2 optional = this.termsAccepted;
    if (optional instanceof f1.u_2) {
      writer.L("terms_accepted");
      f1.c_2.c(f1.c_2.h).I(writer, customScalarAdapters, (f1.u_2)optional);
    } else if (customScalarAdapters.a.c) {
      writer.L("terms_accepted");
      f1.c_2.d.h(writer, customScalarAdapters, Boolean.FALSE);
    } 
    optional = this.picture;
    // picture and locale_code have no fallback: a value that is not an f1.u_2 leaves them out of
    // the variables.
    if (optional instanceof f1.u_2) {
      writer.L("picture");
      f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2)optional);
    } 
    writer.L("provider_id");
    f1.c_2.a.h(writer, customScalarAdapters, this.providerId);
    writer.L("provider_type");
    // provider_type is fixed to google and is required by the document, so every registration sent
    // through this class names that provider.
    f1.c_2.a.h(writer, customScalarAdapters, "google");
    optional = this.localeCode;
    if (optional instanceof f1.u_2) {
      writer.L("locale_code");
      f1.c_2.c(f1.c_2.f).I(writer, customScalarAdapters, (f1.u_2)optional);
    } 
  }

  // response adapter
  @Override
  public B5.h_2 c() {
    return f1.c_2.b(AuthDataAdapter.INSTANCE);
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SocialRegisterMutation))
      return false; 
    SocialRegisterMutation socialRegisterMutation = (SocialRegisterMutation)other;
    // Compares all six stored fields. email and providerId use String.equals on this side's value,
    // the others Intrinsics.areEqual.
    return !Intrinsics.areEqual(this.name, socialRegisterMutation.name) ? false : (!this.email.equals(socialRegisterMutation.email) ? false : (!Intrinsics.areEqual(this.termsAccepted, socialRegisterMutation.termsAccepted) ? false : (!Intrinsics.areEqual(this.picture, socialRegisterMutation.picture) ? false : (!this.providerId.equals(socialRegisterMutation.providerId) ? false : (!Intrinsics.areEqual(this.localeCode, socialRegisterMutation.localeCode) ? false : true)))));
  }

  public int hashCode() {
    // Folds name, email, termsAccepted, picture, providerId, the constant google and localeCode
    // with 31. The constant adds the same term for every instance, so it never separates two
    // mutations. email and providerId are dereferenced here, so hashing needs them non-null.
    return ((((((this.name.hashCode() * 31 + this.email.hashCode()) * 31 + this.termsAccepted.hashCode()) * 31 + this.picture.hashCode()) * 31 + this.providerId.hashCode()) * 31 + "google".hashCode()) * 31 + this.localeCode.hashCode());
  }

  public String toString() {
    return "Social_registerMutation(name=" + this.name + ", email=" + this.email + ", terms_accepted=" + this.termsAccepted + ", picture=" + this.picture + ", provider_id=" + this.providerId + ", provider_type=google, locale_code=" + this.localeCode + ')';
  }
}
