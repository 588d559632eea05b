package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The music player route's effect while its song is not in the view model's songs, queue or current
 * song: loads the song by id on demand (loadAndPlayOnDemand puts it into the songs, where the route
 * finds it). The player screen starts the playback itself.
 */
class MusicLoadEffect(
    private val viewModel: MusicViewModel,
    private val songId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAndPlayOnDemand(songId) {}
    }
}
