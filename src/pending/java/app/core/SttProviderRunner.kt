/*
 * Prepares a local speech model only when a setting is on, no online provider exists and memory
 * suffices, retrying with growing pauses; also dispatches steps to a binder by position.
 */
package app.core

import android.content.Context
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.delay

internal class SttProviderRunner(
    private val settings: StateHolder2,
    private val provider: OnlineSttProvider?,
    private val context: Context,
    private val items: SttModel,
    private val modelManager: ModelManager
) {
    suspend fun run() {
        if (!(settings.state.value as Boolean)) return
        if (provider != null) return
        if (!SpeechModelHelper.hasEnoughMemory(context, items)) return

        // Up to three attempts, waiting 2 s longer before each retry
        repeat(3) { i ->
            if (i > 0) {
                // Pauses are 2000 ms before the second try and 4000 ms before the third.
                delay(i * 2000L)
            }
            modelManager.prepare()
            // Stops once ready; after three failed tries it returns without signalling failure.
            if (modelManager.isReady()) return
        }
    }

    suspend fun runStates(
        states: Array<StepType>,
        binder: BinderHolder,
        navigator: SuspendNavigator
    ) {
        states.forEachIndexed { index, state ->
            when (state) {
                // The labelled return skips only this step; later steps still run with their own
                // index.
                StepType.NONE -> return@forEachIndexed
                StepType.PRIMARY -> binder.runPrimary(navigator, index)
                StepType.SECONDARY -> binder.runSecondary(navigator, index)
            }
        }
    }
}
