package app.core

/**
 * Body of the featured events call (StreamService.getCatalog) of SportsRepository: the featured
 * events list, empty by default.
 */
data class CatalogResponse(
    val events: List<FeaturedEvent> = emptyList(),
)
