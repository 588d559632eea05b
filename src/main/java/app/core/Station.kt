package app.core

/**
 * One radio station as the radio lists and the favourites show it. A blank or missing status
 * counts as active.
 */
data class Station(
    val name: String = "",
    val country: String? = null,
    val countryCode: String? = null,
    val homepage: String? = null,
    val url: String? = null,
    val favicon: String? = null,
    val votes: Int = 0,
    val id: String = "",
    val status: String? = null,
)
