/*
 * Wraps one MediaSessionStub and a byte selector so that a single PlayerCommandTask class can
 * carry any of seven player commands. run passes the controller and the int argument straight to
 * the matching ...ForControllerInfo method on that stub.
 */
package androidx.media3.session;

public final class in1DTgyJ8BDXtJyfKb implements MediaSessionStub.PlayerCommandTask {
    /**
     * Chooses the command in run: 0 seeks to previous, 1 seeks back, 2 plays, 3 stops, 4 seeks
     * forward and 5 pauses; any other value, such as 6, seeks to next.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaSessionStub oMgeOT3E0eAEcKzhC1;

    public in1DTgyJ8BDXtJyfKb(MediaSessionStub mediaSessionStub, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = mediaSessionStub;
    }

    @Override // androidx.media3.session.MediaSessionStub.PlayerCommandTask
    public final void run(MediaSession.ControllerInfo controllerInfo, int i) {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                this.oMgeOT3E0eAEcKzhC1.seekToPreviousForControllerInfo(controllerInfo, i);
                return;
            case 1:
                this.oMgeOT3E0eAEcKzhC1.seekBackForControllerInfo(controllerInfo, i);
                return;
            case 2:
                this.oMgeOT3E0eAEcKzhC1.playForControllerInfo(controllerInfo, i);
                return;
            case 3:
                this.oMgeOT3E0eAEcKzhC1.stopForControllerInfo(controllerInfo, i);
                return;
            case 4:
                this.oMgeOT3E0eAEcKzhC1.seekForwardForControllerInfo(controllerInfo, i);
                return;
            case 5:
                this.oMgeOT3E0eAEcKzhC1.pauseForControllerInfo(controllerInfo, i);
                return;
            // Every selector outside 0 to 5, negative bytes included, lands here.
            default:
                this.oMgeOT3E0eAEcKzhC1.seekToNextForControllerInfo(controllerInfo, i);
                return;
        }
    }
}
