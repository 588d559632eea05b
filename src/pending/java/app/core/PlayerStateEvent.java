/*
 * Listener event that carries one SimpleBasePlayer.State. When a ListenerSet invokes it with a
 * registered listener, it passes that state and the listener to one of 28 static SimpleBasePlayer
 * methods. The selector byte fixed at construction picks the method. The state is captured once
 * and never replaced, so every listener reached through the same event sees the same snapshot.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Values 0 to 26 map to distinct methods; every other byte, negative ones included, reaches
     * the default method.
     */
    public final byte storeKey0;
    /**
     * A final reference, so after construction the event cannot be pointed at a later state.
     */
    public final SimpleBasePlayer.State state;

    /**
     * Parameters come in the reverse of field order: state first, selector last.
     */
    public PlayerStateEvent(SimpleBasePlayer.State state, byte b) {
        this.storeKey0 = b;
        this.state = state;
    }

    // storeKey0 selects which listener notification is forwarded for the state
    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if the set hands over anything that is not a Player.Listener.
        Player.Listener listener = (Player.Listener) obj;
        // The same state reference is passed on for every listener this event is invoked with.
        switch (this.storeKey0) {
            case (byte) 0:
                SimpleBasePlayer.NFXB9queoJHBIq7KHX(this.state, listener);
                // Each case returns right after its one call, so a listener gets exactly one
                // notification per invoke; without the return, control would fall through and also
                // fire the next case's method.
                return;
            case (byte) 1:
                SimpleBasePlayer.zOOLl8p2UvLg3e5F6W(this.state, listener);
                return;
            case (byte) 2:
                SimpleBasePlayer.EygNpP5QQLZqvsQ7ZA(this.state, listener);
                return;
            case (byte) 3:
                SimpleBasePlayer.bpbFvtjI2IsM6pP6uz(this.state, listener);
                return;
            case (byte) 4:
                SimpleBasePlayer.ZHZMzAod0jFWBhfqMa(this.state, listener);
                return;
            case (byte) 5:
                SimpleBasePlayer.uOLRn9fktxGmj1jqLY(this.state, listener);
                return;
            case (byte) 6:
                SimpleBasePlayer.Knkhv93iIvBf2GwxNX(this.state, listener);
                return;
            case (byte) 7:
                SimpleBasePlayer.A5veg0IGaJLqTFuPeT(this.state, listener);
                return;
            case (byte) 8:
                SimpleBasePlayer.jOsuKThaWiAI6sroGy(this.state, listener);
                return;
            case (byte) 9:
                SimpleBasePlayer.nYxpODrF6B2a73QIFm(this.state, listener);
                return;
            case (byte) 10:
                SimpleBasePlayer.gVSf8IxjgVJLgT1PjS(this.state, listener);
                return;
            case (byte) 11:
                SimpleBasePlayer.AYyY261qvVUZMnpdxz(this.state, listener);
                return;
            case (byte) 12:
                SimpleBasePlayer.vjspxkHoffCjRmriWH(this.state, listener);
                return;
            case (byte) 13:
                SimpleBasePlayer.LIm75TsqJ9DxEQUjgT(this.state, listener);
                return;
            case (byte) 14:
                SimpleBasePlayer.jyiSAHX4Ir1DCawHg4(this.state, listener);
                return;
            case (byte) 15:
                SimpleBasePlayer.hgAsCZveui0K9Nc4me(this.state, listener);
                return;
            case (byte) 16:
                SimpleBasePlayer.sxdV1nVMVxu4wjxfmM(this.state, listener);
                return;
            case (byte) 17:
                SimpleBasePlayer.myWgEubVu0boTjyeyw(this.state, listener);
                return;
            case (byte) 18:
                SimpleBasePlayer.EL6TNit77p8giBmEhV(this.state, listener);
                return;
            case (byte) 19:
                SimpleBasePlayer.K4f9LzQkekXiVe4DVZ(this.state, listener);
                return;
            case (byte) 20:
                SimpleBasePlayer.BCNVFz8yihRVGh8LEP(this.state, listener);
                return;
            case (byte) 21:
                SimpleBasePlayer.rfu22LxK5AOLrFXUoK(this.state, listener);
                return;
            case (byte) 22:
                SimpleBasePlayer.KzYWvgAIci0fXMef9m(this.state, listener);
                return;
            case (byte) 23:
                SimpleBasePlayer.dzSOdcapWE0AJFZtSH(this.state, listener);
                return;
            case (byte) 24:
                SimpleBasePlayer.hXY4itPke1QVrbAcw8(this.state, listener);
                return;
            case (byte) 25:
                SimpleBasePlayer.dHQmRkySS5AYO46uWx(this.state, listener);
                return;
            case (byte) 26:
                SimpleBasePlayer.hLYhzbS4Do2aRTEYUr(this.state, listener);
                return;
            // For example, selector 27 or -1 both end up calling this last method.
            default:
                SimpleBasePlayer.V8fZn7C0Up8JuQKusi(this.state, listener);
                return;
        }
    }
}
