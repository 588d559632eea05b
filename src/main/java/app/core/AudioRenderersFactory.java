/*
 * Builds the audio output path for the player service so that decoded PCM is copied to two
 * listeners before playback. buildAudioSink reads the service's lookahead once and uses it twice:
 * as the minimum PCM buffer duration, and as an argument to the MultiTaskDispatcher that wraps
 * that buffer-size provider. The service must already hold a non-null spectrumTap when the sink is
 * built.
 */
package app.core;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioTrackBufferSizeProvider;
import androidx.media3.exoplayer.audio.TeeAudioProcessor;

import cv.tvplus.service.RadioPlayerService;

import java.util.Objects;

public final class AudioRenderersFactory extends DefaultRenderersFactory {

    public final RadioPlayerService playerService;

    public AudioRenderersFactory(final RadioPlayerService context) {
        super(context);
        this.playerService = context;
    }

    @Override
    public final AudioSink buildAudioSink(final Context context, final boolean enableFloatOutput, final boolean enableAudioTrackPlaybackParams) {
        // The value is in microseconds, and the (int) cast below keeps only the low 32 bits, so a
        // lookahead above Integer.MAX_VALUE would not survive as the buffer minimum.
        final long lookaheadUs = this.playerService.getSttLookaheadUs();
        final DefaultAudioTrackBufferSizeProvider bufferProvider =
                new DefaultAudioTrackBufferSizeProvider.Builder()
                        .setMinPcmBufferDurationUs((int) lookaheadUs)
                        .build();
        final MultiTaskDispatcher delayedProvider =
                new MultiTaskDispatcher(bufferProvider, this.playerService, lookaheadUs);
        final AudioTrackAudioOutputProvider audioOutputProvider =
                new AudioTrackAudioOutputProvider.Builder(context)
                        .setAudioTrackBufferSizeProvider(delayedProvider)
                        .build();
        // Processors run in array order, and a TeeAudioProcessor passes audio through unchanged.
        // Both taps therefore receive the same PCM, and playback is unaffected. requireNonNull
        // throws here, at sink build time, if spectrumTap is null.
        return new DefaultAudioSink.Builder(context)
                .setEnableFloatOutput(enableFloatOutput)
                .setEnableAudioOutputPlaybackParameters(enableAudioTrackPlaybackParams)
                .setAudioProcessors(new AudioProcessor[] {
                        new TeeAudioProcessor(Objects.requireNonNull(this.playerService.spectrumTap)),
                        new TeeAudioProcessor(new AudioBufferForwarder(this.playerService.getSttEngineHolder(), 0))
                })
                .setAudioOutputProvider(audioOutputProvider)
                .build();
    }
}
