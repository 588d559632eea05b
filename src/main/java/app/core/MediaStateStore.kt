package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Source of the UI events that collectPlaybackState hands to an [EventDispatcher] for [EventChannel].
 */
interface MediaStateStore {
    fun getSessionToken(channel: EventChannel): Flow<UiEvent>
}
