/*
 * Wraps the device_info_send field's result as response data. Equality, hashing and printing all
 * defer to that one result.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoData implements Operation.Data, com.apollographql.apollo3.api.Mutation.Data {
    public final DeviceInfoSendResult deviceInfoSend;

    public DeviceInfoData(DeviceInfoSendResult deviceInfoSendResult) {
        this.deviceInfoSend = deviceInfoSendResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfoData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceInfoSend, ((DeviceInfoData) other).deviceInfoSend)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls the wrapped result's hash directly, so deviceInfoSend must be non-null here;
        // equals alone tolerates a null result.
        return this.deviceInfoSend.hashCode();
    }

    public String toString() {
        return "Data(device_info_send=" + this.deviceInfoSend + ")";
    }
}
