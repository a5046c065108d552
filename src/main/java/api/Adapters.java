package api;

import B5.h_2;
import com.apollographql.apollo3.api.Adapter;
import f1.c_2;

/** Apollo's Adapters under the names the app's adapters and operations use. */
public final class Adapters {
    public static final h_2 STRING = c_2.a;
    public static final h_2 stringAdapter = c_2.a;
    public static final h_2 StringAdapter = c_2.a;
    public static final h_2 STRING_ADAPTER = c_2.a;
    public static final h_2 a = c_2.a;
    public static final h_2 INT = c_2.b;
    public static final h_2 intAdapter = c_2.b;
    public static final h_2 IntAdapter = c_2.b;
    public static final h_2 BOOLEAN = c_2.d;
    public static final h_2 ANY = c_2.e;
    public static final h_2 FLOAT = new h_2(com.apollographql.apollo3.api.Adapters.DoubleAdapter);
    public static final h_2 NULLABLE_STRING = c_2.f;
    public static final h_2 nullableStringAdapter = c_2.f;
    public static final h_2 NullableStringAdapter = c_2.f;
    public static final h_2 f = c_2.f;
    public static final h_2 NULLABLE_INT = c_2.g;
    public static final h_2 nullableIntAdapter = c_2.g;
    public static final h_2 NullableIntAdapter = c_2.g;
    public static final h_2 NullableBooleanAdapter = c_2.h;

    public static h_2 obj(Adapter adapter) {
        return c_2.b(adapter);
    }

    public static h_2 notNull(Adapter adapter) {
        return c_2.b(adapter);
    }

    public static h_2 b(Adapter adapter) {
        return c_2.b(adapter);
    }

    public static h_2 nullable(Adapter adapter) {
        return c_2.a(adapter);
    }

    public static h_2 a(Adapter adapter) {
        return c_2.a(adapter);
    }

    public static h_2 present(Adapter adapter) {
        return c_2.c(adapter);
    }

    public static h_2 c(Adapter adapter) {
        return c_2.c(adapter);
    }

    public static h_2 list(Adapter adapter) {
        return new h_2(new com.apollographql.apollo3.api.ListAdapter(adapter));
    }
}
