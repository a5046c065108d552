/*
 * Holds the message and is_done fields that forget_password selects, with value equality over
 * both.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordResult {
  public final String message;

  public final boolean done;

  public ForgotPasswordResult(String message, boolean done) {
    this.message = message;
    this.done = done;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ForgotPasswordResult)) return false;
    ForgotPasswordResult other = (ForgotPasswordResult) o;
    if (!Intrinsics.areEqual(message, other.message)) return false;
    if (done != other.done) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = message.hashCode();
    // 1231 and 1237 are the hashes Boolean gives true and false; for message "ok" and done true,
    // "ok".hashCode() is 3548, then 3548*31+1231 = 111219.
    result = result * 31 + (done ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Quran_memorization_forgot_password(");
    sb.append("message=");
    sb.append(message);
    sb.append(", ");
    sb.append("is_done=");
    sb.append(done);
    sb.append(')');
    return sb.toString();
  }
}
