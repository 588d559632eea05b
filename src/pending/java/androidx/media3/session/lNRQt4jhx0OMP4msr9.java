/*
 * Packages a MediaSessionLegacyStub and a PlayerWrapper as a Runnable so the work can be posted
 * and executed later, with the byte choosing one of two static helpers on the stub. Both
 * references are fixed at construction, so the helper sees the wrapper captured then, whenever run
 * executes.
 */
package androidx.media3.session;

public final class lNRQt4jhx0OMP4msr9 implements Runnable {
    /**
     * 0 selects the first helper; every other value, such as 1 or -1, runs the second.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    public final MediaSessionLegacyStub oMgeOT3E0eAEcKzhC1;
    public final PlayerWrapper jOsuKThaWiAI6sroGy;

    public lNRQt4jhx0OMP4msr9(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = mediaSessionLegacyStub;
        this.jOsuKThaWiAI6sroGy = playerWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSessionLegacyStub mediaSessionLegacyStub = this.oMgeOT3E0eAEcKzhC1;
        PlayerWrapper playerWrapper = this.jOsuKThaWiAI6sroGy;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaSessionLegacyStub.K4f9LzQkekXiVe4DVZ(mediaSessionLegacyStub, playerWrapper);
                return;
            default:
                MediaSessionLegacyStub.EygNpP5QQLZqvsQ7ZA(mediaSessionLegacyStub, playerWrapper);
                return;
        }
    }
}
