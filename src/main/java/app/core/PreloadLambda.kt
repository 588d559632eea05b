package app.core

import androidx.car.app.model.CarIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Preloads the artwork of the first items a list shows (SuspendLambdaImpl kinds 8 and 10 pass
 * kinds 3 and 7).
 * - 7: the songs of a MusicBrowseScreen (only songs with an image URL are passed). The icons load
 *   in parallel on IO at 192 px, like the other car screens' icons, keyed by song id (the key
 *   MusicBrowseScreen reads); a song whose icon fails to load gets no entry. A non-empty result is
 *   merged into the screen's icons and the screen is invalidated.
 * - 3: the albums of an AlbumsViewModel. Nothing in the tree shows where album artwork goes, so
 *   kind 3 has no body.
 */
class PreloadLambda(
    @JvmField val owner: Any?,
    @JvmField val items: List<*>,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            7 -> {
                val screen = owner as MusicBrowseScreen
                val icons = items.map { item ->
                    scope.async {
                        val song = item as Song
                        val icon = withContext(
                            Dispatchers.IO,
                            CarIconLoader(screen.carContext, song.imageUrl, 192, null) as suspend CoroutineScope.() -> Any?
                        ) as CarIcon?
                        if (icon != null) Pair<Any?, Any?>(song.id, icon) else null
                    }
                }.awaitAll().filterNotNull().toMap()
                if (icons.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    screen.icons = (screen.icons as Map<Any?, Any?>) + icons
                    screen.invalidate()
                }
            }
            else -> missingCaseBody(kind)
        }
    }
}
