/*
 * Maps a message string and an is_done flag to a SetPasswordResult and back. SetPasswordAdapter
 * nests it as the payload of its single field.
 */
package app.graphql.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.graphql.SetPasswordResult;

public final class MessageStatusAdapter implements f1.a_2 {
    public static final MessageStatusAdapter INSTANCE = new MessageStatusAdapter();
    public static final List<String> RESPONSE_NAMES = k7.l_2.b0(new String[]{"message", "is_done"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        String str = null;
        Boolean bool = null;
        while (true) {
            int selectName = reader.E(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) f1.c_2.a.d(reader, customScalarAdapters);
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(bool);
                return new SetPasswordResult(str, bool.booleanValue());
            } else {
                bool = (Boolean) f1.c_2.d.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        SetPasswordResult value = (SetPasswordResult) obj;
        writer.L("message");
        f1.c_2.a.h(writer, customScalarAdapters, value.message);
        writer.L("is_done");
        // isDone is a primitive, so it is boxed before writing and is never written as null.
        f1.c_2.d.h(writer, customScalarAdapters, Boolean.valueOf(value.isDone));
    }
}
