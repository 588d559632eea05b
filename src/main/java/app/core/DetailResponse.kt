package app.core

import com.google.gson.annotations.SerializedName

/**
 * Answer of the event detail endpoint: a success flag and the event itself.
 */
data class DetailResponse(
    @SerializedName("success") val successFlag: Boolean,
    @SerializedName("data") val data: EventDetail?
)
