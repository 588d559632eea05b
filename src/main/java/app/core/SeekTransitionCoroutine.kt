/*
 * Moves a seekable navigation transition to targetProgress, either by seeking to a fraction or by
 * snapping to the owner entry.
 */
package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry

class SeekTransitionCoroutine(
    val targetProgress: Float,
    val transitionState: SeekableTransitionState<NavBackStackEntry>,
    val owner: NavBackStackEntry
) {
    suspend fun run() {
        // Positive values seek and zero snaps; negative progress does nothing.
        if (targetProgress > 0f) {
            transitionState.seekTo(targetProgress)
        }
        if (targetProgress == 0f) {
            // A zero progress snaps straight to the given state.
            transitionState.snapTo(owner)
        }
    }
}
