/*
 * Wraps a single set value for updating a nullable string field, with unset fixed to the shared
 * absent value; equals, hashCode and toString cover both fields.
 */
package app.input;

import gql.GqlAbsent;
import gql.GqlValue;
import org.jetbrains.annotations.NotNull;
import runtime.NullSafety;

/** Update input for a nullable string field; {@code unset} is always absent. */
public final class NullableStringFieldUpdateOperationsInput {
  public final @NotNull GqlValue set;

  public final @NotNull GqlValue unset;

  /**
   * set is the only argument and is checked under the name set before it is stored.
   */
  public NullableStringFieldUpdateOperationsInput(@NotNull GqlValue set) {
    NullSafety.checkParameter(set, "set");
    this.set = set;
    this.unset = GqlAbsent.INSTANCE;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NullableStringFieldUpdateOperationsInput)) return false;

    if (!NullSafety.areEqual(this.set, ((NullableStringFieldUpdateOperationsInput) other).set))
      return false;
    if (!NullSafety.areEqual(this.unset, ((NullableStringFieldUpdateOperationsInput) other).unset))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = this.set.hashCode();
    // unset is the same singleton in every instance, so it adds an identical term to each hash and
    // only set can make two hashes differ.
    result = 31 * result + this.unset.hashCode();

    return result;
  }

  @Override
  public @NotNull String toString() {
    return "NullableStringFieldUpdateOperationsInput(set=" + this.set + ", unset=" + this.unset + ")";
  }
}
