package core

import com.google.gson.annotations.SerializedName

/**
 * One entry of the background config's "backgrounds" object: the image URL and, for seasonal
 * entries, the inclusive date range in which it is shown. The base entry has no dates.
 */
data class DateRangeValue(
    @SerializedName("background_url") val backgroundUrl: String,
    @SerializedName("dates") val dates: EventDates? = null
)

/** Start and end dates as "yyyy-M-d" strings, both inclusive. */
data class EventDates(
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String
)
