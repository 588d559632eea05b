package app.core

import java.nio.ByteBuffer

/**
 * Speech-to-text engine as the player's audio tap sees it: it is fed the PCM of the current audio
 * track, told the caption lookahead, flushed on a discontinuity (seek, track change), has its
 * detected language reset, and is closed when it is replaced or the player goes away.
 */
interface AudioSyncSink {
    fun feed(buffer: ByteBuffer, sampleRate: Int, channelCount: Int, encoding: Int)

    fun setLookaheadMs(lookaheadMs: Int)

    fun flushOnDiscontinuity()

    fun resetAutoLanguage()

    fun close()
}
