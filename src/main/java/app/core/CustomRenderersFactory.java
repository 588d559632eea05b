/*
 * Adjusts the renderers that Media3's default factory builds for a player. The two constructor
 * flags are stored in final fields and read later: one goes to
 * LiveTVPlayerKt.enableLegacyTextDecoding once the default text renderers exist, and the other
 * picks which of two paths builds the video renderers. Whichever video path runs,
 * LiveTVPlayerKt.addVideoRenderers is then handed the same renderer list.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class CustomRenderersFactory extends DefaultRenderersFactory {
    public final boolean enableTextOutput;
    public final boolean useCodecAdapter;

    public CustomRenderersFactory(Context context, boolean z, boolean z2) {
        super(context);
        this.enableTextOutput = z;
        this.useCodecAdapter = z2;
    }

    @Override // androidx.media3.exoplayer.DefaultRenderersFactory
    public final AudioSink buildAudioSink(Context context, boolean z, boolean z2) {
        // getClass() is only a null check, so a null context throws NullPointerException before
        // any sink is built.
        context.getClass();
        // z turns float output on or off and z2 turns audio-output playback parameters on or off
        // on the default sink.
        DefaultAudioSink build = new DefaultAudioSink.Builder(context).setEnableFloatOutput(z).setEnableAudioOutputPlaybackParameters(z2).build();
        build.getClass();
        return build;
    }

    @Override // androidx.media3.exoplayer.DefaultRenderersFactory
    public final void buildTextRenderers(Context context, TextOutput textOutput, Looper looper, int i, ArrayList arrayList) {
        context.getClass();
        textOutput.getClass();
        looper.getClass();
        arrayList.getClass();
        // The superclass fills the list first, so enableLegacyTextDecoding sees the default text
        // renderers already in it.
        super.buildTextRenderers(context, textOutput, looper, i, arrayList);
        LiveTVPlayerKt.enableLegacyTextDecoding(arrayList, this.enableTextOutput);
    }

    @Override // androidx.media3.exoplayer.DefaultRenderersFactory
    public final void buildVideoRenderers(Context context, int i, MediaCodecSelector mediaCodecSelector, boolean z, Handler handler, VideoRendererEventListener videoRendererEventListener, long j, ArrayList arrayList) {
        context.getClass();
        mediaCodecSelector.getClass();
        handler.getClass();
        videoRendererEventListener.getClass();
        arrayList.getClass();
        // On this branch the superclass video renderer is never built and the int i is not passed
        // on. Only the codec adapter factory, selector, handler, listener and j reach
        // addVideoRenderer.
        if (this.useCodecAdapter) {
            MediaCodecAdapter.Factory codecAdapterFactory = this.getCodecAdapterFactory();
            codecAdapterFactory.getClass();
            LiveTVPlayerKt.addVideoRenderer(context, codecAdapterFactory, mediaCodecSelector, z, handler, videoRendererEventListener, j, arrayList);
        } else {
            super.buildVideoRenderers(context, i, mediaCodecSelector, z, handler, videoRendererEventListener, j, arrayList);
        }
        // Runs after both branches, so it always works on a list that one of them has already
        // filled.
        LiveTVPlayerKt.addVideoRenderers(arrayList, j, handler, videoRendererEventListener);
    }
}
