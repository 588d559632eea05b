/*
 * Customizes Media3's default renderer setup for playback. The audio sink sends decoded audio
 * through a tee processor that hands each buffer to an AudioBufferForwarder, and it can raise the
 * minimum PCM buffer. Text renderers are built by the base class, then passed with the subtitle
 * flag to a helper. Video renderers come either from the base class or from a helper given the
 * inherited codec adapter factory. A second helper then works on the video list in both cases. All
 * settings are fixed at construction.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioTrackBufferSizeProvider;
import androidx.media3.exoplayer.audio.TeeAudioProcessor;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class CustomRenderersFactory2 extends DefaultRenderersFactory {
    public final boolean enableFloatOutput;
    public final boolean highBuffer;
    public final boolean preferPcm;
    public final boolean lowBuffer;
    public final ItemChangeInfo pcmConfig;
    public final int processorIndex;
    public final boolean enableSubtitles;
    public final boolean useCodecAdapter;

    public CustomRenderersFactory2(Context context,
                                   boolean enableFloatOutput, boolean highBuffer, boolean preferPcm,
                                   boolean lowBuffer, ItemChangeInfo pcmConfig, int processorIndex,
                                   boolean enableSubtitles, boolean useCodecAdapter) {
        super(context);
        this.enableFloatOutput = enableFloatOutput;
        this.highBuffer = highBuffer;
        this.preferPcm = preferPcm;
        this.lowBuffer = lowBuffer;
        this.pcmConfig = pcmConfig;
        this.processorIndex = processorIndex;
        this.enableSubtitles = enableSubtitles;
        this.useCodecAdapter = useCodecAdapter;
    }

    @Override
    public final AudioSink buildAudioSink(
            Context context, boolean enableFloatOutput, boolean enableParams) {

        AudioTrackAudioOutputProvider.Builder providerBuilder =
                new AudioTrackAudioOutputProvider.Builder(null);

        // The field, not the parameter of the same name, decides whether buffer sizing applies.
        // The parameter alone sets float output on the sink below.
        if (this.enableFloatOutput) {
            // Picks the minimum PCM buffer in microseconds: 8 s for highBuffer with preferPcm, 6 s
            // for highBuffer alone, 4 s for preferPcm or lowBuffer, else 2 s. For example,
            // highBuffer false and lowBuffer true gives 4000000, that is 4 s.
            int pcmDurationUs = highBuffer && preferPcm ? 8000000
                    : highBuffer ? 6000000
                    : preferPcm || lowBuffer ? 4000000
                    : 2000000;
            // Without this step the provider keeps its default buffer sizing.
            providerBuilder.setAudioTrackBufferSizeProvider(
                    new DefaultAudioTrackBufferSizeProvider.Builder()
                            .setMinPcmBufferDurationUs(pcmDurationUs)
                            .build());
        }

        // The tee processor passes audio through unchanged while giving each buffer to the
        // forwarder built with pcmConfig and processorIndex.
        AudioSink sink = new DefaultAudioSink.Builder(context)
                .setEnableFloatOutput(enableFloatOutput)
                .setEnableAudioOutputPlaybackParameters(enableParams)
                .setAudioProcessors(new TeeAudioProcessor[]{
                        new TeeAudioProcessor(new AudioBufferForwarder(pcmConfig, processorIndex))
                }).setAudioOutputProvider(providerBuilder.build())
                .build();
        return sink;
    }

    @Override
    public final void buildTextRenderers(Context context, TextOutput output, Looper looper,
                                         int extensionRendererMode, ArrayList out) {
        // The base class must fill out first, because the helper works on the renderers already in
        // the list.
        super.buildTextRenderers(context, output, looper, extensionRendererMode, out);
        LiveTVPlayerKt.enableLegacyTextDecoding(out, enableSubtitles);
    }

    @Override
    public final void buildVideoRenderers(Context context, int extensionRendererMode,
                                          MediaCodecSelector mediaCodecSelector, boolean enableDecoderFallback,
                                          Handler eventHandler, VideoRendererEventListener eventListener,
                                          long allowedVideoJoiningTimeMs, ArrayList out) {
        // getCodecAdapterFactory comes from DefaultRenderersFactory, so the custom path keeps the
        // base class's codec adapter settings. extensionRendererMode is not passed on this path.
        if (useCodecAdapter) {
            MediaCodecAdapter.Factory factory = getCodecAdapterFactory();
            LiveTVPlayerKt.addVideoRenderer(context, factory, mediaCodecSelector,
                    enableDecoderFallback, eventHandler, eventListener,
                    allowedVideoJoiningTimeMs, out);
        } else {
            super.buildVideoRenderers(context, extensionRendererMode, mediaCodecSelector,
                    enableDecoderFallback, eventHandler, eventListener,
                    allowedVideoJoiningTimeMs, out);
        }
        // Runs in both branches, after the primary video renderers are already in out.
        LiveTVPlayerKt.addVideoRenderers(out, allowedVideoJoiningTimeMs, eventHandler, eventListener);
    }
}
