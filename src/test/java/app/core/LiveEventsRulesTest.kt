package app.core

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

/** The sport categories behind the events screen's tabs (SportsRepository.fetchCategories): refusals and the cache. */
class LiveEventsRulesTest {
    @Test
    fun anUnsuccessfulAnswerIsAFailureThatIsNotCachedAndAGoodListIsKeptForTheNextCall() {
        val answers = ArrayDeque(listOf(
            Response.success(Gson().fromJson("""{"success": false, "data": [{"id": 9, "name": "Stale"}]}""", SportCategoriesResponse::class.java)),
            Response.error(500, "".toResponseBody()),
            Response.success(Gson().fromJson("""{"success": true, "data": [{"id": 1, "name": "Football"}]}""", SportCategoriesResponse::class.java))))
        val api = Proxy.newProxyInstance(StreamService::class.java.classLoader, arrayOf(StreamService::class.java)) { _, m, _ ->
            check(m.name == "getSportCategories") { "unexpected ${m.name}" }
            answers.removeFirstOrNull() ?: error("asked again")
        } as StreamService
        val repository = SportsRepository(api)
        fun fetch() = runBlocking { repository.fetchCategories() }

        assertEquals("Sport categories response is null or unsuccessful", ((fetch() as Result<*>).exceptionOrNull()!!.message))
        assertEquals("Failed to fetch sport categories: 500", ((fetch() as Result<*>).exceptionOrNull()!!.message))
        assertEquals(listOf("Football"), (fetch() as List<*>).map { (it as SportCategoryNode).name })
        // Within its ten minutes the list is served without a request.
        assertEquals(listOf("Football"), (fetch() as List<*>).map { (it as SportCategoryNode).name })
    }
}
