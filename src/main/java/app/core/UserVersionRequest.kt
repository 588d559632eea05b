package app.core

import com.google.gson.annotations.SerializedName

/** Body of UserVersionApi.postUserVersion: the installed app version and the device it runs on. */
data class UserVersionRequest(
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("device_name")
    val deviceName: String?,
)
