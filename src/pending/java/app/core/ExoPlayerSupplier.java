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
                return ExoPlayer.Builder.dzSOdcapWE0AJFZtSH(this.mediaSourceFactory);
            case 1:
                return ExoPlayer.Builder.hXY4itPke1QVrbAcw8(this.mediaSourceFactory);
            case 2:
                return ExoPlayer.Builder.EygNpP5QQLZqvsQ7ZA(this.mediaSourceFactory);
            default:
                return ExoPlayer.Builder.jV5qxWqEW5qnH1MGXi(this.mediaSourceFactory);
        }
    }
}
