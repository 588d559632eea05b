package app.models.data.local

/**
 * A saved category item as loadContent (app/core/ContentLoader.kt) builds it: the values are
 * stored exactly as given.
 */
data class SavedItem(
    val countryID: Int,
    val groupTitle: String,
    val language: String,
    val categoryName: String,
    val categoryID: Int,
    val categoryGroup: String,
    val imageUrl: String,
    val page: Int,
)
