/*
 * Converts a device record between the reader/writer streams and a DeviceInfo with twelve fields.
 * d collects keys in whatever order they arrive, switching on each key's position in
 * RESPONSE_NAMES, and h writes all twelve keys back in that list's order. Plain string fields use
 * either f1.c_2.a or f1.c_2.f, the application field goes through NameAdapter, and the topic list
 * goes through FirebaseTopicAdapter. Each key uses the same adapter on both sides.
 * DeviceInfoSendResultAdapter reads and writes its device_info field through this adapter.
 */
package app.graphql.response;

import app.graphql.Application2;
import app.graphql.DeviceInfo;
import java.util.List;

// Reads and writes a registered device's details and its topic list.
public final class DeviceInfoAdapter implements f1.a_2 {

    public static final DeviceInfoAdapter INSTANCE = new DeviceInfoAdapter();
    /**
     * Each position is a case label in d, from 0 for id through 11 for topic_map. A new key must
     * be appended here, given a case with the matching index, and also written in h.
     */
    public static final List RESPONSE_NAMES = k7.l_2.b0(new String[]{"id", "app_key", "app_name", "application", "device_id", "device_imei", "device_mac", "extra_data", "fcm_token", "os_version", "platform", "topic_map"});

    @Override
    public final Object d(j1.d_2 reader, f1.h_2 customScalarAdapters) {
        x7.j_2.f(reader, "reader");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");

        String id = null;
        String appKey = null;
        String appName = null;
        Application2 application = null;
        String deviceId = null;
        String deviceImei = null;
        String deviceMac = null;
        String extraData = null;
        String fcmToken = null;
        String osVersion = null;
        String platform = null;
        List topicMap = null;

        // The switch is the loop's only exit: each numbered case stores a field and loops again,
        // while any index outside 0–11 falls through to default. A repeated key overwrites the
        // earlier value; for example, an index of 7 stores extra_data.
        while (true) {
            switch (reader.E(RESPONSE_NAMES)) {
                case 0:
                    id = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 1:
                    appKey = (String) f1.c_2.f.d(reader, customScalarAdapters);
                    break;
                case 2:
                    appName = (String) f1.c_2.f.d(reader, customScalarAdapters);
                    break;
                case 3:
                    // The application object goes through NameAdapter, wrapped first by f1.c_2.b
                    // and then by f1.c_2.a, and h uses the same chain for this key.
                    application = (Application2) f1.c_2.a(f1.c_2.b(NameAdapter.INSTANCE)).d(reader, customScalarAdapters);
                    break;
                case 4:
                    deviceId = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 5:
                    deviceImei = (String) f1.c_2.f.d(reader, customScalarAdapters);
                    break;
                case 6:
                    deviceMac = (String) f1.c_2.f.d(reader, customScalarAdapters);
                    break;
                case 7:
                    extraData = (String) f1.c_2.f.d(reader, customScalarAdapters);
                    break;
                case 8:
                    fcmToken = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 9:
                    osVersion = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 10:
                    platform = (String) f1.c_2.a.d(reader, customScalarAdapters);
                    break;
                case 11:
                    topicMap = (List) f1.c_2.a(new U6.d_2(f1.c_2.b(FirebaseTopicAdapter.INSTANCE))).d(reader, customScalarAdapters);
                    break;
                default: {
                    // Only id, device_id, fcm_token, os_version and platform go through x7.j_2.c.
                    // The other seven fields are passed on as read, or as null when their key
                    // never appeared.
                    x7.j_2.c(id);
                    x7.j_2.c(deviceId);
                    x7.j_2.c(fcmToken);
                    x7.j_2.c(osVersion);
                    x7.j_2.c(platform);
                    return new DeviceInfo(
                            id,
                            appKey,
                            appName,
                            application,
                            deviceId,
                            deviceImei,
                            deviceMac,
                            extraData,
                            fcmToken,
                            osVersion,
                            platform,
                            topicMap);
                }
            }
        }
    }

    @Override
    public final void h(j1.e_2 writer, f1.h_2 customScalarAdapters, Object obj) {
        final DeviceInfo value = (DeviceInfo) obj;
        x7.j_2.f(writer, "writer");
        x7.j_2.f(customScalarAdapters, "customScalarAdapters");
        x7.j_2.f(value, "value");

        // Keys are written in RESPONSE_NAMES order, and each key uses the same adapter as its case
        // in d. stringAdapter serves the five fields checked there, and nullableStringAdapter
        // serves the other five strings.
        writer.L("id");
        f1.b_2 stringAdapter = f1.c_2.a;
        stringAdapter.h(writer, customScalarAdapters, value.id);
        writer.L("app_key");
        f1.q_2 nullableStringAdapter = f1.c_2.f;
        nullableStringAdapter.h(writer, customScalarAdapters, value.appKey);
        writer.L("app_name");
        nullableStringAdapter.h(writer, customScalarAdapters, value.appName);
        writer.L("application");
        f1.c_2.a(f1.c_2.b(NameAdapter.INSTANCE)).h(writer, customScalarAdapters, value.application);
        writer.L("device_id");
        stringAdapter.h(writer, customScalarAdapters, value.deviceId);
        writer.L("device_imei");
        nullableStringAdapter.h(writer, customScalarAdapters, value.deviceImei);
        writer.L("device_mac");
        nullableStringAdapter.h(writer, customScalarAdapters, value.deviceMac);
        writer.L("extra_data");
        nullableStringAdapter.h(writer, customScalarAdapters, value.extraData);
        writer.L("fcm_token");
        stringAdapter.h(writer, customScalarAdapters, value.fcmToken);
        writer.L("os_version");
        stringAdapter.h(writer, customScalarAdapters, value.osVersion);
        writer.L("platform");
        stringAdapter.h(writer, customScalarAdapters, value.platform);
        writer.L("topic_map");
        f1.c_2.a(new U6.d_2(f1.c_2.b(FirebaseTopicAdapter.INSTANCE))).h(writer, customScalarAdapters, value.topicMap);
    }
}
