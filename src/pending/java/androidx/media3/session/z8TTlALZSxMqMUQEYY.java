/*
 * Wraps a call into MediaControllerImplBase as a RemoteSessionTask, binding the controller and a
 * list so the task can later run against a session binder and sequence number.
 */
package androidx.media3.session;

import java.util.List;

public final class z8TTlALZSxMqMUQEYY implements MediaControllerImplBase.RemoteSessionTask {
    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // Kind 0 selects one of two controller tasks; every other kind value goes to the second,
        // and both receive the same controller, list, binder and sequence number.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.InLkfPwMHtE5YJnPOs(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.EmezeNwbUisRTlu3aX(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, iMediaSession, seq);
                return;
        }
    }

    public z8TTlALZSxMqMUQEYY(MediaControllerImplBase mediaControllerImplBase, List list, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = mediaControllerImplBase;
        this.jOsuKThaWiAI6sroGy = list;
    }

    // Selects which MediaControllerImplBase task run() forwards to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaControllerImplBase oMgeOT3E0eAEcKzhC1;
    public final List jOsuKThaWiAI6sroGy;
}
