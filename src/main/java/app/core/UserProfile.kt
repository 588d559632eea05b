package app.core

import com.google.gson.annotations.SerializedName

/**
 * The "user" of a [LoginResponse]. Keys as in the backend's account data (user_id, username,
 * email); [verified] is what SettingsStore keeps as user_verified.
 */
data class UserProfile(
    @SerializedName("user_id")
    val id: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("verified")
    val verified: Boolean = false
)
