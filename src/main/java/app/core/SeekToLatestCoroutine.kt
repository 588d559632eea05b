package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State

@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
suspend fun seekToLatest(transitionState: SeekableTransitionState<NavBackStackEntry>, targetFraction: Float, targetHistory: State<List<NavBackStackEntry>>) {
    val list = targetHistory.value
    // With one entry or none there is nothing below the top, so the transition is left as it is.
    if (list.size <= 1) return
    // The entry just below the top of the history is the one to seek towards.
    val targetEntry = list.get(list.size - 2)
    transitionState.seekTo(targetFraction, targetEntry)
}
