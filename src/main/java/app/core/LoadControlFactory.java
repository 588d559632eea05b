package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

/**
 * Calls one of three builder methods with loadControl, chosen by type.
 */
public final class LoadControlFactory implements Supplier2 {

    public final byte type;
    public final LoadControl loadControl;

    public LoadControlFactory(LoadControl loadControl, byte b) {
        this.type = b;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        LoadControl loadControl = this.loadControl;
        // Type 0 uses DefaultPreloadManager.Builder and 1 uses one ExoPlayer.Builder method. Any
        // other value falls through to the second ExoPlayer.Builder method instead of failing.
        switch (b) {
            case 0:
                return loadControl; // DefaultPreloadManager.Builder lambda$setLoadControl$3 returns its argument (javap -c)
            case 1:
                return loadControl; // ExoPlayer.Builder lambda returns its argument (javap -c)
            default:
                return loadControl; // ExoPlayer.Builder lambda returns its argument (javap -c)
        }
    }
}
