/*
 * A ListenerSet event that passes one stored int and one stored boolean to a single
 * Player.Listener callback. Kind 0 calls onPlayerStateChanged, kind 1 calls onDeviceVolumeChanged,
 * and any other kind calls onPlayWhenReadyChanged.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    public final byte kind;
    public final int value;
    public final boolean playWhenReady;

    /**
     * The kind chooses the callback in invoke. For kinds 0 and 2, playWhenReady goes first and
     * value second.
     */
    public PlayerListenerEvent(boolean playWhenReady, int value, byte kind) {
        this.kind = kind;
        this.playWhenReady = playWhenReady;
        this.value = value;
    }

    /**
     * Shortcut for kind 1, where value is passed as the volume and playWhenReady is passed as the
     * muted flag.
     */
    public PlayerListenerEvent(int value, boolean playWhenReady) {
        this.kind = 1;
        this.value = value;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int currentValue = value;
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerStateChanged(playWhenReady, currentValue);
                return;
            }
            case 1: {
                boolean currentFlag = this.playWhenReady;
                Player.Listener listener = (Player.Listener) obj;
                listener.onDeviceVolumeChanged(value, currentFlag);
                return;
            }
            default: {
                int currentValue = value;
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayWhenReadyChanged(playWhenReady, currentValue);
                return;
            }
        }
    }
}
