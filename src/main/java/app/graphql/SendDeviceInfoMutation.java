/*
 * Builds the sendDeviceInfo GraphQL mutation that registers a device. The class holds the device
 * fields, b writes them as variables, c returns c_2.b applied to
 * DeviceInfoSendDataAdapter.INSTANCE for the response, and e carries the mutation text. app_key
 * and platform are not fields: b writes them as the fixed strings quran_memorization and Android,
 * and toString prints them the same way. device_id and fcm_token are always written, while each
 * v_2 field is written only when it is a u_2, leaving the defaults declared in e in force
 * otherwise.
 */
package app.graphql;

import app.adapters.InputTypeAdapter2;
import f1.b_2;
import f1.c_2;
import f1.h_2;
import f1.p_2;
import f1.t_2;
import f1.u_2;
import f1.v_2;
import j1.e_2;
import app.graphql.response.DeviceInfoSendDataAdapter;
import app.graphql.response.GraphQlUtils;
import util.CollectionUtils;
import x7.j_2;

public final class SendDeviceInfoMutation implements p_2 {
    public final v_2 osVersion;
    public final String deviceId;
    public final v_2 deviceMac;
    public final v_2 deviceImei;
    public final String fcmToken;
    public final v_2 extraData;
    public final v_2 topicList;

    public SendDeviceInfoMutation(v_2 osVersion, String deviceId, v_2 deviceMac, v_2 deviceImei, String fcmToken, v_2 topicList) {
        j_2.f(osVersion, "os_version");
        j_2.f(deviceId, "device_id");
        j_2.f(deviceMac, "device_mac");
        j_2.f(deviceImei, "device_imei");
        j_2.f(fcmToken, "fcm_token");
        j_2.f(topicList, "topic_list");
        this.osVersion = osVersion;
        this.deviceId = deviceId;
        this.deviceMac = deviceMac;
        this.deviceImei = deviceImei;
        this.fcmToken = fcmToken;
        // extraData gets t_2.a here instead of a caller value, so every instance carries the same
        // extra_data.
        this.extraData = t_2.a;
        this.topicList = topicList;
    }

    public final String a() {
        return "sendDeviceInfo";
    }

