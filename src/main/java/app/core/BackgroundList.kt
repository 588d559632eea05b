package app.core

import com.google.gson.annotations.SerializedName
import core.DateRangeValue

/**
 * The "backgrounds" object of the background config: the base background and the seasonal ones,
 * each absent when the server leaves it out.
 */
data class BackgroundList(
    @SerializedName("base") val base: DateRangeValue,
    @SerializedName("christmas") val christmas: DateRangeValue? = null,
    @SerializedName("newyear") val newYear: DateRangeValue? = null,
    @SerializedName("cny") val cny: DateRangeValue? = null,
    @SerializedName("raya") val raya: DateRangeValue? = null,
    @SerializedName("deepavali") val deepavali: DateRangeValue? = null
)
