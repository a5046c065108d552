package app.graphql;

/** The result of device_info_send: the server's message and the stored device record. */
public final class DeviceInfoSendResult {
    public final String message;
    public final DeviceInfo deviceInfo;

    public DeviceInfoSendResult(String message, DeviceInfo deviceInfo) {
        this.message = message;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        return "Device_info_send(message=" + message + ", device_info=" + deviceInfo + ")";
    }
}
