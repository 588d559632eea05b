/*
 * Defers one of six static calls, chosen by the kind byte, behind a Runnable that carries three
 * object references and one int. The three constructors differ only in where the int sits in their
 * parameter list. Each stores the first object in jOsuKThaWiAI6sroGy, the second in
 * zOOLl8p2UvLg3e5F6W, the third in EmezeNwbUisRTlu3aX and the int in oMgeOT3E0eAEcKzhC1. run()
 * casts the object fields to the types its case expects and passes the int at the position that
 * target takes it.
 */
package androidx.media3.session;

import android.os.IBinder;

import java.util.List;

public final class FoNNc8WsUgydeJgi6e implements Runnable {

    // Selects which call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Object jOsuKThaWiAI6sroGy;
    public final Object zOOLl8p2UvLg3e5F6W;
    public final Object EmezeNwbUisRTlu3aX;
    public final int oMgeOT3E0eAEcKzhC1;

    /**
     * For example, (a, b, 3, c, k) here and (a, b, c, 3, k) in the next constructor build
     * identical objects.
     */
    public FoNNc8WsUgydeJgi6e(Object obj, Object obj2, int i, Object obj3, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.jOsuKThaWiAI6sroGy = obj;
        this.zOOLl8p2UvLg3e5F6W = obj2;
        this.oMgeOT3E0eAEcKzhC1 = i;
        this.EmezeNwbUisRTlu3aX = obj3;
    }

    public FoNNc8WsUgydeJgi6e(Object obj, Object obj2, Object obj3, int i, byte
            kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.jOsuKThaWiAI6sroGy = obj;
        this.zOOLl8p2UvLg3e5F6W = obj2;
        this.EmezeNwbUisRTlu3aX = obj3;
        this.oMgeOT3E0eAEcKzhC1 = i;
    }

    public FoNNc8WsUgydeJgi6e(Object obj, int i, Object obj2, Object obj3,
                              byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.jOsuKThaWiAI6sroGy = obj;
        this.oMgeOT3E0eAEcKzhC1 = i;
        this.zOOLl8p2UvLg3e5F6W = obj2;
        this.EmezeNwbUisRTlu3aX = obj3;
    }

    @Override
    public final void run() {
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaLibrarySessionImpl.LIm75TsqJ9DxEQUjgT((MediaLibrarySessionImpl) jOsuKThaWiAI6sroGy,
                        (String) zOOLl8p2UvLg3e5F6W, oMgeOT3E0eAEcKzhC1,
                        (MediaLibraryService.LibraryParams) EmezeNwbUisRTlu3aX);
                return;
            case 1:
                MediaNotificationManager.fqgfJP0XvsUMBqsh4U((MediaNotificationManager) jOsuKThaWiAI6sroGy,
                        oMgeOT3E0eAEcKzhC1, (MediaSession) zOOLl8p2UvLg3e5F6W,
                        (MediaNotification) EmezeNwbUisRTlu3aX);
                return;
            case 2:
                // The int is passed second and the List is cast to a raw type, so its element type
                // is not checked at this point.
                MediaSessionLegacyStub$3.fqgfJP0XvsUMBqsh4U((MediaSessionLegacyStub$3) jOsuKThaWiAI6sroGy,
                        oMgeOT3E0eAEcKzhC1, (List) zOOLl8p2UvLg3e5F6W,
                        (MediaSession.ControllerInfo) EmezeNwbUisRTlu3aX);
                return;
            case 3:
                // The first field here is itself a SessionTask, so this Runnable can wrap another
                // deferred task; the int is passed last.
                MediaSessionStub.EqZ50GOOCsdS4QEM0E((MediaSessionStub.SessionTask) jOsuKThaWiAI6sroGy,
                        (MediaSessionImpl) zOOLl8p2UvLg3e5F6W, (MediaSession.ControllerInfo)
                        EmezeNwbUisRTlu3aX, oMgeOT3E0eAEcKzhC1);
                return;
            case 4:
                MediaSessionStub.uOLRn9fktxGmj1jqLY((MediaSessionStub) jOsuKThaWiAI6sroGy,
                        (IBinder) zOOLl8p2UvLg3e5F6W,
                        (MediaSessionStub.PlayerCommandTask) EmezeNwbUisRTlu3aX, oMgeOT3E0eAEcKzhC1);
                return;
            default:
                // Any kind outside 0 to 4 reaches this call, so such a task must hold an IBinder
                // in the second field and a SessionResult in the third.
                MediaSessionStub.EL6TNit77p8giBmEhV((MediaSessionStub) jOsuKThaWiAI6sroGy,
                        (IBinder) zOOLl8p2UvLg3e5F6W, oMgeOT3E0eAEcKzhC1, (SessionResult) EmezeNwbUisRTlu3aX);
        }
    }
}
