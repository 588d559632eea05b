/*
 * Binds a MediaControllerImplBase and one int so that a single class can act either as a remote
 * session task or as a Player.Listener event. The byte chosen at construction decides, in each
 * method, which static helper of MediaControllerImplBase receives the controller, the int and the
 * call's own arguments. The two methods map the same byte differently. A selector that has its own
 * branch in run may reach only the fallback in invoke, and the reverse.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class jOsuKThaWiAI6sroGy implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {
    /**
     * Shared selector: run has its own branches for 0, 1, 2, 5 and 8, and invoke has its own for
     * 3, 4, 6, 7 and 9. Every other value falls to each method's default.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final int jOsuKThaWiAI6sroGy;

    public jOsuKThaWiAI6sroGy(MediaControllerImplBase mediaControllerImplBase, int i, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = i;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = this.oMgeOT3E0eAEcKzhC1;
        int i2 = this.jOsuKThaWiAI6sroGy;
        // Example: a selector of 3 has no case here, so run uses the default helper, while invoke
        // sends 3 to its own branch.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.SBuWJ6hkhjgiyaRKjM(mediaControllerImplBase, i2, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.z4qNUrysBD38O2ey4l(mediaControllerImplBase, i2, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.TzuC6q1UufGSVVZi38(mediaControllerImplBase, i2, iMediaSession, i);
                return;
            case 5:
                MediaControllerImplBase.yf9eqZtUVUQ2gdbWc7(mediaControllerImplBase, i2, iMediaSession, i);
                return;
            case 8:
                MediaControllerImplBase.E4FOvxeq8nAhYKhZXd(mediaControllerImplBase, i2, iMediaSession, i);
                return;
            // Reached by 3, 4, 6, 7 and 9, by any value above 9 and by any negative value.
            default:
                MediaControllerImplBase.z8TTlALZSxMqMUQEYY(mediaControllerImplBase, i2, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaControllerImplBase mediaControllerImplBase = this.oMgeOT3E0eAEcKzhC1;
        int i = this.jOsuKThaWiAI6sroGy;
        // The cast assumes the ListenerSet holds Player.Listener objects; anything else throws
        // ClassCastException before a branch is chosen.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 3:
                MediaControllerImplBase.fnrwKxV3NslsTp95U9(mediaControllerImplBase, i, listener);
                return;
            case 4:
                MediaControllerImplBase.dg6P4zVnPYpjwGWUf4(mediaControllerImplBase, i, listener);
                return;
            // 5 and 8 are listed only to share the default branch; they have their own cases in
            // run but none here.
            case 5:
            case 8:
            default:
                MediaControllerImplBase.T92hGS1YwCPctm5Nab(mediaControllerImplBase, i, listener);
                return;
            case 6:
                MediaControllerImplBase.YXCCG4IZ7hJ1I3Qavf(mediaControllerImplBase, i, listener);
                return;
            case 7:
                MediaControllerImplBase.MKu9OTU2yEqONZEiWL(mediaControllerImplBase, i, listener);
                return;
            case 9:
                MediaControllerImplBase.jH5sQpOLq91R6A0y6X(mediaControllerImplBase, i, listener);
                return;
        }
    }
}
