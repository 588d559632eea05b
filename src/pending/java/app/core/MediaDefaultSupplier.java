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
                return SimpleBitmapLoader.EygNpP5QQLZqvsQ7ZA();
            }
            case 5: {
                return MediaCodecInfo.fqgfJP0XvsUMBqsh4U();
            }
            case 4: {
                // Kind 4 builds a new DefaultLoadControl on every call.
                return new DefaultLoadControl();
            }
            case 3: {
                return DefaultPlaybackSessionManager.fqgfJP0XvsUMBqsh4U();
            }
            case 2: {
                return DefaultMediaNotificationProvider.fqgfJP0XvsUMBqsh4U();
            }
            case 1: {
                return DataSourceBitmapLoader.rhX8YioBegr6AUv9Lo();
            }
            case 0: {
                return AudioTrackAudioOutputProvider.fqgfJP0XvsUMBqsh4U();
            }
            default: {
                // Any kind outside 0 through 6 throws IllegalStateException.
                throw new IllegalStateException();
            }
        }
    }
}
