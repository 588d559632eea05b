package app.core

import com.google.gson.annotations.SerializedName

/** Body of RadioApi.requestRadioToken: the station a playback token is asked for. */
data class RadioTokenRequest(
    @SerializedName("station_id")
    val stationId: String,
)
