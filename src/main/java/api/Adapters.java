/*
 * Exposes Apollo adapters under several aliases each. The string fields all hold c_2.a, the
 * non-null int fields c_2.b, the nullable string fields c_2.f and the nullable int fields c_2.g,
 * so aliases of one kind are the same object. The factory methods pair up the same way: obj,
 * notNull and b call c_2.b, nullable and a call c_2.a, and present and c call c_2.c.
 */
package api;

import B5.h_2;
import com.apollographql.apollo3.api.Adapter;
import f1.c_2;
import java.util.List;

/** Apollo's Adapters under the names the app's adapters and operations use. */
public final class Adapters {
    public static final h_2<String> STRING = c_2.a;
    public static final h_2<String> stringAdapter = c_2.a;
    public static final h_2<String> StringAdapter = c_2.a;
    public static final h_2<String> STRING_ADAPTER = c_2.a;
    public static final h_2<String> a = c_2.a;
    public static final h_2<Integer> INT = c_2.b;
    public static final h_2<Integer> intAdapter = c_2.b;
    public static final h_2<Integer> IntAdapter = c_2.b;
    public static final h_2<Boolean> BOOLEAN = c_2.d;
    public static final h_2<Object> ANY = c_2.e;
    /**
     * Unlike the others, FLOAT builds its own h_2 around Apollo's DoubleAdapter when the class
     * loads.
     */
    public static final h_2<Double> FLOAT = new h_2<>(com.apollographql.apollo3.api.Adapters.DoubleAdapter);
    public static final h_2<String> NULLABLE_STRING = c_2.f;
    public static final h_2<String> nullableStringAdapter = c_2.f;
    public static final h_2<String> NullableStringAdapter = c_2.f;
    public static final h_2<String> f = c_2.f;
    public static final h_2<Integer> NULLABLE_INT = c_2.g;
    public static final h_2<Integer> nullableIntAdapter = c_2.g;
    public static final h_2<Integer> NullableIntAdapter = c_2.g;
    public static final h_2<Boolean> NullableBooleanAdapter = c_2.h;

    public static <T> h_2<T> obj(Adapter<T> adapter) {
        return c_2.b(adapter);
    }

    public static <T> h_2<T> notNull(Adapter<T> adapter) {
        return c_2.b(adapter);
    }

    public static <T> h_2<T> b(Adapter<T> adapter) {
        return c_2.b(adapter);
    }

    public static <T> h_2<T> nullable(Adapter<T> adapter) {
        return c_2.a(adapter);
    }

    public static <T> h_2<T> a(Adapter<T> adapter) {
        return c_2.a(adapter);
    }

    public static h_2<Object> present(Adapter<?> adapter) {
        return c_2.c(adapter);
    }

    public static h_2<Object> c(Adapter<?> adapter) {
        return c_2.c(adapter);
    }

    public static <T> h_2<List<T>> list(Adapter<T> adapter) {
        // Each call makes a new h_2 around Apollo's ListAdapter of the given element adapter.
        return new h_2<>(new com.apollographql.apollo3.api.ListAdapter<>(adapter));
    }
}
