/*
 * Describes the getReciters GraphQL query, which takes no variables, so b() only checks its
 * adapters argument and writes nothing. c() wraps QuranMemorizationRecitersAdapter to read the
 * reply. All instances are interchangeable: equals accepts any object of exactly this class, and
 * hashCode is the same for every instance.
 */
package app.graphql;

import app.graphql.response.QuranMemorizationRecitersAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GetRecitersQuery implements f1.w_2 {
  public boolean equals(Object other) {
    return !(other == null || other.getClass() != GetRecitersQuery.class);
  }

  // operation name
  @Override
  public String a() {
    return "getReciters";
  }

  // operation id
  @Override
  public String d() {
    return "dabf99cfc17bceb479e7fad787217f12087cc3043f79d3f7a686c67583889c20";
  }

  // GraphQL document
  @Override
  public String e() {
    // Selects each reciter's name, details, resource identifier and wise fields, and translated
    // names per locale code. The response adapter must read these same fields.
    return "query getReciters { quran_memorization_reciters { name details resources { resource { identifier wise } } reciter_translations { locale_code name } } }";
  }

  // writes the operation variables (this query has none)
  @Override
  public void b(j1.e_2 writer,
      f1.h_2 customScalarAdapters) {
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

  }

  // response adapter
  @Override
  public B5.h_2 c() {
    return f1.c_2.b(QuranMemorizationRecitersAdapter.INSTANCE);
  }

  public int hashCode() {
    return Reflection.getOrCreateKotlinClass(GetRecitersQuery.class).hashCode();
  }
}
