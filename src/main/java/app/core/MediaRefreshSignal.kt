package app.core

/**
 * Signal raised each time the car media service is asked to republish its queue and controls
 * (PlaybackStateCollector kind 0).
 */
class MediaRefreshSignal {
    @Volatile
    private var refreshCount = 0L

    fun notifyRefresh() {
        refreshCount++
    }

    companion object {
        @JvmStatic
        val instance = MediaRefreshSignal()
    }
}
