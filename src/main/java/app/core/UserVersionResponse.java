/*
 * Reply that Gson maps to and from JSON, holding a success flag and an optional message, with
 * equals, hashCode, toString and copy by value. The mask constructor and copy$default choose
 * defaults per argument from bit flags: bit 1 stands for success and bit 2 for message.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public final class UserVersionResponse {
    public static final int DEFAULT_VERSION = 0;

    @SerializedName("success")
    private final boolean success;

    @SerializedName("message")
    private final String message;

    public UserVersionResponse(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    // Uses the default for every argument whose bit is set in the mask.
    public UserVersionResponse(boolean success, String message, int DEFAULT_VERSION, kotlin.jvm.internal.DefaultConstructorMarker mask) {
        // The int named DEFAULT_VERSION, not the static field, is the mask; bit 1 forces success
        // to false and bit 2 forces message to null.
        this((DEFAULT_VERSION & 1) != 0 ? false : success,
                (DEFAULT_VERSION & 2) != 0 ? null : message);
    }

    public UserVersionResponse() {
        // Mask 3 sets both bits, so the result has success false and a null message.
        this(false, (String)null, 3, (kotlin.jvm.internal.DefaultConstructorMarker)null);
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean component1() {
        return this.success;
    }

    public final String component2() {
        return this.message;
    }

    public final UserVersionResponse copy(boolean success, String message) {
        return new UserVersionResponse(success, message);
    }

    // Keeps the response's own value for every argument whose bit is set in the mask.
    public static UserVersionResponse copy$default(UserVersionResponse response, boolean success, String message, int mask, Object marker) {
        // For example, mask 2 keeps the response's own message but takes the passed success.
        if ((mask & 1) != 0) {
            success = response.success;
        }

        if ((mask & 2) != 0) {
            message = response.message;
        }

        return response.copy(success, message);
    }

    @Override
    public String toString() {
        return "UserVersionResponse(success=" + this.success + ", message=" + this.message + ')';
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so success true with a null
        // message hashes to 1231 * 31 + 0 = 38161.
        int result = Boolean.hashCode(this.success);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserVersionResponse)) {
            return false;
        } else {
            UserVersionResponse that = (UserVersionResponse)other;
            // The primitive flag is compared first; message then goes through Intrinsics.areEqual,
            // so two null messages count as equal.
            if (this.success != that.success) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message);
            }
        }
    }
}
