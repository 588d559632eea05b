package app.core

import cv.tvplus.service.GeoLocationService
import okhttp3.Request

class GeoLocationLookup(private val service: GeoLocationService) {
    suspend fun lookup(): GeoInfo? {
        var result: GeoInfo?
        var currentIp = service.describeNetwork()
        var previousDetection = service.cachedGeoInfo
        // Reuse the cache only if the network description is unchanged and the entry is younger
        // than cacheTtlMillis.
        if (previousDetection != null && service.geoInfoNetworkKey == currentIp && System.currentTimeMillis() - service.lastCheckTime < service.cacheDurationMs) {
            return previousDetection
        }
        val urls = listOf(
            AppConfig.geoEndpoint.value,
            "https://ipapi.co/json/",
            "https://ipinfo.io/json",
            "https://ipwho.is/"
        )
        val urlIterator = urls.iterator()
        result = null
        while (urlIterator.hasNext()) {
            val url = urlIterator.next()
            // Reset so an unusable result from the previous URL never carries over.
            result = null
            try {
                val request = Request.Builder().url(url).build()
                val response = service.httpClient.newCall(request).execute()
                try {
                    if (response.isSuccessful) {
                        result = response.body.string()
                            .takeUnless { it.isBlank() }
                            ?.let { GeoLocationService.parseGeoInfo(it) }
                    }
                } finally {
                    // The finally block releases the connection even if reading or parsing the
                    // body throws.
                    response.close()
                }
            } catch (e: Exception) {
                e.message
                result = null
            }
            // Usable means a country code or an IP; anything else moves on to the next URL.
            if (result != null && (result.countryCode != null || result.ip != null)) {
                break
            }
        }
        if (result != null && (result.countryCode != null || result.ip != null)) {
            service.cachedGeoInfo = result
            service.geoInfoNetworkKey = currentIp
            service.lastCheckTime = System.currentTimeMillis()
            return result
        }
        // No endpoint gave usable data: fall back to the bare public IP
        var ip: String?
        try {
            ip = service.fetchRemote()
        } catch (e: Throwable) {
            ip = null
        }
        // This fallback is not cached, so the next call tries every endpoint again; ip may be
        // null.
        return GeoInfo(null, ip, null, null)
    }
}

// The bare public IP (plain-text body of the project's own lookup endpoint, as in
// DeviceInfoInterceptor), or null on a failed or blank reply. Declared nowhere; written from its
// call above. Blocks the calling thread like the lookups in lookup().
private fun GeoLocationService.fetchRemote(): String? {
    val request = Request.Builder().url("https://api.ipify.org").build()
    httpClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return null
        return response.body.string().trim().takeUnless { it.isBlank() }
    }
}
