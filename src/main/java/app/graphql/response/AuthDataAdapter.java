/*
 * Turns a stream whose only member is "data" into a wrapper object and back, and the kind given at
 * construction picks both the inner adapter and the result class. Reading loops while the reader
 * reports key position 0, hands each inner object to the chosen adapter and wraps the last one
 * read. Writing passes "data" to writer.L and then gives the wrapped field to the same inner
 * adapter, so both directions use matching adapters.
 */
package app.graphql.response;

import app.graphql.AuthData;
import app.graphql.LoginPayload;
import app.graphql.LoginResponse;
import app.graphql.ResponseData;
import f1.a_2;
import f1.c_2;
import f1.h_2;
import j1.d_2;
import j1.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps LoginPayload under a single "data" key and delegates the inner object to
 * AuthPayloadAdapter (INSTANCE), or AuthData through AuthTokensAdapter into a ResponseData
 * (AUTH_DATA).
 */
public final class AuthDataAdapter implements a_2 {
    public static final AuthDataAdapter INSTANCE = new AuthDataAdapter(0);
    public static final AuthDataAdapter AUTH_DATA = new AuthDataAdapter(1);
    public static final List RESPONSE_KEYS = com.bumptech.glide.c_2.F("data");
    /**
     * RESPONSE_NAMES refers to the same list object as RESPONSE_KEYS, so both loops in d match
     * exactly the same single key.
     */
    public static final List<String> RESPONSE_NAMES = RESPONSE_KEYS;
    /** 0: LoginResponse(LoginPayload); 1: ResponseData(AuthData). */
    public final int kind;

    public AuthDataAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Repeated "data" keys overwrite one another, so the last inner object wins. With no "data"
     * key the local stays null and checkNotNull throws rather than wrapping null.
     */
    @Override
    public final Object d(d_2 reader, h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        if (kind == 1) {
            AuthData authData = null;
            while (reader.E(RESPONSE_NAMES) == 0) {
                authData = (AuthData) c_2.b(AuthTokensAdapter.INSTANCE).d(reader, customScalarAdapters);
            }
            Intrinsics.checkNotNull(authData);
            return new ResponseData(authData);
        }
        LoginPayload data = null;
        while (reader.E(RESPONSE_KEYS) == 0) {
            data = (LoginPayload) c_2.b(AuthPayloadAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(data);
        return new LoginResponse(data);
    }

    @Override
    public final void h(e_2 writer, h_2 customScalarAdapters, Object value) {
        // Kind 1 casts value to ResponseData and kind 0 casts it to LoginResponse, so handing one
        // kind's wrapper to the other instance fails with ClassCastException.
        if (kind == 1) {
            writer.L("data");
            c_2.b(AuthTokensAdapter.INSTANCE).h(writer, customScalarAdapters, ((ResponseData) value).data);
            return;
        }
        LoginResponse value2 = (LoginResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.L("data");
        c_2.b(AuthPayloadAdapter.INSTANCE).h(writer, customScalarAdapters, value2.data);
    }
}
