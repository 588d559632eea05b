package app.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One stream source of a station (RadioSourceResponse.sources). Callers pick a preferred active
 * source first, then any active one, then the first. name and subtitle are shown in the radio
 * notification ("name • subtitle").
 */
data class RadioSource(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("is_preferred")
    val isPreferred: Boolean = false,
) : Serializable
