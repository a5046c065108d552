/*
 * Holds the user object matching the user selection in RegisterMutation's query: an id, optional
 * name and email, and active and verified flags, with equality over all five.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile2 {
  public final String userId;

  public final String userName;

  public final String userEmail;

  public final boolean active;

  public final boolean verified;

  public UserProfile2(String userId, String userName, String userEmail, boolean active,
      boolean verified) {
    this.userId = userId;
    this.userName = userName;
    this.userEmail = userEmail;
    this.active = active;
    this.verified = verified;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserProfile2)) return false;
    UserProfile2 other = (UserProfile2) o;
    if (!Intrinsics.areEqual(userId, other.userId)) return false;
    if (!Intrinsics.areEqual(userName, other.userName)) return false;
    if (!Intrinsics.areEqual(userEmail, other.userEmail)) return false;
    if (active != other.active) return false;
    if (verified != other.verified) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // userId is dereferenced and must be non-null; a null name or email adds 0 instead.
    int result = userId.hashCode();
    result = result * 31 + (userName == null ? 0 : userName.hashCode());
    result = result * 31 + (userEmail == null ? 0 : userEmail.hashCode());
    // Flags use Boolean's 1231 and 1237 and are weighted by position, so true,false adds
    // 1231*31+1237 = 39398 while false,true adds 1237*31+1231 = 39578.
    result = result * 31 + (active ? 1231 : 1237);
    result = result * 31 + (verified ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    // Keys print under the schema names id, name and email rather than userId, userName and
    // userEmail.
    StringBuilder sb = new StringBuilder("User(");
    sb.append("id=");
    sb.append(userId);
    sb.append(", ");
    sb.append("name=");
    sb.append(userName);
    sb.append(", ");
    sb.append("email=");
    sb.append(userEmail);
    sb.append(", ");
    sb.append("active=");
    sb.append(active);
    sb.append(", ");
    sb.append("verified=");
    sb.append(verified);
    sb.append(')');
    return sb.toString();
  }
}
