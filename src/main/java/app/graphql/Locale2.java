/*
 * Holds a locale name as the locale object nested in Translation, with equality and hashing on
 * that one string.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class Locale2 {
  public final String name;

  public Locale2(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Locale2)) return false;
    Locale2 other = (Locale2) o;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // name must be non-null for hashCode, though equals accepts two nulls.
    return name.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Locale(");
    sb.append("name=");
    sb.append(name);
    sb.append(')');
    return sb.toString();
  }
}
