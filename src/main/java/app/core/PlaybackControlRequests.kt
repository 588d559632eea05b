package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shuffle/repeat toggles from the car screens for the media service, handled by Repository kind 1.
 * Like the other car request flows it replays the latest request to a new collector until the
 * handler clears it.
 */
object PlaybackControlRequests {
    @JvmField
    val requests: MutableSharedFlow<PlaybackControl> = MutableSharedFlow(replay = 1, extraBufferCapacity = 4)
}

/**
 * Favourite toggles from the car station lists' heart for the media service, which toggles the
 * station playing (ToggleFavouriteCoroutine). Replayed to a new collector until it is handled.
 */
object CarFavouriteRequests {
    @JvmField
    val requests: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1, extraBufferCapacity = 4)
}
