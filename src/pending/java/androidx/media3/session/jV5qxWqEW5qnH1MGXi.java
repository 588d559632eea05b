/*
 * Carries three untyped values plus a byte so one class can serve as a listener Consumer, a remote
 * session task and a Player.Listener event for both the browser and the controller
 * implementations. Each method casts the stored objects to the types its chosen helper needs and
 * passes them through with the call's own argument. Correct behavior depends on the creator
 * storing objects whose types match both the branch the byte selects and the interface the caller
 * uses. A mismatch surfaces only as a ClassCastException when the method runs.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class jV5qxWqEW5qnH1MGXi implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event {
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * First value, the receiver in every branch: a browser callback or a subscribe callback in
     * accept's branches 0 and 1, a compat callback in accept's default, a MediaControllerImplBase
     * in run and a legacy ControllerInfo in invoke.
     */
    public final Object jOsuKThaWiAI6sroGy;
    /**
     * Second value: a String in every accept branch and in run's branch 2, a SessionCommand in
     * run's default and a second ControllerInfo in invoke.
     */
    public final Object oMgeOT3E0eAEcKzhC1;
    /**
     * Third value: a List in accept's branch 0, a Bundle in accept's other branches, a Rating or a
     * Bundle in run, and an Integer in invoke.
     */
    public final Object zOOLl8p2UvLg3e5F6W;

    public jV5qxWqEW5qnH1MGXi(Object o, Object o1, Object o2, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.jOsuKThaWiAI6sroGy = o;
        this.oMgeOT3E0eAEcKzhC1 = o1;
        this.zOOLl8p2UvLg3e5F6W = o2;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Branches 0 and 1 cast the listener to MediaBrowser.Listener; every other value casts it
        // to MediaController.Listener.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaBrowserImplLegacy$2.rhX8YioBegr6AUv9Lo((MediaBrowserImplLegacy$2) this.jOsuKThaWiAI6sroGy, (String) this.oMgeOT3E0eAEcKzhC1, (List) this.zOOLl8p2UvLg3e5F6W, (MediaBrowser.Listener) obj);
                return;
            case 1:
                MediaBrowserImplLegacy.SubscribeCallback.rhX8YioBegr6AUv9Lo((MediaBrowserImplLegacy.SubscribeCallback) this.jOsuKThaWiAI6sroGy, (String) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.ControllerCompatCallback.rhX8YioBegr6AUv9Lo((MediaControllerImplLegacy.ControllerCompatCallback) this.jOsuKThaWiAI6sroGy, (String) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase mediaControllerImplBase = (MediaControllerImplBase) this.jOsuKThaWiAI6sroGy;
        // Only 2 takes the rating path; any other value, 0 and 1 included, treats the second and
        // third objects as a SessionCommand and a Bundle.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 2:
                MediaControllerImplBase.d5hdxnFNlAcqI5xIDR(mediaControllerImplBase, (String) this.oMgeOT3E0eAEcKzhC1, (Rating) this.zOOLl8p2UvLg3e5F6W, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.iSIEmG71MiRtjvtWk4(mediaControllerImplBase, (SessionCommand) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // invoke ignores the selector and always unpacks two ControllerInfo values and an Integer.
        MediaControllerImplLegacy.oMgeOT3E0eAEcKzhC1((MediaControllerImplLegacy.ControllerInfo) this.jOsuKThaWiAI6sroGy, (MediaControllerImplLegacy.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (Integer) this.zOOLl8p2UvLg3e5F6W, (Player.Listener) obj);
    }
}
