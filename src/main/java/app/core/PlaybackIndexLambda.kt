/*
 * Copies each value from the service's position flow, or its duration flow when kind is nonzero,
 * into indexState as an Int.
 */
package app.core

import androidx.compose.runtime.MutableIntState

import cv.tvplus.service.MusicPlaybackService

class PlaybackIndexLambda(
    val service: MusicPlaybackService,
    val indexState: MutableIntState,
    val kind: Byte,
) {
    suspend fun run() {
        val flow = if (kind == 0.toByte()) service.position else service.duration
        flow.collect { indexState.intValue = it.toInt() }
    }
}
