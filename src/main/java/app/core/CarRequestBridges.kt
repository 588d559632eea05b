package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Radio list requests for the media service: true only refreshes the station list, false also
 * starts playback from the first station.
 */
object CarRadioRequestBridge {
    @JvmField
    val requests: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)
}

/**
 * Previous/next requests for the media service.
 */
object CarPlaybackControlBridge {
    enum class Request { Previous, Next }

    @JvmField
    val requests: MutableSharedFlow<Request> = MutableSharedFlow(extraBufferCapacity = 1)
}
