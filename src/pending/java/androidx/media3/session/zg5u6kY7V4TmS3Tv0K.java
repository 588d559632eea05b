/*
 * Holds either a controller-side remote task carrying a media item, audio attributes or a list
 * plus a flag, or a session-side task carrying a session command, a bundle and a flag. The two
 * constructors fill the same untyped fields with different types, and the kind byte records which
 * form was built; each run method casts the fields back to the types its form stores.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class zg5u6kY7V4TmS3Tv0K implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public zg5u6kY7V4TmS3Tv0K(MediaControllerImplBase mediaControllerImplBase, Object obj, boolean flag, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.zOOLl8p2UvLg3e5F6W = obj;
        this.jOsuKThaWiAI6sroGy = flag;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // Kind 0 reads the object as a MediaItem, 1 as AudioAttributes, and any other value as a
        // List; an instance from the session-command constructor has kind 3 and a SessionCommand
        // in the first field, so here its cast would throw ClassCastException.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.gVSf8IxjgVJLgT1PjS((MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1, (MediaItem) this.zOOLl8p2UvLg3e5F6W, this.jOsuKThaWiAI6sroGy, iMediaSession, seq);
                break;
            case 1:
                MediaControllerImplBase.nYxpODrF6B2a73QIFm((MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1, (AudioAttributes) this.zOOLl8p2UvLg3e5F6W, this.jOsuKThaWiAI6sroGy, iMediaSession, seq);
                break;
            default:
                MediaControllerImplBase.PRfqAA4tWNcwS2QCq0((MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1, (List) this.zOOLl8p2UvLg3e5F6W, this.jOsuKThaWiAI6sroGy, iMediaSession, seq);
                return;
        }
    }

    public zg5u6kY7V4TmS3Tv0K(boolean flag, SessionCommand sessionCommand, Bundle bundle) {
        this.Pw2XURD0B4t1qcAbdW = 3;
        this.jOsuKThaWiAI6sroGy = flag;
        this.oMgeOT3E0eAEcKzhC1 = sessionCommand;
        this.zOOLl8p2UvLg3e5F6W = bundle;
    }

    // Selects which task run() forwards to; 3 marks the session-command form.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object zOOLl8p2UvLg3e5F6W;
    public final boolean jOsuKThaWiAI6sroGy;

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        return MediaSessionStub.TDkuXuED8fePDC2XfH(this.jOsuKThaWiAI6sroGy, (SessionCommand) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W, mediaSessionImpl, controllerInfo, seq);
    }
}
