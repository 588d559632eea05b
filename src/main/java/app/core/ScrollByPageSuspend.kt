package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Kind 0 jumps to the top, kind 1 scrolls up by 360 px, any other kind scrolls down by 360 px. */
suspend fun scrollByPage(scrollState: ScrollState, kind: Int) {
    // Delta matters only for nonzero kinds, because kind 0 jumps without animation.
    val delta = if (kind == 1) -360f else 360f
    if (kind == 0) {
        scrollState.scrollTo(0)
    } else {
        scrollState.animateScrollBy(delta)
    }
}
