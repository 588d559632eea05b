package app.core;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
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
                ((Player.Listener) obj).onMediaItemTransition((MediaItem) this.target, i);
                break;
            default:
                int i2 = this.index;
                ((Player.Listener) obj).onTimelineChanged(((SimpleBasePlayer.State) this.target).timeline, i2);
                break;
        }
    }

    @Override // androidx.media3.effect.GlTextureProducer.Listener
    public final void onTextureRendered(GlTextureProducer glTextureProducer, GlTextureInfo glTextureInfo, long j, long j2) {
        // The texture-rendered kind is left out (README): it calls MultipleInputVideoGraph's private queuePreProcessingOutputToCompositor that no public member reaches; nothing builds PlayerEventDispatcher.
        /* MultipleInputVideoGraph.BKlRxusYMqJ3AAGzuF((MultipleInputVideoGraph) this.target, this.index, glTextureProducer, glTextureInfo, j, j2); */
    }

    @Override // androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback
    public final void onTracksSelected(boolean z, Map map) {
        // Body of TrackSelectionDialogBuilder's default callback (javap lambda$new$0): without the
        // track-selection command nothing changes; otherwise the track type's disabled flag and
        // overrides are replaced by the dialog's result.
        Player player = (Player) this.target;
        if (!player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
            return;
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        builder.setTrackTypeDisabled(this.index, z);
        builder.clearOverridesOfType(this.index);
        for (Object override : map.values()) {
            builder.addOverride((TrackSelectionOverride) override);
        }
        player.setTrackSelectionParameters(builder.build());
    }
}
