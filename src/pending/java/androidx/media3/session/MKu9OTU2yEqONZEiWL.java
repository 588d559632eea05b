/*
 * Stores three objects and an int for one of two deferred calls, each reached through a different
 * interface. The constructor taking a MediaLibrarySessionImpl sets up run(), which passes the
 * String, int and LibraryParams, together with the supplied ControllerCb and int, to a static
 * MediaLibrarySessionImpl method. The other constructor sets up accept(), which passes a
 * SessionCommand, a Bundle and an int, together with the received listener, to
 * MediaControllerImplBase.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.util.Consumer;

public final class MKu9OTU2yEqONZEiWL implements Consumer, MediaSessionImpl.RemoteControllerTask {
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;
    /**
     * Holds the int from either constructor. It sits at a different argument position in the
     * accept() call than in the run() call.
     */
    public final int Pw2XURD0B4t1qcAbdW;

    public MKu9OTU2yEqONZEiWL(MediaLibrarySessionImpl mediaLibrarySessionImpl, String str, int i, MediaLibraryService.LibraryParams libraryParams) {
        this.oMgeOT3E0eAEcKzhC1 = mediaLibrarySessionImpl;
        this.jOsuKThaWiAI6sroGy = str;
        this.Pw2XURD0B4t1qcAbdW = i;
        this.zOOLl8p2UvLg3e5F6W = libraryParams;
    }

    public MKu9OTU2yEqONZEiWL(int i, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.jOsuKThaWiAI6sroGy = sessionCommand;
        this.zOOLl8p2UvLg3e5F6W = bundle;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.Pw2XURD0B4t1qcAbdW = i;
    }

    @Override
    public void accept(Object obj) {
        // Requires an instance from the MediaControllerImplBase constructor; the other constructor
        // stores a MediaLibrarySessionImpl here, and this cast would throw.
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1;
        MediaControllerImplBase.rhX8YioBegr6AUv9Lo(mediaControllerImplBase, (SessionCommand) this.jOsuKThaWiAI6sroGy, (Bundle) this.zOOLl8p2UvLg3e5F6W, this.Pw2XURD0B4t1qcAbdW, (MediaController.Listener) obj);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        // Requires an instance from the MediaLibrarySessionImpl constructor, for the same reason
        // in reverse.
        MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) this.oMgeOT3E0eAEcKzhC1;
        MediaLibrarySessionImpl.myWgEubVu0boTjyeyw(mediaLibrarySessionImpl, (String) this.jOsuKThaWiAI6sroGy, this.Pw2XURD0B4t1qcAbdW, (MediaLibraryService.LibraryParams) this.zOOLl8p2UvLg3e5F6W, controllerCb, i);
    }
}
