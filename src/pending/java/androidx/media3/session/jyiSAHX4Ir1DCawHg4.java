/*
 * Pairs one object with a long so the same class can be a controller-side remote session task or a
 * session-side stub task. Each run casts the object to the type its helper expects and forwards
 * the long unchanged.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class jyiSAHX4Ir1DCawHg4 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    /**
     * Must be a MediaControllerImplBase when used as a RemoteSessionTask and a Bundle when used as
     * a SessionTask; calling the other method throws ClassCastException.
     */
    public final Object oMgeOT3E0eAEcKzhC1;
    public final long Pw2XURD0B4t1qcAbdW;

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) throws RemoteException {
        MediaControllerImplBase.r3mFwqWd69N2Zand79((MediaControllerImplBase) this.oMgeOT3E0eAEcKzhC1, this.Pw2XURD0B4t1qcAbdW, iMediaSession, i);
    }

    public jyiSAHX4Ir1DCawHg4(Object o, long l) {
        this.oMgeOT3E0eAEcKzhC1 = o;
        this.Pw2XURD0B4t1qcAbdW = l;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Returns whatever the stub helper returns, so the result is decided entirely there.
        return MediaSessionStub.kZ4ruX7W5IPutEDcz7((Bundle) this.oMgeOT3E0eAEcKzhC1, this.Pw2XURD0B4t1qcAbdW, mediaSessionImpl, controllerInfo, i);
    }
}
