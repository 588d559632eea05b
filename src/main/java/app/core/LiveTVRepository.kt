package app.core

/**
 * Live TV data source on the main Retrofit's [LiveTVApi]; GeoLocationViewModel holds it.
 */
class LiveTVRepository(
    @JvmField val api: LiveTVApi
)
