package app.core

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The lyric rule that the music service's overlay and the car app's lyrics screen rest on (LyricData.parseLyrics,
 * on the backend's answer as Gson reads it): each [mm:ss.xx] line becomes its time in milliseconds, a two-digit
 * fraction counting hundredths; lines without a time or with blank text are dropped, text is trimmed, and the
 * lines come out in time order.
 */
class LyricsRulesTest {
    private fun lines(lyric: String?): List<Pair<Long, String>> =
        Gson().fromJson("""{"id": 7, "name": "Song", "lyric": ${Gson().toJson(lyric)}}""", LyricData::class.java)
            .parseLyrics().map { it.component1() to it.component2() }

    @Test
    fun timedLinesAreInMillisecondsInTimeOrder() {
        val lyric = "[00:05.50]second\n[00:01.123]first\n[01:02.34]  third  \n[00:03.00]   \nno time here"
        assertEquals(listOf(1123L to "first", 5500L to "second", 62340L to "third"), lines(lyric))
    }

    @Test
    fun aSongWithoutLyricsHasNoLines() {
        assertEquals(listOf(emptyList<Pair<Long, String>>(), emptyList()), listOf(lines(null), lines("  \n ")))
    }
}
