/*
 * Provides a composition local whose default playback state is IDLE.
 */
package app.core

import androidx.compose.runtime.compositionLocalOf

object PlaybackLocals {
    val LocalPlaybackState = compositionLocalOf { PlaybackState3.IDLE }
}
