/*
 * Pairs a controller with a boolean and serves two dispatch paths keyed by the same kind byte.
 * invoke() passes both values with a Player.Listener to one of two MediaControllerImplBase
 * methods, and run() passes them with an IMediaSession and an int to one of three others. The two
 * switches map kinds differently: invoke() singles out kind 1, while run() singles out kinds 0 and
 * 2. As a result, kind 1 falls to the default in run(), and kinds 0 and 2 share the default in
 * invoke().
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class Pu2hKMVJmlZZAUHHpN implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    // Selects which call invoke() and run() dispatch to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final boolean jOsuKThaWiAI6sroGy;

    public Pu2hKMVJmlZZAUHHpN(MediaControllerImplBase mediaControllerImplBase, boolean enabled, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = enabled;
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase mediaControllerImplBase;
        int kind = this.Pw2XURD0B4t1qcAbdW;
        boolean enabled = this.jOsuKThaWiAI6sroGy;
        mediaControllerImplBase = this.oMgeOT3E0eAEcKzhC1;
        Player.Listener listener = (Player.Listener) obj;
        // Kinds 0 and 2, and any unlisted value, reach ubxqnU4QGuVYBbLOpI.
        switch (kind) {
            case 1:
                MediaControllerImplBase.FoNNc8WsUgydeJgi6e(mediaControllerImplBase, enabled, listener);
                return;
            default:
                MediaControllerImplBase.ubxqnU4QGuVYBbLOpI(mediaControllerImplBase, enabled, listener);
                return;
        }
    }

    @Override
    public void run(IMediaSession iMediaSession, int i) throws RemoteException {
        // Kind 1 and any value other than 0 or 2 reach psbSo6LvajJdfOItWj.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.oMgeOT3E0eAEcKzhC1(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.Y1OsxYgx0pU54KJaqD(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.psbSo6LvajJdfOItWj(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                return;
        }
    }
}
