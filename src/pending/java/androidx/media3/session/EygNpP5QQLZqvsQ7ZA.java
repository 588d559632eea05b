/*
 * Holds three untyped references and a kind byte, so one Runnable class can defer any of thirteen
 * different static calls across session, library and controller-manager classes. run() casts the
 * three fields to the types the chosen target expects and passes them in. Which field supplies
 * which argument differs by case: cases 0 to 3 and 11 read their first argument from the first
 * field, while cases 4 to 10 and the default read the MediaSessionImpl from the second field. Each
 * task must be built with objects that match its case's casts, or run() throws ClassCastException.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.util.concurrent.SettableFuture;

public final class EygNpP5QQLZqvsQ7ZA implements Runnable {

    // Selects which call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object oMgeOT3E0eAEcKzhC1;
    public final Object jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;

    /**
     * Stores obj, obj2 and obj3 in argument order, which matches cases 0 to 3 and 11, where the
     * fields are passed in that same order.
     */
    public EygNpP5QQLZqvsQ7ZA(Object obj, Object obj2, Object obj3, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = obj;
        this.jOsuKThaWiAI6sroGy = obj2;
        this.zOOLl8p2UvLg3e5F6W = obj3;
    }

    /**
     * Takes the session first but stores it in jOsuKThaWiAI6sroGy and puts obj in
     * oMgeOT3E0eAEcKzhC1. This matches cases 4 to 10 and the default, which pass the session as
     * their first argument from that second field.
     */
    public EygNpP5QQLZqvsQ7ZA(MediaSessionImpl mediaSessionImpl, Object obj,
                              Object obj2, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.jOsuKThaWiAI6sroGy = mediaSessionImpl;
        this.oMgeOT3E0eAEcKzhC1 = obj;
        this.zOOLl8p2UvLg3e5F6W = obj2;
    }

    @Override
    public final void run() {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                // Here the first field is the receiver and the second is the MediaSessionImpl, so
                // this case needs the first constructor with the manager passed first.
                ConnectedControllersManager.BKlRxusYMqJ3AAGzuF(
                        (ConnectedControllersManager) this.oMgeOT3E0eAEcKzhC1,
                        (MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (ConnectedControllersManager.ConnectedControllerRecord) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 1:
                MediaLibraryServiceLegacyStub.EmezeNwbUisRTlu3aX((MediaLibraryServiceLegacyStub)
                                this.oMgeOT3E0eAEcKzhC1,
                        (androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo) this.jOsuKThaWiAI6sroGy,
                        (String) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 2:
                // The futures are cast to raw types, so only their classes are checked here; a
                // wrong element type would surface later, inside the target.
                MediaLibraryServiceLegacyStub.hXY4itPke1QVrbAcw8((ListenableFuture) this.oMgeOT3E0eAEcKzhC1,
                        (SettableFuture) this.jOsuKThaWiAI6sroGy, (MediaItem) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 3:
                MediaLibrarySessionImpl.aAn9E6jNFk8ri2TauR((MediaLibrarySessionImpl)
                                this.oMgeOT3E0eAEcKzhC1,
                        (MediaSession.ControllerInfo) this.jOsuKThaWiAI6sroGy, (String) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 4:
                // From this case through case 10, the second field is passed first and the first
                // field second, the reverse of field order.
                MediaSessionImpl.vjspxkHoffCjRmriWH((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSession.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (PendingIntent) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 5:
                MediaSessionImpl.PfSP7hRQTHFRgfwFv1((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (SessionCommand) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 6:
                MediaSessionImpl.gVSf8IxjgVJLgT1PjS((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSession.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (SessionError) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 7:
                MediaSessionImpl.Hhq8bRy5zQVO8LiPjH((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSession.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (Runnable) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 8:
                MediaSessionImpl.uOLRn9fktxGmj1jqLY((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSession.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (Bundle) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 9:
                MediaSessionImpl.jyiSAHX4Ir1DCawHg4((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSession.ControllerInfo) this.oMgeOT3E0eAEcKzhC1, (PlaybackException) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 10:
                // Passes the very AtomicBoolean and CountDownLatch instances the task was built
                // with; no copies are made here.
                MediaSessionImpl.dHQmRkySS5AYO46uWx((MediaSessionImpl) this.jOsuKThaWiAI6sroGy, (AtomicBoolean)
                        this.oMgeOT3E0eAEcKzhC1, (CountDownLatch) this.zOOLl8p2UvLg3e5F6W);
                break;
            case 11:
                MediaSessionImpl.MediaPlayPauseKeyHandler.fqgfJP0XvsUMBqsh4U((MediaSessionImpl.MediaPlayPauseKeyHandler)
                                this.oMgeOT3E0eAEcKzhC1,
                        (MediaSession.ControllerInfo) this.jOsuKThaWiAI6sroGy, (KeyEvent) this.zOOLl8p2UvLg3e5F6W);
                break;
            default:
                // Kind 12 and any value outside 0 to 11 land here; the MediaSessionImpl again
                // comes from the second field.
                MediaSessionStub.F4ACvKDjsudDhhcVel((MediaSessionImpl) this.jOsuKThaWiAI6sroGy,
                        (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.oMgeOT3E0eAEcKzhC1,
                        (MediaSession.MediaItemsWithStartPosition) this.zOOLl8p2UvLg3e5F6W);
        }
    }
}
