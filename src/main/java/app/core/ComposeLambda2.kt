package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Three-argument callbacks of the main route (HomeScreenComposable), [kind] picks the body:
 * 10 plays a song of a list and opens the music player (as MusicPlayerHandler does, the list's
 * section unused); 11 opens a radio station's player and leaves its id on the main entry under
 * "selectedRadioId", which the route reads back.
 */
class ComposeLambda2(
    private val first: Any?,
    private val navController: NavHostController,
    private val kind: Byte,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind.toInt()) {
            10 -> {
                val song = p1 as Song
                (first as MusicViewModel).playFromQueue(p2 as List<Song>, song)
                navController.navigate(HashUtils.prefixWith(song.id, "music_player/"))
            }
            else -> {
                val radioId = p1 as String
                (first as NavBackStackEntry).savedStateHandle["selectedRadioId"] = radioId
                val charset = StandardCharsets.UTF_8.toString()
                navController.navigate(
                    "radio_player/" + URLEncoder.encode(radioId, charset) + "/" + URLEncoder.encode(p2 as String, charset) +
                        "/" + URLEncoder.encode(p3 as String, charset)
                )
            }
        }
    }
}
