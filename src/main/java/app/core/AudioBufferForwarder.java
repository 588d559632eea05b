/*
 * Receives PCM buffers from a TeeAudioProcessor and passes them to the owner's AudioSyncSink, but
 * only while this forwarder's trackIndex equals the owner's indexChangeMask. flush records the
 * audio format, and handleBuffer sends that format with each buffer.
 */
package app.core;

import androidx.media3.exoplayer.audio.TeeAudioProcessor;

import java.nio.ByteBuffer;

/** Forwards PCM buffers of the owner's current track to its sync sink. */
public final class AudioBufferForwarder implements TeeAudioProcessor.AudioBufferSink {
    public final ItemChangeInfo owner;
    public final int trackIndex;
    /**
     * These are volatile so that a format written in flush is visible to handleBuffer on another
     * thread.
     */
    public volatile int channelCount;
    public volatile int sampleRate;
    public volatile int encoding;

    public AudioBufferForwarder(ItemChangeInfo owner, int trackIndex) {
        this.owner = owner;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void flush(int sampleRateHz, int channelCount, int encoding) {
        this.sampleRate = sampleRateHz;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // The holder is copied to a local before the null check, so a concurrent change to
        // owner.holder cannot turn into a null call.
        AudioSyncSink sink = this.owner.holder;
        if (sink != null) {
            sink.setLookaheadMs(this.owner.state);
        }
        if (trackIndex == this.owner.indexChangeMask) {
            AudioSyncSink currentSink = this.owner.holder;
            if (currentSink != null) {
                currentSink.flushOnDiscontinuity();
            }
        }
    }

    @Override
    public final void handleBuffer(ByteBuffer byteBuffer) {
        if (trackIndex == this.owner.indexChangeMask) {
            // Buffers are dropped until flush has supplied a positive rate and channel count.
            // Before the first flush both are 0, so nothing is fed.
            if (this.sampleRate > 0 && this.channelCount > 0) {
                AudioSyncSink sink = this.owner.holder;
                if (sink != null) {
                    sink.feed(byteBuffer, this.sampleRate, this.channelCount, this.encoding);
                }
            }
        }
    }

}
