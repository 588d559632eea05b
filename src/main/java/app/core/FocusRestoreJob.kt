package app.core

import androidx.car.app.CarContext
import kotlinx.coroutines.delay

class FocusRestoreJob(
    private val autoQueue: AutoQueueScreen,
    private val initialSession: CarContext
) {
    suspend fun run() {
        // Start the service up to four times, 600 ms apart, until the holder has a value
        repeat(4) {
            BlurSchedulers.pairExecutor.tryEmit(MediaServiceStarter.startMediaService(initialSession))
            delay(600)
            if (BlurSchedulers.scheduler.value != null) return
        }
        // Reached only when all four attempts leave the holder empty, about 2.4 seconds in total.
        autoQueue.showEmptyState = true
        autoQueue.loadMissingIcons()
        // The host asks for the empty message only once the screen is redrawn.
        autoQueue.invalidate()
    }
}
