/*
 * Top-level f1.r_2 result of forget_password, holding the quran_memorization_forgot_password
 * object as a ForgotPasswordResult.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordData implements f1.r_2 {
  public final ForgotPasswordResult result;

  public ForgotPasswordData(ForgotPasswordResult result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ForgotPasswordData)) return false;
    ForgotPasswordData other = (ForgotPasswordData) o;
    if (!Intrinsics.areEqual(result, other.result)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode calls result.hashCode() directly, so result must be non-null, though equals
    // tolerates null through Intrinsics.areEqual.
    return result.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Data(");
    sb.append("quran_memorization_forgot_password=");
    sb.append(result);
    sb.append(')');
    return sb.toString();
  }
}
