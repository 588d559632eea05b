/*
 * Holds a login reply read from JSON, with Gson mapping the snake_case keys onto the six fields.
 * The public no-argument constructor and the masked constructor supply defaults, while the full
 * constructor requires non-null message, accessToken and user. copy and copyWithDefaults build new
 * instances, since every field is final, and equals and hashCode compare all six fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    public static final int STATUS_OK = 0;
    @SerializedName("message")
    private final String message;
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("expires_in")
    private final Integer expiresIn;
    @SerializedName("session_token")
    private final String sessionToken;
    @SerializedName("fcm_token")
    private final String fcmToken;
    @SerializedName("user")
    private final UserProfile user;

    /**
     * Mask 63 sets all six low bits, so every field takes its default: message and accessToken
     * become "", expiresIn, sessionToken and fcmToken become null, and user becomes a new
     * UserProfile.
     */
    public LoginResponse() {
        this((String) null, (String) null, (Integer) null, (String) null, (String) null, (UserProfile) null, 63, (DefaultConstructorMarker) null);
    }

    public LoginResponse(String message, String accessToken, Integer expiresIn, String sessionToken, String fcmToken, UserProfile user) {
        // Each getClass call throws NullPointerException for a null argument, so message,
        // accessToken and user are never null afterwards; the other three fields may be null.
        message.getClass();
        accessToken.getClass();
        user.getClass();
        this.message = message;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.sessionToken = sessionToken;
        this.fcmToken = fcmToken;
        this.user = user;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default, in parameter order:
     * bit 1 message, 2 accessToken, 4 expiresIn, 8 sessionToken, 16 fcmToken, 32 user. For
     * example, mask 6 keeps message but sets accessToken to "" and expiresIn to null.
     */
    public LoginResponse(String message, String accessToken, Integer expiresIn, String sessionToken, String fcmToken, UserProfile user, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : message, (mask & 2) != 0 ? "" : accessToken, (mask & 4) != 0 ? null : expiresIn, (mask & 8) != 0 ? null : sessionToken, (mask & 16) != 0 ? null : fcmToken, (mask & 32) != 0 ? new UserProfile() : user);
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Here a set bit means keep this instance's field instead of the argument, using the same bit
     * order as the masked constructor. For example, mask 62 takes only the new message and copies
     * the other five fields from loginResponse.
     */
    public static LoginResponse copyWithDefaults(LoginResponse loginResponse, String message, String accessToken, Integer expiresIn, String sessionToken, String fcmToken, UserProfile user, int mask, Object unused) {
        if ((mask & 1) != 0) {
            message = loginResponse.message;
        }
        if ((mask & 2) != 0) {
            accessToken = loginResponse.accessToken;
        }
        String resolvedAccessToken = accessToken;
        if ((mask & 4) != 0) {
            expiresIn = loginResponse.expiresIn;
        }
        Integer resolvedExpiresIn = expiresIn;
        if ((mask & 8) != 0) {
            sessionToken = loginResponse.sessionToken;
        }
        String resolvedSessionToken = sessionToken;
        if ((mask & 16) != 0) {
            fcmToken = loginResponse.fcmToken;
        }
        String resolvedFcmToken = fcmToken;
        if ((mask & 32) != 0) {
            user = loginResponse.user;
        }
        // copy checks the same three fields for null, so an unset bit with a null message,
        // accessToken or user argument throws.
        return loginResponse.copy(message, resolvedAccessToken, resolvedExpiresIn, resolvedSessionToken, resolvedFcmToken, user);
    }

    public final String component1() {
        return this.message;
    }

    public final String component2() {
        return this.accessToken;
    }

    public final Integer component3() {
        return this.expiresIn;
    }

    public final String component4() {
        return this.sessionToken;
    }

    public final String component5() {
        return this.fcmToken;
    }

    public final UserProfile component6() {
        return this.user;
    }

    public final LoginResponse copy(String message, String accessToken, Integer expiresIn, String sessionToken, String fcmToken, UserProfile user) {
        message.getClass();
        accessToken.getClass();
        user.getClass();
        return new LoginResponse(message, accessToken, expiresIn, sessionToken, fcmToken, user);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    /**
     * Returns the field mapped to the session_token key.
     */
    public final String getSessionTokenAlias() {
        return this.sessionToken;
    }

    @Override
    public String toString() {
        String message = this.message;
        String accessToken = this.accessToken;
        Integer expiresIn = this.expiresIn;
        String sessionToken = this.sessionToken;
        String fcmToken = this.fcmToken;
        UserProfile user = this.user;
        // Produces text of the form LoginResponse(message=…, accessToken=…, expiresIn=…,
        // sessionToken=…, fcmToken=…, user=…), with absent values appended as "null".
        StringBuilder builder = BuildHelpers.buildFive("LoginResponse(message=", message, ", accessToken=", accessToken, ", expiresIn=");
        builder.append(expiresIn);
        builder.append(", sessionToken=");
        builder.append(sessionToken);
        builder.append(", fcmToken=");
        builder.append(fcmToken);
        builder.append(", user=");
        builder.append(user);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when null before the running total is multiplied by 31;
        // message and user are hashed directly because the constructor rejects null for them.
        int result = HashUtils.mixHash(this.message.hashCode() * 31, 31, this.accessToken);
        Integer expiresIn = this.expiresIn;
        int withExpires = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String sessionToken = this.sessionToken;
        int withSession = (withExpires + (sessionToken == null ? 0 : sessionToken.hashCode())) * 31;
        String fcmToken = this.fcmToken;
        return ((withSession + (fcmToken != null ? fcmToken.hashCode() : 0)) * 31) + this.user.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) other;
        // Intrinsics.areEqual treats two nulls as equal, so responses that both lack, say, a
        // session token still match.
        if (!Intrinsics.areEqual(this.message, loginResponse.message) || !Intrinsics.areEqual(this.accessToken, loginResponse.accessToken) || !Intrinsics.areEqual(this.expiresIn, loginResponse.expiresIn) || !Intrinsics.areEqual(this.sessionToken, loginResponse.sessionToken) || !Intrinsics.areEqual(this.fcmToken, loginResponse.fcmToken) || !Intrinsics.areEqual(this.user, loginResponse.user)) {
            return false;
        }
        return true;
    }
}
