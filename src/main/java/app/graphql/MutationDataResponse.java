/*
 * Holds an AuthTokensResult under the field data, the same name RegisterMutation's query gives its
 * result through the data: alias.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class MutationDataResponse implements f1.r_2 {
  public final AuthTokensResult data;

  public MutationDataResponse(AuthTokensResult data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MutationDataResponse)) return false;
    MutationDataResponse other = (MutationDataResponse) o;
    if (!Intrinsics.areEqual(data, other.data)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode needs a non-null data, though equals accepts null through Intrinsics.areEqual.
    return data.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Data(");
    sb.append("data=");
    sb.append(data);
    sb.append(')');
    return sb.toString();
  }
}
