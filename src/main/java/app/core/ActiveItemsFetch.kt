/*
 * Searches for a query through services got by casting the holder's value to AppEntryPoint,
 * returning mapped songs or stations filtered by status with duplicate ids dropped.
 */
package app.core

import android.support.v4.media.MediaBrowserCompat

suspend fun ActiveItemsFetch(owner: ContentHolder, query: String): List<Song> {
        val musicApi = (owner.value as AppEntryPoint).musicApiService()
        val response = musicApi.searchAll(query)
        // Null when the call failed, the body is absent or isSuccessful() returns false; a null
        // isSuccessful() still passes.
        val list = response.takeIf { it.isSuccessful }?.body()?.takeIf { it.isSuccessful() != false }?.items
        val items = TrackMapper.toEntries(list, false)
        
        return items
    }
suspend fun ActiveItemsFetchStations(owner: ContentHolder, query: String): List<RadioStation> {
        val apiService = (owner.value as AppEntryPoint).apiService()
        val response = apiService.searchStations(query, 1)
        val radioResponse = response.takeIf { it.isSuccessful }?.body()
        val stations = radioResponse?.stations ?: emptyList()
        // Keep stations without a status or with an "active" one.
        val cloudflareStations = stations.filter { station ->
            val providerStatus = station.status
            providerStatus.isNullOrBlank() || providerStatus.equals("active", ignoreCase = true)
        }
        val seen = HashSet<String>()
        val result = ArrayList<RadioStation>()
        for (item in cloudflareStations) {
            // add returns false for a repeated id, so ids a, b, a keep the first a and b, in
            // order.
            if (seen.add(item.id)) {
                result.add(item)
            }
        }
        
        return result
    }
