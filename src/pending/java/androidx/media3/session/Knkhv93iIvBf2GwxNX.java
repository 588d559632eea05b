/*
 * Holds a controller, an index and a MediaItem so that a session call can run later, once an
 * IMediaSession and an int are available. run() forwards all five values unchanged to one of two
 * static MediaControllerImplBase methods, chosen by the kind byte.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class Knkhv93iIvBf2GwxNX implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which call run() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final int jOsuKThaWiAI6sroGy;
    public final MediaItem zOOLl8p2UvLg3e5F6W;

    public Knkhv93iIvBf2GwxNX(MediaControllerImplBase mediaControllerImplBase, int index, MediaItem mediaItem, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = index;
        this.zOOLl8p2UvLg3e5F6W = mediaItem;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase mediaControllerImplBase = this.oMgeOT3E0eAEcKzhC1;
        int index = this.jOsuKThaWiAI6sroGy;
        MediaItem mediaItem = this.zOOLl8p2UvLg3e5F6W;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.hXY4itPke1QVrbAcw8(mediaControllerImplBase, index, mediaItem, iMediaSession, i);
                return;
            // Any kind other than 0 reaches uOLRn9fktxGmj1jqLY, so an unexpected kind selects this
            // call silently instead of failing.
            default:
                MediaControllerImplBase.uOLRn9fktxGmj1jqLY(mediaControllerImplBase, index, mediaItem, iMediaSession, i);
                return;
        }
    }
}
