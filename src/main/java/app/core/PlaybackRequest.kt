package app.core

/** A request to play an item, identified by [id] (PlaybackStateCollector kind 1). */
interface PlaybackRequest {
    val id: String
}
