/*
 * Holds no state of its own: where and how the item is stored depends only on the upsert function
 * the caller supplies.
 */
package app.core

/**
 * Builds a saved item from the given values and passes it to [upsert].
 */
suspend fun loadContent(
    countryID: kotlin.Int,
    groupTitle: kotlin.String,
    language: kotlin.String,
    categoryName: kotlin.String,
    categoryID: kotlin.Int,
    categoryGroup: kotlin.String,
    imageUrl: kotlin.String,
    page: kotlin.Int,
    upsert: suspend (app.models.data.local.SavedItem) -> kotlin.Unit
) {
    // Each argument except upsert is passed by name to the SavedItem field of the same name.
    val item = app.models.data.local.SavedItem(
        countryID = countryID,
        groupTitle = groupTitle,
        language = language,
        categoryName = categoryName,
        categoryID = categoryID,
        categoryGroup = categoryGroup,
        imageUrl = imageUrl,
        page = page
    )
    // Suspends until upsert returns; any exception from upsert propagates to the caller.
    upsert(item)
}
