/*
 * Hands back the RenderersFactory it was built with through the Supplier2 interface. The kind byte
 * is stored but doesn't change the result.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class PlayerBuilderSupplier implements Supplier2 {
    public final byte kind;
    public final RenderersFactory renderersFactory;

    public PlayerBuilderSupplier(RenderersFactory renderersFactory, byte kind) {
        this.kind = kind;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        RenderersFactory renderersFactory = this.renderersFactory;
        // Every case, including default, returns the same stored factory, so any kind value gives
        // the same object.
        switch (b) {
            case 0:
                return renderersFactory;
            case 1:
                return renderersFactory;
            case 2:
                return renderersFactory;
            case 3:
                return renderersFactory;
            default:
                return renderersFactory;
        }
    }
}
