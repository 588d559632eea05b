/*
 * Wraps the radio and VOD search endpoints and returns either the decoded response body or a
 * Result.failure, typed as Any?, so callers must check the runtime type. searchVodByWords
 * normalises whitespace before calling searchVod. For platform 1 with several words and no
 * results, it retries with the longest word and filters those results locally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.createFailure

class SearchRepository(
    private val radioApi: ApiService,
    private val vodApi: app.core.LatestVodApi
) {
    /**
     * A successful call with a null body yields an empty list rather than a failure, while non-2xx
     * codes and thrown exceptions become Result.failure.
     */
    suspend fun searchChannels(query: String): Any? {
        return try {
            val response = radioApi.searchChannels(query)
            if (response.isSuccessful) {
                response.body()?.channels ?: emptyList<Channel2>()
            } else {
                Result.failure<Any?>(Exception("Failed to search channels: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    suspend fun searchRadioStations(query: String): Any? {
        return try {
            val response = radioApi.searchRadio(query, null)
            if (response.isSuccessful) {
                // Unlike searchChannels, a successful response with a null body is reported as a
                // failure.
                response.body() ?: Result.failure<Any?>(Exception("Empty radio stations search response"))
            } else {
                Result.failure<Any?>(Exception("Failed to search radio stations: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    suspend fun searchVod(query: String, page: Int, platform: Int? = null): Any? {
        return try {
            // A null platform selects the two-argument overload, so no platform value is sent.
            val response = if (platform != null) {
                vodApi.searchVod(query, page, platform)
            } else {
                vodApi.searchVod(query, page)
            }
            if (response.isSuccessful) {
                response.body() ?: Result.failure<Any?>(Exception("Empty VOD search response"))
            } else {
                Result.failure<Any?>(Exception("Failed to search VOD: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    /**
     * Splits on any run of whitespace, so "  a  bc " becomes ["a", "bc"] and is searched as "a
     * bc". A blank query returns an empty LatestVodResponse without calling the network.
     */
    suspend fun searchVodByWords(query: String, platform: Int): Any? {
        val words = mutableListOf<String>()
        val current = StringBuilder()
        for (char in query) {
            if (char.isWhitespace()) {
                if (current.isNotEmpty()) {
                    words += current.toString()
                    current.setLength(0)
                }
            } else {
                current.append(char)
            }
        }
        if (current.isNotEmpty()) words += current.toString()
        if (words.isEmpty()) return LatestVodResponse()

        val joined = words.joinToString(" ")
        val primaryResult = searchVod(joined, 1, platform)
        // The fallback applies only to platform 1 with at least two words, and only after the
        // primary first page is empty or not a LatestVodResponse.
        if (platform != 1 || words.size < 2) return primaryResult

        val firstPageResponse = primaryResult as? LatestVodResponse
        if (firstPageResponse != null && firstPageResponse.data.isNotEmpty()) return primaryResult

        // 用最长的词重新搜索，再按全部词过滤结果
        val fallbackResult = searchVod(words.maxBy { it.length }, 1, 60)
        val fallbackResponse = fallbackResult as? LatestVodResponse ?: return primaryResult
        // An item survives only if every lowercased query word is a substring of at least one
        // non-blank alias, sub or actor-alias field.
        val filteredItems = fallbackResponse.data.filter { item ->
            val haystacks = listOfNotNull(item.vodNameAlias, item.vodSub, item.vodActorAlias)
                .filter { !it.isBlank() }
                .map { it.lowercase() }
            val searchWords = words.map { it.lowercase() }
            haystacks.isNotEmpty() && searchWords.all { word ->
                haystacks.any { haystack ->
                    haystack.contains(word, ignoreCase = false)
                }
            }
        }

        return if (filteredItems.isNotEmpty()) {
            // The positional arguments keep the fallback code, set the count to the filtered size
            // and the page field to 1, and replace the data.
            fallbackResponse.copy(
                fallbackResponse.code,
                filteredItems.size,
                1,
                filteredItems
            )
        } else {
            // If the fallback yields no matching items, the original primary result, empty or
            // failed, is returned.
            primaryResult
        }
    }
}
