/*
 * Fetches sports data through StreamService and keeps short-lived in-memory copies: categories for
 * 10 minutes, live events and per-category streams for 2 minutes, featured events for 5 minutes,
 * and event detail never. Each method returns either the payload or a Result.failure wrapping an
 * Exception, typed as Any?, so callers must check the runtime type. Cache entries and their
 * timestamps are written only after a successful response. A failed call leaves the old state in
 * place, and the next call tries the network again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.createFailure

// ─── repository ────────────────────────────────────────────────────────────────

/**
 * Repository for sports stream data.
 * Handles caching and error mapping.
 */
class SportsRepository(private val api: StreamService) {

    // ─── cache state ──────────────────────────────────────────────────
    internal var cachedCategories: List<SportCategoryNode>? = null
    /**
     * Wall-clock milliseconds of the last stored categories; while cachedCategories is null a
     * fetch happens whatever this holds.
     */
    internal var categoriesTimestamp: Long = 0L

    internal var liveEventsCache: GetStreamsResponse? = null
    internal var liveEventsTimestamp: Long = 0L

    /**
     * Keyed by category ID, each value pairing its storage time with the response; entries are
     * replaced on refresh and never removed.
     */
    internal val streamsCache = mutableMapOf<Int, Pair<Long, GetStreamsResponse>>()

    internal var featuredEvents: List<FeaturedEvent>? = null
    internal var featuredTimestamp: Long = 0L

    /**
     * Shared by fetchLiveEvents and fetchStreams.
     */
    private val streamsTtlMs = 2 * 60 * 1000       // 2 minutes
    private val featuredTtlMs = 5 * 60 * 1000      // 5 minutes

    // ─── top categories ───────────────────────────────────────────────

    /**
     * Fetch top sport categories. Cached for 10 minutes.
     */
    suspend fun fetchCategories(): Any? {
        val now = System.currentTimeMillis()

        // The ten-minute window is written inline as 600,000 ms. If categories were fetched at t,
        // a call at t+599,999 returns the cache and a call at t+600,000 refetches.
        if (cachedCategories != null && now - categoriesTimestamp < 10 * 60 * 1000) {
            return cachedCategories!!
        }

        return try {
            val response = api.getSportCategories(1)
            if (response.isSuccessful) {
                val body = response.body()
                // An HTTP success is not enough: successFlag must also be set, otherwise the
                // result is a failure and nothing is cached.
                if (body != null && body.successFlag) {
                    cachedCategories = body.data
                    // Read again rather than reusing now, so the window starts when the response
                    // arrives, not when the request began.
                    categoriesTimestamp = System.currentTimeMillis()
                    body.data
                } else {
                    // Returned as a value, not thrown; an expired cache is not used as a fallback.
                    Result.failure<Any?>(Exception("Sport categories response is null or unsuccessful"))
                }
            } else {
                Result.failure<Any?>(Exception("Failed to fetch sport categories: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call are wrapped in the same way as HTTP errors.
            Result.failure<Any?>(e)
        }
    }

    // ─── live events ──────────────────────────────────────────────────

    /**
     * Fetch live events. Cached for 2 minutes.
     */
    suspend fun fetchLiveEvents(): Any? {
        val now = System.currentTimeMillis()

        // Uses the two-minute streams TTL, not a separate one.
        if (liveEventsCache != null && now - liveEventsTimestamp < streamsTtlMs) {
            return liveEventsCache!!
        }

        return try {
            val response = api.getStreams()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    liveEventsCache = body
                    liveEventsTimestamp = System.currentTimeMillis()
                    body
                } else {
                    Result.failure<Any?>(Exception("Response body is null"))
                }
            } else {
                Result.failure<Any?>(Exception("Failed to fetch live events: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    // ─── streams by category ──────────────────────────────────────────

    /**
     * Fetch streams for a given category ID. Cached per category for 2 minutes.
     */
    suspend fun fetchStreams(categoryId: Int): Any? {
        val cached = streamsCache[categoryId]
        val now = System.currentTimeMillis()

        // A category with no entry, or one stored 120,000 ms or more ago, falls through to the
        // network.
        if (cached != null && now - cached.first < streamsTtlMs) {
            return cached.second
        }

        return try {
            val response = api.getStreamsByCategory(categoryId, true)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Only this category's entry is replaced; other categories keep their own
                    // timestamps.
                    streamsCache[categoryId] = Pair(System.currentTimeMillis(), body)
                    body
                } else {
                    Result.failure<Any?>(Exception("Streams response body is null for category $categoryId"))
                }
            } else {
                Result.failure<Any?>(Exception("Failed to fetch streams for category $categoryId: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    // ─── event detail ─────────────────────────────────────────────────

    /**
     * Fetch full detail for a single event. Not cached.
     */
    suspend fun fetchEventDetail(eventId: String): Any? {
        // Always goes to the network; as with categories, body.data is returned only when
        // successFlag is set.
        return try {
            val response = api.getDetail(eventId)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.successFlag) {
                    body.data
                } else {
                    Result.failure<Any?>(Exception("Event detail response is null or unsuccessful"))
                }
            } else {
                Result.failure<Any?>(Exception("Failed to fetch event detail: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }

    // ─── featured / hero events ───────────────────────────────────────

    /**
     * Fetch featured events. Cached for 5 minutes.
     */
    suspend fun fetchFeaturedEvents(): Any? {
        val now = System.currentTimeMillis()

        if (featuredEvents != null && now - featuredTimestamp < featuredTtlMs) {
            return featuredEvents!!
        }

        return try {
            val response = api.getCatalog()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Stores the events list rather than the whole body, so the cache and the
                    // return value are the same list.
                    featuredEvents = body.events
                    featuredTimestamp = System.currentTimeMillis()
                    body.events
                } else {
                    Result.failure<Any?>(Exception("Featured events response body is null"))
                }
            } else {
                Result.failure<Any?>(Exception("Failed to fetch featured events: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure<Any?>(e)
        }
    }
}
