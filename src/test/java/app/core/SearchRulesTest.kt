package app.core

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

/** The VOD search by words (SearchRepository.searchVodByWords, the search screen's VOD query): its fallback and its error. */
class SearchRulesTest {
    private val queries = mutableListOf<String>()
    private val pagesAndPlatforms = mutableListOf<Pair<Int, Int?>>()

    /** A VOD backend that answers each keyword with [results] (items as JSON), or with a 503 when it has none. */
    private fun repository(results: Map<String, String>): SearchRepository {
        val vod = Proxy.newProxyInstance(LatestVodApi::class.java.classLoader, arrayOf(LatestVodApi::class.java)) { _, m, args ->
            check(m.name == "searchVod") { "unexpected ${m.name}" }
            val query = args[0] as String
            queries += query
            pagesAndPlatforms += (args[1] as Int) to (args[2] as Int?)
            results[query.lowercase()]?.let { Response.success(Gson().fromJson("""{"code": 1, "total": 9, "page": 1, "data": [$it]}""", LatestVodResponse::class.java)) }
                ?: Response.error<LatestVodResponse>(503, "".toResponseBody())
        } as LatestVodApi
        val channels = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as ApiService
        return SearchRepository(channels, vod)
    }

    @Test
    fun wordsWithNoResultAreSearchedByTheLongestWordAndFilteredByEveryWord() {
        val repo = repository(mapOf("comedy night" to "", "comedy" to listOf(
            """{"vod_name": "Comedy Night Live"}""", """{"vod_name": "Comedy Hour", "vod_sub": "A late NIGHT special"}""",
            """{"vod_name": "Comedy Club", "vod_actor": "Day Player"}""", """{"vod_sub": " "}""").joinToString()))
        val result = runBlocking { repo.searchVodByWords("  Comedy\tnight ", 1) }
        val found = result as? LatestVodResponse ?: throw AssertionError(result.toString())
        assertEquals(listOf("comedy night", "comedy"), queries.map { it.lowercase() })
        assertEquals(listOf("Comedy Night Live", "Comedy Hour"), found.data.map { it.vodNameAlias })
        assertEquals(2 to 1, found.total to found.page)
    }

    @Test
    fun aBlankQueryAsksNothingOtherPlatformsGetNoFallbackAndAnErrorIsAFailure() {
        val repo = repository(mapOf("comedy night" to ""))
        assertEquals(emptyList<Any>(), (runBlocking { repo.searchVodByWords(" \n ", 1) } as LatestVodResponse).data)
        assertEquals(emptyList<String>(), queries)
        assertEquals(emptyList<Any>(), (runBlocking { repo.searchVodByWords("comedy night", 2) } as LatestVodResponse).data)
        assertEquals(listOf("comedy night"), queries)
        val failed = runBlocking { repo.searchVodByWords("drama", 1) } as Result<*>
        assertEquals("Failed to search VOD: 503", failed.exceptionOrNull()!!.message)
    }

    @Test
    fun wordsAreSearchedOnTheFirstPageOfTheGivenPlatform() {
        val repo = repository(mapOf("comedy night" to ""))
        runBlocking { repo.searchVodByWords("comedy night", 2) }
        assertEquals(listOf(1 to 2), pagesAndPlatforms)
    }
}
