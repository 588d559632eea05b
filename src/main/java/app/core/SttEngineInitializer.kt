/*
 * Runs the model readiness check on the IO dispatcher and publishes the result through the shared
 * BooleanHolder, so other holders of it see it too. Only after a positive check does it build an
 * OnlineSttEngine from the provider, the VAD file and the word and char defaults.
 */
package app.core

import android.content.Context
import cv.tvplus.player.stt.online.OnlineSttEngine
import cv.tvplus.player.stt.online.OnlineSttProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks on the IO dispatcher whether [ModelManager] is ready and, if so,
 * creates the online STT engine.
 */
internal class SttEngineInitializer(
    private val isReady: BooleanHolder,
    private val modelManager: ModelManager,
    private val context: Context,
    private val modelConfig: OnlineSttProvider,
    private val files: EngineDefaults
) {

    suspend fun initialize(): OnlineSttEngine? {
        isReady.value = withContext(Dispatchers.IO) {
            modelManager.isReady()
        }
        // A false check returns null before any VAD file lookup or engine creation happens.
        if (isReady.value == false) return null
        return OnlineSttEngine.create(
            context,
            modelConfig,
            modelManager.getVadFile(),
            files.words,
            files.chars
        )
    }
}
