/*
 * Wraps one Player.Commands value so a single object can serve as both a
 * MediaControllerStub.ControllerTask and a MediaSessionImpl.RemoteControllerTask. Each run()
 * overload passes the stored commands, along with its own arguments, to a static method of the
 * matching class.
 */
package androidx.media3.session;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class HzcdsypXdbXRxvmtpH implements MediaControllerStub.ControllerTask,
        MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands Pw2XURD0B4t1qcAbdW;

    public HzcdsypXdbXRxvmtpH(Player.Commands commands) {
        this.Pw2XURD0B4t1qcAbdW = commands;
    }

    @Override
    public void run(MediaSession.ControllerCb iMediaController, int i) throws RemoteException {
        MediaSessionImpl.jH5sQpOLq91R6A0y6X(this.Pw2XURD0B4t1qcAbdW, iMediaController, i);
    }

    @Override
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.zOOLl8p2UvLg3e5F6W(this.Pw2XURD0B4t1qcAbdW, mediaControllerImplBase);
    }
}
