/*
 * Delivers one PlayerInfo to a Player.Listener through ListenerSet, with the byte choosing which
 * of twenty-two static helpers of MediaControllerImplBase is called. Cases 0 to 20 each have their
 * own helper, and every other value shares the last one. This lets one class cover each per-event
 * notification that needs only the player info and the listener. Every invocation passes the same
 * stored PlayerInfo reference, so each listener the set visits receives identical input.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class lAQHELM1fLGz5pWlgQ implements ListenerSet.Event {
    /**
     * Fixed at construction, so a ListenerSet invoking this event sends every listener to the same
     * branch. Values 0 to 20 select their own helper; 21 up to 127 and every negative value use
     * the default.
     */
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Holds the reference passed in at construction, not whatever info the controller holds at the
     * moment the event is dispatched.
     */
    public final PlayerInfo oMgeOT3E0eAEcKzhC1;

    public lAQHELM1fLGz5pWlgQ(PlayerInfo playerInfo, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = playerInfo;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        PlayerInfo playerInfo = this.oMgeOT3E0eAEcKzhC1;
        // The cast requires every entry of the ListenerSet to be a Player.Listener; any other
        // object throws ClassCastException before a branch is chosen.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.Pw2XURD0B4t1qcAbdW) {
            case 0:
                MediaControllerImplBase.H3NS6ca187QeHfczju(playerInfo, listener);
                return;
            case 1:
                MediaControllerImplBase.c1Cae8suYKwoiJtgp6(playerInfo, listener);
                return;
            case 2:
                MediaControllerImplBase.YbUpbIIYurNFj1wT2P(playerInfo, listener);
                return;
            case 3:
                MediaControllerImplBase.TDkuXuED8fePDC2XfH(playerInfo, listener);
                return;
            case 4:
                MediaControllerImplBase.RoNjjrRaeRzsJBu9sD(playerInfo, listener);
                return;
            case 5:
                MediaControllerImplBase.dHQmRkySS5AYO46uWx(playerInfo, listener);
                return;
            case 6:
                MediaControllerImplBase.KzYWvgAIci0fXMef9m(playerInfo, listener);
                return;
            case 7:
                MediaControllerImplBase.QltkVJuZ7fWG6U1cND(playerInfo, listener);
                return;
            case 8:
                MediaControllerImplBase.VuggMioByHUZKYD6u6(playerInfo, listener);
                return;
            case 9:
                MediaControllerImplBase.w4BZOOljbHiocr5BWV(playerInfo, listener);
                return;
            case 10:
                MediaControllerImplBase.XuNkhEsJZc9Hs2uHDk(playerInfo, listener);
                return;
            case 11:
                MediaControllerImplBase.ETTz71SbbvCrcXwMzG(playerInfo, listener);
                return;
            case 12:
                MediaControllerImplBase.lNRQt4jhx0OMP4msr9(playerInfo, listener);
                return;
            case 13:
                MediaControllerImplBase.zGuDYoT78rTV1NaKd8(playerInfo, listener);
                return;
            case 14:
                MediaControllerImplBase.Knkhv93iIvBf2GwxNX(playerInfo, listener);
                return;
            case 15:
                MediaControllerImplBase.EygNpP5QQLZqvsQ7ZA(playerInfo, listener);
                return;
            case 16:
                MediaControllerImplBase.ZWwUt9FqxyhokEBcOa(playerInfo, listener);
                return;
            case 17:
                MediaControllerImplBase.hotUwoovc3mzgMr9fx(playerInfo, listener);
                return;
            case 18:
                MediaControllerImplBase.HzcdsypXdbXRxvmtpH(playerInfo, listener);
                return;
            case 19:
                MediaControllerImplBase.lDcOlfW2qzpCuMF0aI(playerInfo, listener);
                return;
            case 20:
                MediaControllerImplBase.TQUpEzXjsUUGWovJPE(playerInfo, listener);
                return;
            // Example: a selector of 21 or of -1 has no case and comes here.
            default:
                MediaControllerImplBase.TyycLdhv8y9Dv6UEjT(playerInfo, listener);
                return;
        }
    }
}
