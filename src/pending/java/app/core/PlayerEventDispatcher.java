package app.core;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.GlTextureProducer;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import java.util.Map;

/**
 * One object serves several listener interfaces. The target type has to match the interface the
 * object is registered under, or the casts fail.
 */
public final class PlayerEventDispatcher implements GlTextureProducer.Listener, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final byte kind;
    public final Object target;
    public final int index;

    public PlayerEventDispatcher(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 1 expects a MediaItem target; every other kind expects a SimpleBasePlayer.State.
        // The index is passed through unchanged.
        switch (this.kind) {
            case 1:
                int i = this.index;
                SimpleBasePlayer.oMgeOT3E0eAEcKzhC1((MediaItem) this.target, i, (Player.Listener) obj);
                break;
            default:
                int i2 = this.index;
                SimpleBasePlayer.AV4sPwtlTRyZtjvxLx((SimpleBasePlayer.State) this.target, i2, (Player.Listener) obj);
                break;
        }
    }

    @Override // androidx.media3.effect.GlTextureProducer.Listener
    public final void onTextureRendered(GlTextureProducer glTextureProducer, GlTextureInfo glTextureInfo, long j, long j2) {
        MultipleInputVideoGraph.BKlRxusYMqJ3AAGzuF((MultipleInputVideoGraph) this.target, this.index, glTextureProducer, glTextureInfo, j, j2);
    }

    @Override // androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback
    public final void onTracksSelected(boolean z, Map map) {
        TrackSelectionDialogBuilder.fqgfJP0XvsUMBqsh4U((Player) this.target, this.index, z, map);
    }
}
