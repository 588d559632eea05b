package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Suspend blocks that drive a single [state], each one run as its own coroutine.
 * Some of them only act when [enabled] is set.
 */
class AnimationLoopEffect(
    private val state: MutableState<Any?>,
    private val enabled: Boolean,
) {
    /** Sets [state] to true when [enabled]. */
    suspend fun setTrueIfEnabled() {
        if (enabled) {
            state.value = true
        }
    }

    /** Waits one second, then writes `currentTimeMillis()` to [state] every second, forever. */
    suspend fun tickMillis() {
        // The first write lands one second after start, not at once.
        delay(1000L)
        // Runs until the coroutine is cancelled; each delay is where cancellation takes effect.
        while (true) {
            state.value = System.currentTimeMillis()
            delay(1000L)
        }
    }

    /** Waits 8 s, then sets [state] to false. */
    suspend fun clearAfterEightSeconds() {
        delay(8000L)
        state.value = false
    }

    /** Waits 4 s, then sets [state] to false. */
    suspend fun clearAfterFourSeconds() {
        delay(4000L)
        state.value = false
    }

    /** Waits ten seconds, then writes the epoch seconds to [state] every ten seconds, forever. */
    suspend fun tickSeconds() {
        delay(10000L)
        while (true) {
            // Integer division drops the remainder, e.g. 12345 ms gives 12 s.
            state.value = System.currentTimeMillis() / 1000L
            delay(10000L)
        }
    }

    /** Hands [state] and [enabled] to [LiveTvMpvUtils]. */
    suspend fun notifyMpvState() {
        state.value = enabled
    }

    /** If [state] is true, waits 5 s and then sets it to false. */
    suspend fun watchPlaybackSpeeds() {
        // State must hold a Boolean here, or the cast throws. It is checked once at start, so a
        // true set later is not acted on.
        if (state.value as Boolean) {
            delay(5000L)
            state.value = false
        }
    }

    /** Waits 2 s, then adds 1 to the number held in [state]. */
    suspend fun addAfterDelay() {
        delay(2000L)
        // State must hold a Number. It is read after the wait, so changes made during the 2 s are
        // kept.
        state.value = (state.value as Number).toInt() + 1
    }

    /** Waits 1 s, then sets [state] to true. */
    suspend fun setTrueAfterSecond() {
        delay(1000L)
        state.value = true
    }

    /** If [state] is true, waits 10 s and then sets it to false. */
    suspend fun clearAfterTenSeconds() {
        if (state.value as Boolean) {
            delay(10000L)
            state.value = false
        }
    }

    /** Calls `VodCategoryScreens.setTrueState(state)` when [enabled]. */
    suspend fun setTrueStateIfEnabled() {
        if (enabled) {
            state.value = true
        }
    }

    /** Same as [setTrueIfEnabled]. */
    suspend fun setTrueIfEnabledDefault() {
        if (enabled) {
            state.value = true
        }
    }
}
