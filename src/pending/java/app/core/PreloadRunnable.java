/*
 * Captures a preload manager, media source and listener so that a BasePreloadManager static call
 * can be deferred until run is invoked; run only forwards the captured values and returns nothing.
 */
package app.core;

import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

/**
 * Hands the manager, source and listener to one of two BasePreloadManager static callbacks. Type 0
 * selects the first and any other value the second.
 */
public final class PreloadRunnable implements Runnable {
    /**
     * Fixed at construction, so each instance always makes the same one of the two calls.
     */
    public final byte type;
    public final BasePreloadManager preloadManager;
    public final MediaSource mediaSource;
    public final PreloadManagerListener listener;

    public PreloadRunnable(BasePreloadManager basePreloadManager, MediaSource mediaSource, PreloadManagerListener preloadListener, byte b) {
        this.type = b;
        this.preloadManager = basePreloadManager;
        this.mediaSource = mediaSource;
        this.listener = preloadListener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BasePreloadManager.fqgfJP0XvsUMBqsh4U(this.preloadManager, this.mediaSource, this.listener);
                return;
            // Covers every non-zero byte, such as 1 or -1, so no value goes unhandled.
            default:
                BasePreloadManager.jV5qxWqEW5qnH1MGXi(this.preloadManager, this.mediaSource, this.listener);
                return;
        }
    }
}
