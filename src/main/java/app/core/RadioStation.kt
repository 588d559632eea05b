package app.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One radio station as the radio API returns it (snake_case keys, like RadioCategory and
 * RadioPagination). Gson fills missing keys with the defaults below. A blank or missing status
 * counts as active.
 */
data class RadioStation(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("legacy_id")
    val legacyId: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null,
    @SerializedName("source_url")
    val sourceUrl: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("status")
    val status: String? = null,
) : Serializable
