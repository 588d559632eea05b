/*
 * Holds an error response that Gson reads from the JSON keys message and registered_devices,
 * exposed through two getters. Equality and hashing look only at the device list, so two errors
 * with different messages but equal lists compare equal.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ApiError {
    @SerializedName("message")
    private final String message = null;

    @SerializedName("registered_devices")
    private final List<String> registeredDevices = null;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ApiError)) {
                return false;
            }
            ApiError apiError = (ApiError) object;
            // The message is left out of the comparison, and hashCode below matches this by
            // hashing only the list.
            if (!Intrinsics.areEqual(this.registeredDevices, apiError.registeredDevices)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<String> list = this.registeredDevices;
        // A null list hashes to 0, in line with areEqual treating two null lists as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        // error, errors, code and status have no fields here, so they always print as null.
        return "ApiError(message=" + this.message + ", error=" + null + ", errors=" + null + ", code=" + null + ", status=" + null + ", registeredDevices=" + this.registeredDevices + ")";
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<String> getRegisteredDevices() {
        return this.registeredDevices;
    }
}
