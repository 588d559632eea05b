/*
 * Holds one Bundle and a byte so a single class can serve as a controller task, as a remote
 * controller task on the session side, or as a session stub task that returns a value. The
 * controller task always calls the same helper. The other two pick a static helper by the byte and
 * pass the Bundle first, followed by the call's own arguments.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class kZ4ruX7W5IPutEDcz7 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    /**
     * run(ControllerCb, int) uses 1 and 2, and the SessionTask run uses 4, 5 and 6; each falls
     * back to a default for other values, and the ControllerTask run never reads the selector.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Bundle oMgeOT3E0eAEcKzhC1;

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Knkhv93iIvBf2GwxNX(this.oMgeOT3E0eAEcKzhC1, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        Bundle bundle = this.oMgeOT3E0eAEcKzhC1;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 1:
                MediaSessionImpl.CxrfDLzhYEBCuiucho(bundle, controllerCb, i);
                return;
            case 2:
                MediaSessionImpl.hLYhzbS4Do2aRTEYUr(bundle, controllerCb, i);
                return;
            // Covers 0 and 3, every value from 4 upward and every negative value. A selector built
            // for the SessionTask therefore lands here if this method is called instead.
            default:
                MediaSessionImpl.wDVf2NFe6yfeT2gqxS(bundle, controllerCb, i);
                return;
        }
    }

    public kZ4ruX7W5IPutEDcz7(Bundle bundle, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = bundle;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        Bundle bundle = this.oMgeOT3E0eAEcKzhC1;
        // The selector values here (4 to 6) do not overlap the 1 and 2 used by the remote
        // controller task.
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 4:
                return MediaSessionStub.A5veg0IGaJLqTFuPeT(bundle, mediaSessionImpl, controllerInfo, i);
            case 5:
                return MediaSessionStub.mYCCCPAQsX5eCVhnVP(bundle, mediaSessionImpl, controllerInfo, i);
            case 6:
                return MediaSessionStub.wDVf2NFe6yfeT2gqxS(bundle, mediaSessionImpl, controllerInfo, i);
            // Reached by 0 through 3, by values above 6 and by negative values.
            default:
                return MediaSessionStub.PRfqAA4tWNcwS2QCq0(bundle, mediaSessionImpl, controllerInfo, i);
        }
    }
}
