package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Supplies a player from one of four ExoPlayer.Builder factory methods, each given the same media
 * source factory.
 */
public final class ExoPlayerSupplier implements Supplier2 {
    public final byte variant;
    public final MediaSource.Factory mediaSourceFactory;

    public ExoPlayerSupplier(MediaSource.Factory factory, byte b) {
        this.variant = b;
        this.mediaSourceFactory = factory;
    }

    @Override // app.core.Supplier2
    public final Object get() {
        // Any variant other than 0, 1 or 2 falls through to the last factory method.
        switch (this.variant) {
            case 0:
                return this.mediaSourceFactory; // ExoPlayer.Builder MediaSource.Factory supplier lambda returns its argument (javap -c)
            case 1:
                return this.mediaSourceFactory; // ExoPlayer.Builder MediaSource.Factory supplier lambda returns its argument (javap -c)
            case 2:
                return this.mediaSourceFactory; // ExoPlayer.Builder MediaSource.Factory supplier lambda returns its argument (javap -c)
            default:
                return this.mediaSourceFactory; // ExoPlayer.Builder MediaSource.Factory supplier lambda returns its argument (javap -c)
        }
    }
}
