/*
 * Turns the app's live TV, radio and VOD service calls into Kotlin Result values. Most methods
 * share one shape: a successful HTTP response with a body becomes a success, a non-2xx status
 * becomes a failure carrying the status code, and any thrown exception becomes a failure. State is
 * kept in two places. Live categories are stored as Gson JSON through an optional, lazily created
 * DAO and read back by getLiveCategories. Mapped VOD details sit in the in-memory detailCache,
 * which fetchVodDetail fills and prefetchVodDetail warms. loadCategories runs the live and VOD
 * category requests at the same time.
 */
package app.core

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import java.util.concurrent.ConcurrentHashMap

/**
 * Content Repository
 * Handles data fetching with caching strategies
 */
class ContentRepository(
    private val liveApi: ApiService,
    private val vodService: VodApi,
    private val vodCategoryApi: VodCategoryApi,
    private val latestVodApi: LatestVodApi,
    private val cacheDao: Lazy<CacheDao?>,
    private val gson: Gson,
) {

    // ============ Live TV Categories ============

    suspend fun getLiveCategories(): Result<List<Category>> {
        // Try cache first
        try {
            // cacheDao is a dagger Lazy, so get() builds or returns the DAO on first use. A null
            // DAO skips the cache read and goes straight to the network.
            val dao = cacheDao.get()
            if (dao != null) {
                val now = System.currentTimeMillis()
                // The key must match the one written by cacheLiveCategories. The current time is
                // passed along with it.
                val entry = dao.getEntryAsync("live_tv_categories", now)

                if (entry != null) {
                    // The anonymous TypeToken subclass keeps the List<Category> generic type, so
                    // Gson builds Category elements rather than untyped maps.
                    val type = object : TypeToken<List<Category>>() {}.type
                    val categories: List<Category> = gson.fromJson(entry.value, type)
                    // An empty cached list counts as a miss, so a stored empty array still leads
                    // to a network fetch.
                    if (categories.isNotEmpty()) {
                        categories.size
                        return Result.success(categories)
                    }
                }
            }
        } catch (e: Exception) {
            // Fall through to fresh data
            e.message
        }

        // Fetch fresh data
        val result = fetchCategories()
        // This point is reached on a cache miss, a null DAO, or any exception from the lookup or
        // the JSON parse. A failed fetch is returned unchanged and nothing is cached.
        if (result.isFailure) return result

        // getOrThrow cannot throw here, because a failure has already returned above.
        val categories = result.getOrThrow()
        // Cache the result
        cacheLiveCategories(categories)

        // The fetched Result is returned whether or not caching worked, since cacheLiveCategories
        // swallows its own errors.
        return result
    }

    /**
     * Skips the cache read but still overwrites the stored entry, so the next getLiveCategories
     * call sees this list.
     */
    suspend fun refreshLiveCategories(): Result<List<Category>> {
        val result = fetchCategories()
        if (result.isFailure) return result

        val categories = result.getOrThrow()
        // Cache the result
        cacheLiveCategories(categories)

        return result
    }

    // ============ Latest VOD/Recommendations ============

    suspend fun getLatestVod(hours: Int): Result<VodDetailResponse> {
        return try {
            // Passes "detail" as the response form and hours unchanged. Success needs both a 2xx
            // status and a non-null body.
            val response = vodService.getLatestVodForRecommendations("detail", hours)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Empty latest VOD for recommendations response"))
            } else {
                Result.failure(Exception("Failed to fetch latest VOD for recommendations: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ============ VOD Detail ============

    suspend fun fetchVodDetail(vodId: Int, humanReadable: Boolean): Result<VodItem> {
        // Try cache first
        if (!humanReadable) {
            // Only a request with humanReadable false reads the cache. A humanReadable request
            // always hits the network, yet its result is still stored below under the same id.
            val cached = detailCache[vodId]
            if (cached != null) return Result.success(cached)
        }

        System.currentTimeMillis()
        try {
            val response = latestVodApi.getVodDetail(vodId)
            System.currentTimeMillis()
            response.isSuccessful

            // A non-2xx status, a null body and null data all end in the same "empty" failure, so
            // no status code is reported on this path.
            val vodDetail = if (response.isSuccessful) response.body()?.getData() else null
            if (vodDetail != null) {
                val mapped = vodDetail.toDetailItem()
                // Only successful mappings are stored. A failure leaves the map untouched, so a
                // later call for that id tries the network again.
                detailCache[vodId] = mapped
                return Result.success(mapped)
            } else {
                return Result.failure(Exception("VOD detail data is empty"))
            }
        } catch (e: Exception) {
            System.currentTimeMillis()
            // Exceptions thrown by the request or by toDetailItem both come back as a failure.
            return Result.failure(e)
        }
    }

    // ============ Radio Stations ============

    suspend fun getRadioStations(categoryId: Int? = null): Result<RadioStationsResponse> {
        return try {
            // search is always null here, so the optional category filter is the only argument
            // that varies. A null categoryId is passed on as null.
            val response = liveApi.getRadioStations(categoryId = categoryId, search = null)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Empty radio stations response"))
            } else {
                Result.failure(Exception("Failed to fetch radio stations: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ============ Radio Categories ============

    suspend fun getRadioCategories(): Result<List<RadioCategory>> {
        return try {
            val response = liveApi.getRadioCategories()
            if (response.isSuccessful) {
                // Unlike the VOD calls, a successful response with a null body gives an empty
                // list, not a failure.
                Result.success(response.body()?.getRadioCategories() ?: emptyList())
            } else {
                Result.failure(Exception("Failed to fetch radio categories: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ============ VOD ============

    suspend fun getMainVodCategories(): Result<List<VodItem2>> {
        return try {
            // The same endpoint serves both levels: typeId 0 here, and a main category id in
            // getVodSubCategories.
            val response = latestVodApi.getVodCategories(typeId = 0)
            if (response.isSuccessful) {
                Result.success(response.body()?.getData() ?: emptyList())
            } else {
                Result.failure(Exception("Failed to fetch main VOD categories: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getVodSubCategories(mainCategoryId: Int): Result<List<VodItem2>> {
        return try {
            val response = latestVodApi.getVodCategories(typeId = mainCategoryId)
            if (response.isSuccessful) {
                Result.success(response.body()?.getData() ?: emptyList())
            } else {
                Result.failure(Exception("Failed to fetch VOD sub-categories: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getVodCategoryNames(mainCategoryId: Int): List<String> {
        return try {
            // Every kind of error gives an empty list, so callers cannot tell a failed request
            // from a category with no items. Names keep the server's order.
            val response = latestVodApi.getVodList(typeId = mainCategoryId)
            if (response.isSuccessful) {
                response.body()?.getData()?.map { it.getVodName() } ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * One page of a main category's items with the server's total. VodApi's list call (cvk/20)
     * filters by type and year only and asks for pages of [pageSize]; area and language are not
     * part of that request.
     */
    @JvmName("getVodListByMainCategory")
    suspend fun getVodListByMainCategory(
        mainCategoryId: Int,
        page: Int,
        pageSize: Int,
        area: String?,
        year: String?,
        lang: String?
    ): Result<Pair<List<CategoryItem>, Int>> {
        return try {
            // Page and page size go to the server unchanged. The Int in the returned pair is the
            // server's total, so 45 items at a page size of 20 fill three pages.
            val response = vodService.getVodByCategoryAndYear("videolist", mainCategoryId, year, page, pageSize)
            if (response.isSuccessful) {
                // The elvis return leaves the whole function from inside the try, with a failure,
                // before any Pair is built.
                val body = response.body()
                    ?: return Result.failure(Exception("Empty VOD list by main category response"))
                Result.success(Pair(body.getItems(), body.getTotalCount()))
            } else {
                Result.failure(Exception("Failed to fetch VOD list by main category: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same request as [getVodListByMainCategory] with the sub-category's type id; the server's
     * type filter matches a sub-type directly.
     */
    suspend fun getVodListBySubCategory(
        subCategoryId: Int,
        page: Int,
        pageSize: Int,
        area: String?,
        year: String?,
        lang: String?
    ): Result<Pair<List<CategoryItem>, Int>> {
        return try {
            // Matches the main-category path; only the id passed as the type and the error wording
            // differ.
            val response = vodService.getVodByCategoryAndYear("videolist", subCategoryId, year, page, pageSize)
            if (response.isSuccessful) {
                val body = response.body()
                    ?: return Result.failure(Exception("Empty VOD list by sub-category response"))
                Result.success(Pair(body.getItems(), body.getTotalCount()))
            } else {
                Result.failure(Exception("Failed to fetch VOD list by sub-category: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * One page of the latest VOD list (VodApi cvk/19 with its default period of 24 hours).
     */
    suspend fun getVodContentByDays(page: Int): Result<ChannelGroup> {
        return try {
            // The period is fixed at 24 hours, so page is the only value that changes between
            // calls.
            val response = vodService.getLatestVod("videolist", 24, page)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Empty VOD content response"))
            } else {
                Result.failure(Exception("Failed to fetch VOD content: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * One page of a category's VOD list (VodApi cvk/20), for the paged VOD state of
     * SignalCollector kind 25.
     */
    suspend fun fetchPage(categoryId: Int, page: Int): Result<ChannelGroup> {
        return try {
            // Each call asks for exactly one page. A missing body is a failure rather than an
            // empty group.
            val response = vodService.getVodByCategory("videolist", categoryId, page)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Empty VOD page response"))
            } else {
                Result.failure(Exception("Failed to fetch VOD page: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Result.map converts only a success through getVodResponse; a failure passes through
     * unchanged.
     */
    suspend fun getVodContent(hours: Int, category: Int) =
        getVodContentResponse(hours, category).map { it.getVodResponse() }

    /**
     * Always uses category 1 with a single period, so the period loop makes one attempt labelled
     * with hours.
     */
    suspend fun getVodContent(hours: Int) =
        fetchVodContentByPeriod(listOf(hours), 1).map { it.getVodResponse() }

    suspend fun getVodContentResponse(hours: Int, category: Int): Result<VodResponseWithHours> {
        // Category 1 goes through the period fallback
        if (category == 1) {
            // With a one-element list the loop below makes exactly one request, and hours only
            // labels its result.
            return fetchVodContentByPeriod(listOf(hours), category)
        }

        return try {
            // Any other category fetches page 1 once. Here a list with no items still counts as
            // success, unlike the period path.
            val response = vodService.getVodByCategory("videolist", category, 1)
            if (response.isSuccessful) {
                val vodList = response.body()
                    ?: return Result.failure(Exception("Empty VOD content response"))
                Result.success(VodResponseWithHours(vodList, hours))
            } else {
                Result.failure(Exception("Failed to fetch VOD content: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchVodContentByPeriod(
        hourSequence: List<Int>,
        category: Int
    ): Result<VodResponseWithHours> {
        // An empty list falls back to four periods. For example, if the 24 attempt returns no
        // items, the 48 attempt runs, and the first non-empty list comes back labelled 48.
        val sequence = if (hourSequence.isEmpty()) listOf(24, 48, 90, 120) else hourSequence

        // Try each period in turn; only a failure on the last one is reported. VodApi's cvk/20 call
        // takes no period parameter, so the period only labels the result (actualHours).
        for (hours in sequence) {
            try {
                val response = vodService.getVodByCategory("videolist", category, 1)
                if (response.isSuccessful) {
                    val vodList = response.body()
                    // A successful response that is empty or has no body is skipped without error,
                    // even on the last period, and the loop then ends with the final failure.
                    if (vodList != null && vodList.getItems().isNotEmpty()) {
                        return Result.success(VodResponseWithHours(vodList, hours))
                    }
                } else if (hours == sequence.last()) {
                    return Result.failure(Exception("Failed to fetch VOD content: ${response.code()}"))
                }
            } catch (e: Exception) {
                // Exceptions on earlier periods are dropped and the next period is tried. Only one
                // on a period equal to the last value is returned.
                if (hours == sequence.last()) {
                    return Result.failure(e)
                }
            }
        }

        // Reached when every attempt gave no items, or when earlier errors were dropped and the
        // last attempt gave no items.
        return Result.failure(Exception("No VOD content available for any time period"))
    }

    // ============ Parallel Fetching ============

    suspend fun loadCategories(): Result<Pair<List<Category>, List<VodItem2>>> {
        return try {
            // supervisorScope stops one child's failure from cancelling the other, and both
            // requests run concurrently. The scope returns only after both finish.
            supervisorScope {
                val liveCategories = async { getLiveCategories() }
                val vodCategories = async { getMainVodCategories() }

                runCatching {
                    // The live result is awaited first. If it failed, getOrThrow throws inside
                    // runCatching and that error becomes the failure, without the VOD result being
                    // examined.
                    Pair(liveCategories.await().getOrThrow(), vodCategories.await().getOrThrow())
                }
            }
        } catch (e: Exception) {
            // Any exception thrown out of the scope becomes a failure.
            Result.failure(e)
        }
    }

    suspend fun fetchVodWithParams(
        categoryId: Int,
        selectedMaxResults: Int,
        selectedPeriod: Int
    ): Result<VodDetailResponse> {
        return try {
            supervisorScope {
                // Fetch latest VOD
                val latestVod = async { getLatestVod(selectedPeriod) }

                latestVod.await()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ============ Caching ============

    val detailCache = ConcurrentHashMap<Int, VodItem>()

    /**
     * containsKey avoids a network call for ids already stored. Because fetchVodDetail reports its
     * own errors as Results, the Result it returns is dropped here.
     */
    suspend fun prefetchVodDetail(vodId: Int) {
        try {
            if (!detailCache.containsKey(vodId)) {
                fetchVodDetail(vodId, false)
            }
        } catch (e: Exception) {
            // Ignore prefetch errors
        }
    }

    // ============ Helper Functions ============

    suspend fun fetchCategories(): Result<List<Category>> {
        return try {
            val response = liveApi.getCategories()
            if (response.isSuccessful) {
                // A null body becomes an empty successful list. Both live-category methods cache
                // whatever this returns.
                Result.success(response.body()?.getCategories() ?: emptyList())
            } else {
                Result.failure(Exception("Failed to fetch categories: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun cacheLiveCategories(categories: List<Category>) {
        try {
            val json = gson.toJson(categories)
            val now = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an Int. Adding it to the Long
            // now gives an absolute expiry timestamp.
            val ttl = now + (24 * 60 * 60 * 1000) // 24 hours

            // The safe call stores nothing and raises nothing when there is no DAO. The entry
            // holds the key read by getLiveCategories, the JSON, the string "home", the expiry and
            // the current time; a serialization or insert exception is swallowed by the catch
            // below.
            cacheDao.get()?.insertEntryAsync(
                CacheEntry(
                    "live_tv_categories",
                    json,
                    "home",
                    ttl,
                    now
                )
            )
            categories.size
        } catch (e: Exception) {
            // Ignore cache errors
            e.message
        }
    }
}
