/*
 * Carries a PlayerInfo and an Integer to each Player.Listener in a ListenerSet, calling one of
 * three static MediaControllerImplBase methods chosen by the kind byte.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class NFXB9queoJHBIq7KHX implements ListenerSet.Event {
    // Selects which call invoke() dispatches to.
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * A boxed Integer passed through unchanged; null is not checked here.
     */
    public final Integer jOsuKThaWiAI6sroGy;
    public final PlayerInfo oMgeOT3E0eAEcKzhC1;

    public NFXB9queoJHBIq7KHX(PlayerInfo playerInfo, Integer num, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = playerInfo;
        this.jOsuKThaWiAI6sroGy = num;
    }

    @Override
    public final void invoke(Object obj) {
        Integer num = this.jOsuKThaWiAI6sroGy;
        PlayerInfo playerInfo = this.oMgeOT3E0eAEcKzhC1;
        Player.Listener listener = (Player.Listener) obj;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.AYyY261qvVUZMnpdxz(playerInfo, num, listener);
                return;
            case 1:
                MediaControllerImplBase.ptQYWhrmsWfJxh4s3w(playerInfo, num, listener);
                return;
            // All kinds other than 0 and 1 land here.
            default:
                MediaControllerImplBase.jOsuKThaWiAI6sroGy(playerInfo, num, listener);
                return;
        }
    }
}
