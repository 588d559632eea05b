package shared

import app.core.PlaybackRequest
import app.core.PlayerBinder
import kotlinx.coroutines.flow.Flow

/**
 * A source of play requests for the car media service (SignalCollector kind 4). The body collects
 * [flow]; each request binds the service's player through this source (PlaybackStateCollector
 * kind 1, whose argument is a [PlayerBinder]).
 */
interface StateSource : PlayerBinder {
    val flow: Flow<PlaybackRequest>
}
