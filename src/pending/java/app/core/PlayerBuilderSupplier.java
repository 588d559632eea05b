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
        switch (b) {
            case 0:
                return DefaultPreloadManager.Builder.ZVZCp1erxFFIMsqYzk(renderersFactory);
            case 1:
                return ExoPlayer.Builder.fqgfJP0XvsUMBqsh4U(renderersFactory);
            case 2:
                return ExoPlayer.Builder.vjspxkHoffCjRmriWH(renderersFactory);
            case 3:
                return ExoPlayer.Builder.jH5sQpOLq91R6A0y6X(renderersFactory);
            default:
                return ExoPlayer.Builder.zOOLl8p2UvLg3e5F6W(renderersFactory);
        }
    }
}
