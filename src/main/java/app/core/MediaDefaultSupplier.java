package app.core;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;

/**
 * Supplies a media component selected by kind 0 through 6.
 */
public final class MediaDefaultSupplier
implements Supplier2 {
    public final byte kind;

    public MediaDefaultSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6: {
                // SimpleBitmapLoader DEFAULT_EXECUTOR_SERVICE lambda$static$0 body (javap -c).
                return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(java.util.concurrent.Executors.newSingleThreadExecutor());
            }
            // Kind 5 is left out (README): MediaCodecInfo no-arg lambda absent from the media3 version we have; nothing builds kind 5.
            /* case 5: {
                return MediaCodecInfo.fqgfJP0XvsUMBqsh4U();
            }
            */
            case 4: {
                // Kind 4 builds a new DefaultLoadControl on every call.
                return new DefaultLoadControl();
            }
            // Kind 3 is left out (README): DefaultPlaybackSessionManager no-arg lambda absent from the media3 version we have; nothing builds kind 3.
            /* case 3: {
                return DefaultPlaybackSessionManager.fqgfJP0XvsUMBqsh4U();
            }
            */
            // Kind 2 is left out (README): DefaultMediaNotificationProvider no-arg lambda absent from the media3 version we have; nothing builds kind 2.
            /* case 2: {
                return DefaultMediaNotificationProvider.fqgfJP0XvsUMBqsh4U();
            }
            */
            case 1: {
                // DataSourceBitmapLoader DEFAULT_EXECUTOR_SERVICE lambda$static$0 body (javap -c).
                return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(java.util.concurrent.Executors.newSingleThreadExecutor());
            }
            // Kind 0 is left out (README): AudioTrackAudioOutputProvider no-arg lambda absent from the media3 version we have; nothing builds kind 0.
            /* case 0: {
                return AudioTrackAudioOutputProvider.fqgfJP0XvsUMBqsh4U();
            }
            */
            default: {
                // Any kind outside 0 through 6 throws IllegalStateException.
                throw new IllegalStateException();
            }
        }
    }
}
