/*
 * An immutable value of the device record: most fields are strings, application is an Application2
 * and topicMap is a raw List. The constructor only assigns them, with no checks or copies.
 */
package app.graphql;

import java.util.List;

/** The device record the server keeps, as device_info_send returns it. */
public final class DeviceInfo {
    public final String id;
    public final String appKey;
    public final String appName;
    public final Application2 application;
    public final String deviceId;
    public final String deviceImei;
    public final String deviceMac;
    public final String extraData;
    public final String fcmToken;
    public final String osVersion;
    public final String platform;
    /**
     * This is a raw List with no element type fixed here, so readers must cast each entry.
     */
    public final List topicMap;

    public DeviceInfo(String id, String appKey, String appName, Application2 application, String deviceId,
                      String deviceImei, String deviceMac, String extraData, String fcmToken, String osVersion,
                      String platform, List topicMap) {
        this.id = id;
        this.appKey = appKey;
        this.appName = appName;
        this.application = application;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.deviceMac = deviceMac;
        this.extraData = extraData;
        this.fcmToken = fcmToken;
        this.osVersion = osVersion;
        this.platform = platform;
        this.topicMap = topicMap;
    }

    /**
     * Prints only id, app key, device id and platform. The FCM token, IMEI, MAC address and extra
     * data are left out of the string it produces.
     */
    @Override
    public String toString() {
        return "Device_info(id=" + id + ", app_key=" + appKey + ", device_id=" + deviceId + ", platform=" + platform + ")";
    }
}
