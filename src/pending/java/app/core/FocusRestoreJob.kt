package app.core

import androidx.car.app.dzSOdcapWE0AJFZtSH
import kotlinx.coroutines.delay

class FocusRestoreJob(
    private val autoQueue: AutoQueueScreen,
    private val initialSession: dzSOdcapWE0AJFZtSH
) {
    suspend fun run() {
        // Start the service up to four times, 600 ms apart, until the holder has a value
        repeat(4) {
            BlurSchedulers.pairExecutor.register(MediaServiceLauncher.startMediaService(initialSession))
            delay(600)
            if (BlurSchedulers.holder.flow.value != null) return
        }
        // Reached only when all four attempts leave the holder empty, about 2.4 seconds in total.
        autoQueue.showEmptyState = true
        autoQueue.loadMissingIcons()
    }
}
