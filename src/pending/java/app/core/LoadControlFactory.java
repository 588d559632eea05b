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
                return DefaultPreloadManager.Builder.EygNpP5QQLZqvsQ7ZA(loadControl);
            case 1:
                return ExoPlayer.Builder.PfSP7hRQTHFRgfwFv1(loadControl);
            default:
                return ExoPlayer.Builder.dHQmRkySS5AYO46uWx(loadControl);
        }
    }
}
