/*
 * Supplies media3 with one fixed DrmSessionManager for every media item. The type byte chosen at
 * construction only decides whether get checks its argument first. Type 0 returns the manager even
 * for a null item. Any other value calls getClass on the item, so a null item throws
 * NullPointerException before that same manager would be returned.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;

public final class DrmManagerProvider implements DrmSessionManagerProvider {
    public final byte type;
    public final DrmSessionManager manager;

    public DrmManagerProvider(DrmSessionManager drmSessionManager, byte b) {
        this.type = b;
        this.manager = drmSessionManager;
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem mediaItem) {
        switch (this.type) {
            case 0:
                return this.manager;
            case 1:
                mediaItem.getClass();
                return this.manager;
            case 2:
                mediaItem.getClass();
                return this.manager;
            case 3:
                mediaItem.getClass();
                return this.manager;
            default:
                mediaItem.getClass();
                return this.manager;
        }
    }
}
