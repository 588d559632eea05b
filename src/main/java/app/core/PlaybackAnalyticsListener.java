/*
 * Media3 analytics listener that acts only on video decoder setup and input format changes. Both
 * events call decoderCallback; when the new format is Dolby Vision, decoderCallback is called a
 * second time and its Boolean answer decides whether fallback runs. The other overrides only
 * null-check their arguments.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class PlaybackAnalyticsListener implements AnalyticsListener {
    public final Function0 decoderCallback;
    public final Function0 fallback;

    public PlaybackAnalyticsListener(final Function0 decoderCallback,
                              final Function0 fallback) {
        this.decoderCallback = decoderCallback;
        this.fallback = fallback;
    }

    @Override
    public final void onDrmSessionManagerError(final AnalyticsListener.EventTime eventTime,
            final Exception exception) {
        // getClass() throws NullPointerException on a null argument; nothing else happens for DRM
        // errors.
        eventTime.getClass();
        exception.getClass();
    }

    @Override
    public final void onVideoDecoderInitialized(final AnalyticsListener.EventTime eventTime,
            final String str, final long j, final long j2) {
        eventTime.getClass();
        str.getClass();
        kotlin.text.StringsKt.endsWith(str, ".secure", false);
        decoderCallback.invoke();
    }

    // Khi Media3 thay đổi format video đang decode, kiểm tra codec mới báo Dolby Vision hay không.
    @Override
    public final void onVideoInputFormatChanged(final AnalyticsListener.EventTime eventTime,
            final Format format, final DecoderReuseEvaluation decoderReuseEvaluation) {
        eventTime.getClass();
        format.getClass();
        List list = LiveTVPlayerKt.playbackSpeeds;
        // Runs on every format change, before the Dolby Vision test and whatever it decides.
        this.decoderCallback.invoke();
        if (LiveTVPlayerKt.isDolbyVision(format)) {
            Object invoke = this.decoderCallback.invoke();
            // decoderCallback must return a Boolean here or the cast throws ClassCastException;
            // false invokes fallback, true does nothing more.
            if (!((Boolean) invoke).booleanValue()) {
                this.fallback.invoke();
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(final AnalyticsListener.EventTime eventTime,
            final VideoSize videoSize) {
        eventTime.getClass();
        videoSize.getClass();
    }
}
