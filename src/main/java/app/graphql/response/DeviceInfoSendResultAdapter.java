/*
 * Converts the result of a device info send into a DeviceInfoSendResult that holds a message
 * string and a nested DeviceInfo. The DeviceInfo is read and written through DeviceInfoAdapter
 * wrapped by f1.c_2.b. Keys may arrive in either order, and h writes message first, then
 * device_info.
 */
package app.graphql.response;

import app.graphql.DeviceInfo;
import app.graphql.DeviceInfoSendResult;
import java.util.List;

// Reads and writes the result message and the stored device info.
public final class DeviceInfoSendResultAdapter implements f1.a_2 {

    public static final DeviceInfoSendResultAdapter INSTANCE = new DeviceInfoSendResultAdapter();
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"message", "device_info"});
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String message = null;
        DeviceInfo deviceInfo = null;
        while (true) {
            // Index 0 fills message and index 1 fills deviceInfo, with a repeated key overwriting
            // the earlier value. Any other index is the only exit, where both values go through
            // x7.j_2.c before the result is built.
            int index = reader.E(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    x7.j_2.c(message);
                    x7.j_2.c(deviceInfo);
                    return new DeviceInfoSendResult(message, deviceInfo);
                }
                deviceInfo = (DeviceInfo) f1.c_2.b(DeviceInfoAdapter.INSTANCE).d(reader, customScalarAdapters);
            } else {
                message = (String) f1.c_2.a.d(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        DeviceInfoSendResult value = (DeviceInfoSendResult) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("message");
        f1.c_2.a.h(writer, customScalarAdapters, value.message);
        writer.L("device_info");
        f1.c_2.b(DeviceInfoAdapter.INSTANCE).h(writer, customScalarAdapters, value.deviceInfo);
    }
}
