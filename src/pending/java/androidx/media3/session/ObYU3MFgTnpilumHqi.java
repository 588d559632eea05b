/*
 * Packs the arguments of one of three deferred calls into a single Runnable, so the call can be
 * handed off and made later. A constructor records a kind and stores its owner and arguments in
 * shared Object fields and one boolean. run() reads every field back, casts each to the type that
 * constructor took, and passes them unchanged to a static method of the owner's type. Nothing is
 * computed or checked here, so what each field means depends only on kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Each constructor fixes kind: 0 for the notification manager, 1 for MediaSessionImpl$2, 2 for the
 * service stub. The local names in run() are generic. For kind 2, "session" holds the
 * IMediaController and "state" the ConnectionRequest.
 */
public final class ObYU3MFgTnpilumHqi implements Runnable {
    // Selects which call run() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Holds the boolean in every kind, and run() passes it at the same position it had among the
     * constructor's parameters: fourth for kind 0, third for kind 1, last for kind 2.
     */
    public final boolean oMgeOT3E0eAEcKzhC1;
    /**
     * Holds the notification, the controller info or the remote user info, depending on kind.
     */
    public final Object EmezeNwbUisRTlu3aX;
    /**
     * Holds the object whose type owns the static target, which run() always passes first.
     */
    public final Object jOsuKThaWiAI6sroGy;
    /**
     * Holds the second argument of each target: the session, the media items with start position,
     * or the controller.
     */
    public final Object zOOLl8p2UvLg3e5F6W;
    /**
     * Holds the completer, the player commands or the connection request, which goes last among
     * the objects.
     */
    public final Object hXY4itPke1QVrbAcw8;

    public ObYU3MFgTnpilumHqi(MediaSessionImpl$2 mediaSessionImpl$2, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition, boolean flag, MediaSession.ControllerInfo controllerInfo, Player.Commands commands) {
        this.Pw2XURD0B4t1qcAbdW = 1;
        this.jOsuKThaWiAI6sroGy = mediaSessionImpl$2;
        this.zOOLl8p2UvLg3e5F6W = mediaItemsWithStartPosition;
        this.oMgeOT3E0eAEcKzhC1 = flag;
        this.EmezeNwbUisRTlu3aX = controllerInfo;
        this.hXY4itPke1QVrbAcw8 = commands;
    }

    public ObYU3MFgTnpilumHqi(MediaNotificationManager mediaNotificationManager, MediaSession mediaSession, MediaNotification mediaNotification, boolean flag, CallbackToFutureAdapter.Completer resultCallback4) {
        this.Pw2XURD0B4t1qcAbdW = 0;
        this.jOsuKThaWiAI6sroGy = mediaNotificationManager;
        this.zOOLl8p2UvLg3e5F6W = mediaSession;
        this.EmezeNwbUisRTlu3aX = mediaNotification;
        this.oMgeOT3E0eAEcKzhC1 = flag;
        this.hXY4itPke1QVrbAcw8 = resultCallback4;
    }

    /**
     * The boolean is the last parameter here but still lands in oMgeOT3E0eAEcKzhC1, like in the
     * other constructors.
     */
    public ObYU3MFgTnpilumHqi(MediaSessionService.MediaSessionServiceStub mediaSessionServiceStub, IMediaController iMediaController, RemoteUserInfo remoteUserInfo, ConnectionRequest connectionRequest, boolean flag) {
        this.Pw2XURD0B4t1qcAbdW = 2;
        this.jOsuKThaWiAI6sroGy = mediaSessionServiceStub;
        this.zOOLl8p2UvLg3e5F6W = iMediaController;
        this.EmezeNwbUisRTlu3aX = remoteUserInfo;
        this.hXY4itPke1QVrbAcw8 = connectionRequest;
        this.oMgeOT3E0eAEcKzhC1 = flag;
    }

    @Override
    public final void run() {
        byte kind = this.Pw2XURD0B4t1qcAbdW;
        boolean flag = this.oMgeOT3E0eAEcKzhC1;
        Object state = this.hXY4itPke1QVrbAcw8;
        Object info = this.EmezeNwbUisRTlu3aX;
        Object session = this.zOOLl8p2UvLg3e5F6W;
        Object owner = this.jOsuKThaWiAI6sroGy;
        // The casts below succeed only because each kind is set together with the argument types
        // it expects. A kind paired with other types would throw ClassCastException here.
        switch (kind) {
            case 0:
                MediaNotificationManager.rhX8YioBegr6AUv9Lo((MediaNotificationManager) owner, (MediaSession) session, (MediaNotification) info, flag, (CallbackToFutureAdapter.Completer) state);
                return;
            case 1:
                MediaSessionImpl$2.fqgfJP0XvsUMBqsh4U((MediaSessionImpl$2) owner, (MediaSession.MediaItemsWithStartPosition) session, flag, (MediaSession.ControllerInfo) info, (Player.Commands) state);
                return;
            // Reached only with kind 2, since the constructors set nothing outside 0 to 2.
            default:
                MediaSessionService.MediaSessionServiceStub.SBuWJ6hkhjgiyaRKjM((MediaSessionService.MediaSessionServiceStub) owner, (IMediaController) session, (RemoteUserInfo) info, (ConnectionRequest) state, flag);
                return;
        }
    }
}
