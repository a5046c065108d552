/*
 * Static table of Apollo adapters, each wrapped in an h_2. The fields hold the built-in scalar
 * adapters, non-null first, then nullable. b, a and c wrap a caller's adapter in a new h_2 on each
 * call. The fields are built once, at class load, and shared.
 */
package f1;

import B5.h_2;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.PresentAdapter;

/** Apollo's Adapters under its shrunk name: b = obj, a = nullable, c = present, fields = built-in adapters. */
public final class c_2 {
    public static final h_2 a = new h_2(Adapters.StringAdapter);
    public static final h_2 b = new h_2(Adapters.IntAdapter);
    public static final h_2 d = new h_2(Adapters.BooleanAdapter);
    public static final h_2 e = new h_2(Adapters.AnyAdapter);
    public static final h_2 f = new h_2(Adapters.NullableStringAdapter);
    public static final h_2 g = new h_2(Adapters.NullableIntAdapter);
    public static final h_2 h = new h_2(Adapters.NullableBooleanAdapter);
    public static final h_2 i = new h_2(Adapters.NullableAnyAdapter);

    public static h_2 b(Adapter adapter) {
        // false is ObjectAdapter's buffered flag, so the wrapped adapter reads directly from the
        // stream.
        return new h_2(new ObjectAdapter(adapter, false));
    }

    public static h_2 a(Adapter adapter) {
        // JSON null reads as null and null writes as JSON null; other values go to the wrapped
        // adapter.
        return new h_2(new NullableAdapter(adapter));
    }

    public static h_2 c(Adapter adapter) {
        // Writes the value held inside an Optional.Present through the wrapped adapter.
        return new h_2(new PresentAdapter(adapter));
    }
}
