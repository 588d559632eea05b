/*
 * Binds a MediaControllerImplBase and a float into a MediaControllerImplBase.RemoteSessionTask.
 * When the task runs, it forwards both values, with the IMediaSession and int it is run with, to
 * one of three static MediaControllerImplBase methods. The kind byte picks the target: 0 picks the
 * first, 1 the second, and any other value the third. A RemoteException thrown by the target
 * propagates out of run() unchanged.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class EmezeNwbUisRTlu3aX implements MediaControllerImplBase.RemoteSessionTask {

    // Selects which controller call run() makes.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final float jOsuKThaWiAI6sroGy;

    public EmezeNwbUisRTlu3aX(MediaControllerImplBase mediaControllerImplBase, float playbackSpeed, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = playbackSpeed;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int i) throws RemoteException {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.mYCCCPAQsX5eCVhnVP(this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                // Without this break, kind 0 would fall through and also make the case 1 call.
                break;
            case 1:
                MediaControllerImplBase.rfu22LxK5AOLrFXUoK(this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy, iMediaSession, i);
                break;
            // Kinds other than 0 and 1, such as 2, fall through to this call.
            default:
                MediaControllerImplBase.BCNVFz8yihRVGh8LEP(this.oMgeOT3E0eAEcKzhC1,
                        this.jOsuKThaWiAI6sroGy, iMediaSession, i);
        }

    }
}
