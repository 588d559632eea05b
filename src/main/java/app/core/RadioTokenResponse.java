/*
 * Gson-mapped response carrying a message, a radio token and a RadioTokenStation, written in
 * data-class form. Equality, hashCode and toString all cover the three fields, and the copy
 * methods build new instances instead of changing this one. The no-arg and mask constructors fill
 * omitted fields with defaults, which are empty strings and an empty station. The token and
 * station can never be null, but the message can.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RadioTokenResponse {

    public final static int VERSION = 8;

    @SerializedName("message")
    private final String message;

    @SerializedName("radio_token")
    private final String radio_token;

    @SerializedName("radio_station")
    private final RadioTokenStation radio_station;

    public RadioTokenResponse() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults.
        this(null, null, null, 7, null);
    }

    public RadioTokenResponse(String message, String radioToken, RadioTokenStation radioTokenStation, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Each set bit replaces one argument with its default: bit 1 for the message, bit 2 for
        // the token, bit 4 for the station. For example, i = 2 keeps the given message and station
        // and sets the token to "".
        this((i & 1) != 0 ? "" : message, (i & 2) != 0 ? "" : radioToken, (i & 4) != 0 ? new RadioTokenStation(null, null, null, null, 15, null) : radioTokenStation);
    }

    public RadioTokenResponse(String message, String radioToken, RadioTokenStation radioTokenStation) {
        // These getClass() calls reject a null token or station with NullPointerException; no such
        // check is made on message.
        radioToken.getClass();
        radioTokenStation.getClass();
        this.message = message;
        this.radio_token = radioToken;
        this.radio_station = radioTokenStation;
    }

    /**
     * Here a set bit keeps this instance's current value instead of the argument. For example, i =
     * 5 keeps the message and station and takes only the new token.
     */
    public static RadioTokenResponse copy$default(RadioTokenResponse radioTokenResponse, String message, String radioToken, RadioTokenStation radioTokenStation, int i, Object obj) {
        if ((i & 1) != 0) {
            message = radioTokenResponse.message;
        }
        if ((i & 2) != 0) {
            radioToken = radioTokenResponse.radio_token;
        }
        if ((i & 4) != 0) {
            radioTokenStation = radioTokenResponse.radio_station;
        }
        return radioTokenResponse.copy(message, radioToken, radioTokenStation);
    }

    public final RadioTokenResponse copy(String message, String radioToken, RadioTokenStation radioTokenStation) {
        radioToken.getClass();
        radioTokenStation.getClass();
        return new RadioTokenResponse(message, radioToken, radioTokenStation);
    }

    public final RadioTokenStation getRadioStation() {
        return getRadioStationValue();
    }

    public final RadioTokenStation getRadioStationValue() {
        return this.radio_station;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioTokenResponse)) {
            return false;
        }
        RadioTokenResponse other = (RadioTokenResponse) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radio_token, other.radio_token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radio_station, other.radio_station)) {
            return false;
        }
        return true;
    }

    public final String getMessage() {
        return getMessageValue();
    }

    @Override
    public int hashCode() {
        // A null message contributes 0. The station's hash is added last and needs no null guard,
        // because every constructor rejects a null station.
        int result = HashUtils.combine((this.message == null ? 0 : this.message.hashCode()) * 31, 31, this.radio_token);
        return this.radio_station.hashCode() + result;
    }

    public final String getRadioToken() {
        return getRadioTokenValue();
    }

    public final String getRadioTokenValue() {
        return this.radio_token;
    }

    @Override
    public String toString() {
        String message = this.message;
        String radioToken = this.radio_token;
        RadioTokenStation radioTokenStation = this.radio_station;
        StringBuilder sb = new StringBuilder();
        sb.append("RadioTokenResponse(message=");
        sb.append(message);
        sb.append(", radio_token=");
        sb.append(radioToken);
        sb.append(", radio_station=");
        sb.append(radioTokenStation);
        sb.append(")");
        return sb.toString();
    }

    public final String getMessageValue() {
        return this.message;
    }
}
