/*
 * Wraps the single device_info_send field in a DeviceInfoData. In both directions it hands the
 * nested object to DeviceInfoSendResultAdapter wrapped by f1.c_2.b.
 */
package app.graphql.response;

import app.graphql.DeviceInfoSendResult;
import app.graphql.DeviceInfoData;
import java.util.List;

// Reads and writes the "device_info_send" response field.
public final class DeviceInfoSendDataAdapter implements f1.a_2 {

    public static final DeviceInfoSendDataAdapter INSTANCE = new DeviceInfoSendDataAdapter();
    public static final List RESPONSE_NAMES = com.bumptech.glide.c_2.F("device_info_send");
    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        DeviceInfoSendResult device_info_send = null;
        // Keeps reading while E returns 0, so a repeated key leaves the last value, and any other
        // index ends the loop. The collected result then goes through x7.j_2.c before it is
        // wrapped, and h writes it back from the deviceInfoSend field.
        while (reader.E(RESPONSE_NAMES) == 0) {
            device_info_send = (DeviceInfoSendResult) f1.c_2.b(DeviceInfoSendResultAdapter.INSTANCE).d(reader, customScalarAdapters);
        }
        x7.j_2.c(device_info_send);
        return new DeviceInfoData(device_info_send);
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        DeviceInfoData value = (DeviceInfoData) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        writer.L("device_info_send");
        f1.c_2.b(DeviceInfoSendResultAdapter.INSTANCE).h(writer, customScalarAdapters, value.deviceInfoSend);
    }
}