    public final void b(e_2 writer, h_2 customScalarAdapters) {
        j_2.f(customScalarAdapters, "customScalarAdapters");
        j_2.f(writer, "writer");
        j_2.f(this, "value");
        // app_key and platform are written first as literal strings through c_2.a, matching the
        // String! variables declared in e.
        writer.L("app_key");
        b_2 adapter = c_2.a;
        adapter.h(writer, customScalarAdapters, "quran_memorization");
        writer.L("platform");
        adapter.h(writer, customScalarAdapters, "Android");
        v_2 osVersion = this.osVersion;
        // When os_version is skipped, GraphQL applies the empty-string default declared for
        // $os_version; device_mac, device_imei and extra_data below follow the same rule.
        if (osVersion instanceof u_2) {
            writer.L("os_version");
            c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) osVersion);
        }
        // device_id is declared String! in e, so it is written unconditionally, as fcm_token is
        // below.
        writer.L("device_id");
        adapter.h(writer, customScalarAdapters, this.deviceId);
        v_2 deviceMac = this.deviceMac;
        if (deviceMac instanceof u_2) {
            writer.L("device_mac");
            c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) deviceMac);
        }
        v_2 deviceImei = this.deviceImei;
        if (deviceImei instanceof u_2) {
            writer.L("device_imei");
            c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) deviceImei);
        }
        writer.L("fcm_token");
        adapter.h(writer, customScalarAdapters, this.fcmToken);
        v_2 extraData = this.extraData;
        if (extraData instanceof u_2) {
            writer.L("extra_data");
            c_2.c(c_2.f).I(writer, customScalarAdapters, (u_2) extraData);
        }
        v_2 topicList = this.topicList;
        // topic_list is written as a list through GraphQlUtils.createListAdapter over
        // InputTypeAdapter2.ADAPTER_18; when skipped, the declared default [] applies.
        if (topicList instanceof u_2) {
            writer.L("topic_list");
            GraphQlUtils.createListAdapter(c_2.b(InputTypeAdapter2.ADAPTER_18)).I(writer, customScalarAdapters, (u_2) topicList);
        }
    }

    public final B5.h_2 c() {
        return c_2.b(DeviceInfoSendDataAdapter.INSTANCE);
    }

    public final String d() {
        return "28b5f4e804b7105898a5687e97d641188b3d05b934e956bbbc4255644fdd4707";
    }

    public final String e() {
        // Every field of device_info_send's data object is fed from a variable, and the
        // application is linked by app_key through a nested connect. The response asks for the
        // message and the stored device info, including topic_map entries whose firebase_topic
        // fields match FirebaseTopic.
        return "mutation sendDeviceInfo($app_key: String!, $platform: String!, $os_version: String = \"\" , $device_id: String!, $device_mac: String = \"\" , $device_imei: String = \"\" , $fcm_token: String!, $extra_data: String = \"\" , $topic_list: [TopicMainInput!] = [] ) { device_info_send(data: { topic_list: $topic_list device_id: $device_id fcm_token: $fcm_token os_version: $os_version platform: $platform extra_data: $extra_data device_mac: $device_mac device_imei: $device_imei application: { connect: { app_key: $app_key }  }  } ) { message device_info { id app_key app_name application { name } device_id device_imei device_mac extra_data fcm_token os_version platform topic_map { firebase_topic { topic topic_key app_type } } } } }";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendDeviceInfoMutation)) {
            return false;
        }
        SendDeviceInfoMutation sendDeviceInfoMutation = (SendDeviceInfoMutation) other;
        sendDeviceInfoMutation.getClass();
        // All seven fields are compared, extraData included. app_key and platform need no
        // comparison because they are constants.
        if (!this.osVersion.equals(sendDeviceInfoMutation.osVersion) || !j_2.a(this.deviceId, sendDeviceInfoMutation.deviceId) || !this.deviceMac.equals(sendDeviceInfoMutation.deviceMac) || !this.deviceImei.equals(sendDeviceInfoMutation.deviceImei) || !j_2.a(this.fcmToken, sendDeviceInfoMutation.fcmToken) || !this.extraData.equals(sendDeviceInfoMutation.extraData) || !this.topicList.equals(sendDeviceInfoMutation.topicList)) {
            return false;
        }
        return true;
    }

    /**
     * Chains CollectionUtils.addHash and addStringHash with multiplier 31 over the fields in
     * declaration order, then ends by adding topicList.hashCode() with no further multiply.
     */
    public final int hashCode() {
        // the fixed app_key and platform values are folded into the seed
        int hash = CollectionUtils.addStringHash(CollectionUtils.addHash(this.osVersion, 1948372161, 31), 31, this.deviceId);
        hash = CollectionUtils.addHash(this.deviceMac, hash, 31);
        hash = CollectionUtils.addStringHash(CollectionUtils.addHash(this.deviceImei, hash, 31), 31, this.fcmToken);
        hash = CollectionUtils.addHash(this.extraData, hash, 31);
        return this.topicList.hashCode() + hash;
    }

    public final String toString() {
        // The prefix embeds the constant app_key and platform, so the printed form shows the same
        // values b sends.
        StringBuilder sb2 = new StringBuilder("SendDeviceInfoMutation(app_key=quran_memorization, platform=Android, os_version=");
        sb2.append(this.osVersion);
        sb2.append(", device_id=");
        sb2.append(this.deviceId);
        sb2.append(", device_mac=");
        sb2.append(this.deviceMac);
        sb2.append(", device_imei=");
        sb2.append(this.deviceImei);
        sb2.append(", fcm_token=");
        sb2.append(this.fcmToken);
        sb2.append(", extra_data=");
        sb2.append(this.extraData);
        sb2.append(", topic_list=");
        // topicList and the closing parenthesis are handed to
        // CollectionUtils.appendObjectAndClose.
        return CollectionUtils.appendObjectAndClose(sb2, this.topicList, ")");
    }
}
