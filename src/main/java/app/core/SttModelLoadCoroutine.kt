/*
 * Loads the speech models on the IO dispatcher and stores the outcome in the shared holder. Only
 * when loading succeeded does it build an online engine from the provider, the manager's VAD file
 * and the settings' words and chars values.
 */
package app.core

import android.content.Context
import cv.tvplus.player.stt.online.OnlineSttEngine
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SttModelLoadCoroutine(
    private val holder: BooleanHolder,
    private val context: ModelManager,
    private val scope: Context,
    private val downloadResult: OnlineSttProvider,
    private val settings: EngineDefaults
) {

    suspend fun invoke(): OnlineSttEngine? {
        val context2 = this.context

        // Load the models off the main thread; no engine is created if that failed
        @Suppress("UNCHECKED_CAST")
        holder.value = withContext(Dispatchers.IO, SttModelLoadingJob(context2, null, 1) as suspend CoroutineScope.() -> Boolean)

        // A failed load returns null before getVadFile is called, and holder.value still shows the
        // failure to callers.
        if (!holder.value) return null

        return OnlineSttEngine.create(
            scope,
            downloadResult,
            context2.getVadFile(),
            settings.words,
            settings.chars
        )

    }
}
