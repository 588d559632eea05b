/*
 * Binds a MediaControllerImplBase and a MediaItem into a RemoteSessionTask. When run with an
 * IMediaSession and an int, it forwards all four values to one of two static
 * MediaControllerImplBase methods; kind 0 picks the first, and any other value picks the second.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class Hhq8bRy5zQVO8LiPjH implements MediaControllerImplBase.RemoteSessionTask {

    // Selects which controller call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final MediaItem jOsuKThaWiAI6sroGy;

    public Hhq8bRy5zQVO8LiPjH(MediaControllerImplBase mediaControllerImplBase, MediaItem mediaItem, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = mediaItem;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.UZOCNiq9Zh3Ytq6G5J(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.hgAsCZveui0K9Nc4me(this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy, iMediaSession, i);
        }
    }
}
