/*
 * Defers one of two static calls behind a Runnable; each call takes a MediaSessionImpl, a
 * SessionCommand, an int and three more objects. There is no kind argument: the constructor used
 * fixes the branch. The one taking a MediaSessionStub and IBinder sets kind 1, and the one taking
 * a ControllerInfo and two Bundles sets kind 0. The untyped fields EmezeNwbUisRTlu3aX,
 * hXY4itPke1QVrbAcw8 and jH5sQpOLq91R6A0y6X hold different types in each branch and are cast back
 * in run().
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.IBinder;

public final class GeJv530uYdES3J447t implements Runnable {

    public final Object EmezeNwbUisRTlu3aX;
    public final MediaSessionImpl jOsuKThaWiAI6sroGy;
    public final int zOOLl8p2UvLg3e5F6W;
    public final Object hXY4itPke1QVrbAcw8;
    public final SessionCommand oMgeOT3E0eAEcKzhC1;
    public final Object jH5sQpOLq91R6A0y6X;
    // Selects which call run() makes: 0 or 1, fixed by the constructor used.
    public final byte Pw2XURD0B4t1qcAbdW;

    /**
     * Parameter order differs from field order: the stub goes to EmezeNwbUisRTlu3aX, the IBinder
     * to hXY4itPke1QVrbAcw8 and the controller to jH5sQpOLq91R6A0y6X, which is where case 1 reads
     * them.
     */
    public GeJv530uYdES3J447t(
            MediaSessionStub stub,
            IBinder iBinder,
            SessionCommand sessionCommand,
            MediaSessionImpl sessionImpl,
            int pid,
            IMediaController iMediaController
    ) {
        this.Pw2XURD0B4t1qcAbdW = 1;
        this.EmezeNwbUisRTlu3aX = stub;
        this.hXY4itPke1QVrbAcw8 = iBinder;
        this.oMgeOT3E0eAEcKzhC1 = sessionCommand;
        this.jOsuKThaWiAI6sroGy = sessionImpl;
        this.zOOLl8p2UvLg3e5F6W = pid;
        this.jH5sQpOLq91R6A0y6X = iMediaController;
    }

    /**
     * Puts the ControllerInfo where the other constructor puts the stub, and the two Bundles where
     * it puts the IBinder and controller. The default branch casts them back from those same
     * fields.
     */
    public GeJv530uYdES3J447t(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controllerInfo,
                              int pid,
                              SessionCommand sessionCommand, Bundle bundle, Bundle bundle2) {
        this.Pw2XURD0B4t1qcAbdW = 0;
        this.jOsuKThaWiAI6sroGy = sessionImpl;
        EmezeNwbUisRTlu3aX = controllerInfo;
        this.zOOLl8p2UvLg3e5F6W = pid;
        oMgeOT3E0eAEcKzhC1 = sessionCommand;
        hXY4itPke1QVrbAcw8 = bundle;
        jH5sQpOLq91R6A0y6X = bundle2;
    }

    @Override
    public final void run() {
        switch (Pw2XURD0B4t1qcAbdW) {
            case 1:
                MediaSessionStub.ZHZMzAod0jFWBhfqMa(
                        (MediaSessionStub) EmezeNwbUisRTlu3aX,
                        (IBinder) hXY4itPke1QVrbAcw8,
                        oMgeOT3E0eAEcKzhC1,
                        jOsuKThaWiAI6sroGy,
                        zOOLl8p2UvLg3e5F6W,
                        (IMediaController) jH5sQpOLq91R6A0y6X
                );
                return;
            default:
                // The casts here match only what the ControllerInfo-and-Bundles constructor
                // stored, which is the only constructor that yields this branch.
                MediaSession.ControllerInfo cInfo = (MediaSession.ControllerInfo) EmezeNwbUisRTlu3aX;
                MediaSessionImpl.AV4sPwtlTRyZtjvxLx(this.jOsuKThaWiAI6sroGy, cInfo, this.zOOLl8p2UvLg3e5F6W,
                        this.oMgeOT3E0eAEcKzhC1, (Bundle) hXY4itPke1QVrbAcw8, (Bundle) jH5sQpOLq91R6A0y6X);
        }
    }
}
