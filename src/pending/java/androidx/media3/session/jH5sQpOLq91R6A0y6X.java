/*
 * Packs two int values so they can be handed to four callback shapes: a session-side remote
 * controller task, a Consumer of PlayerWrapper, a ListenerSet event for Player.Listener and a
 * controller-side task. Each method forwards both ints, always in the same order, together with
 * its own argument to a static helper. The object holds no other state.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class jH5sQpOLq91R6A0y6X implements ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, Consumer {
    /**
     * Read only by accept; the two run methods and invoke ignore it, so one instance can serve
     * whichever interface its caller uses.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final int oMgeOT3E0eAEcKzhC1;
    public final int jOsuKThaWiAI6sroGy;

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        MediaSessionImpl.PlayerListener.pPNDMSFtxs1J5PVnRk(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, controllerCb, i);
    }

    public jH5sQpOLq91R6A0y6X(byte b, int i, int i1) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = i;
        this.jOsuKThaWiAI6sroGy = i1;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Selector 3 picks one helper, and every other value, for example 0, goes to the default.
        // Because of the cast, an argument that is not a PlayerWrapper throws ClassCastException
        // in either branch.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 3:
                MediaSessionStub.hgAsCZveui0K9Nc4me(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, (PlayerWrapper) obj);
                return;
            default:
                MediaSessionStub.w4BZOOljbHiocr5BWV(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // The cast requires the ListenerSet to hold Player.Listener instances.
        MediaControllerImplBase.vjspxkHoffCjRmriWH(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.hXY4itPke1QVrbAcw8(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, mediaControllerImplBase);
    }
}
