/*
 * Carries a position int and an enabled flag into either a session-stub call on a PlayerWrapper,
 * through accept, or a PlayerListener callback for one controller, through run.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class zGuDYoT78rTV1NaKd8 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    @Override
    public final void accept(Object obj) {
        // accept ignores the kind and passes the flag before the position, the reverse of the
        // order used in run; the input must be a PlayerWrapper or the cast throws.
        MediaSessionStub.Cyz5IDHBQcIsEZ3bQy(this.oMgeOT3E0eAEcKzhC1, this.jOsuKThaWiAI6sroGy, (PlayerWrapper) obj);
    }

    public zGuDYoT78rTV1NaKd8(boolean enabled, int position, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = enabled;
        this.jOsuKThaWiAI6sroGy = position;
    }

    /**
     * Shorthand for kind 0; its parameters come in position-then-flag order, unlike the
     * three-argument constructor.
     */
    public zGuDYoT78rTV1NaKd8(int position, boolean enabled) {
        this.Pw2XURD0B4t1qcAbdW = 0;
        this.jOsuKThaWiAI6sroGy = position;
        this.oMgeOT3E0eAEcKzhC1 = enabled;
    }

    // Selects which PlayerListener callback run() forwards to.
    public final byte Pw2XURD0B4t1qcAbdW;
    public final int jOsuKThaWiAI6sroGy;
    public final boolean oMgeOT3E0eAEcKzhC1;

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaSessionImpl.PlayerListener.F4ACvKDjsudDhhcVel(this.jOsuKThaWiAI6sroGy, this.oMgeOT3E0eAEcKzhC1, controllerCb, seq);
                break;
            default:
                boolean enabled = this.oMgeOT3E0eAEcKzhC1;
                MediaSessionImpl.PlayerListener.Pw2XURD0B4t1qcAbdW(this.jOsuKThaWiAI6sroGy, enabled, controllerCb, seq);
                return;
        }
    }
}
