/*
 * Holds three Compose state objects and runs one of four callbacks chosen by kind; the same three
 * holders carry different value types depending on the kind. Kind 0 seeks the player, kind 1
 * forwards layout coordinates, kind 2 stores a string, and any other kind reacts to a focus
 * change.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayerStateLambda implements Function1 {

    public final byte kind;

    public final MutableState playerHolder;

    public final MutableState flagHolder;

    public final MutableState indexHolder;

    public PlayerStateLambda(MutableState playerHolder, MutableState flagHolder, MutableState indexHolder, byte kind) {
        this.kind = kind;
        this.playerHolder = playerHolder;
        this.flagHolder = flagHolder;
        this.indexHolder = indexHolder;
    }

    // kind selects which lambda body runs
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState indexHolder = this.indexHolder;
        MutableState flagHolder = this.flagHolder;
        MutableState playerHolder = this.playerHolder;
        switch (kind) {
            case 0: {
                Long positionMs = (Long) arg;
                // Seeks only when a player is present, but always stores the position and passes
                // the index's current number and 1 to ComposeSpacing.addToState.
                long positionMs_ = positionMs; ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue(); if (exoPlayer != null) { exoPlayer.seekTo(positionMs_); } flagHolder.setValue(positionMs); ComposeSpacing.addToState((Number) indexHolder.getValue(), 1, indexHolder);
                return unit;
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                // All three holders and the coordinates go unchanged to clockTextPositioned.
                ClockTextCallsKt.clockTextPositioned(playerHolder, flagHolder, indexHolder, coordinates);
                return unit;
            }
            case 2: {
                String scale = (String) arg;
                // A null string throws NullPointerException; otherwise it is stored, the flag is
                // cleared and the index reset to 0.
                scale.getClass(); playerHolder.setValue(scale); flagHolder.setValue(false); indexHolder.setValue(0);
                return unit;
            }
            default: {
                FocusState focusState = (FocusState) arg;
                // The focus state is stored as a Boolean; only on gaining focus while the flag
                // holder holds true is the flag cleared and the index set to -1.
                focusState.getClass(); playerHolder.setValue(focusState.isFocused()); if (focusState.isFocused() && ((Boolean) flagHolder.getValue()).booleanValue()) { flagHolder.setValue(false); indexHolder.setValue(-1); }
                return unit;
            }
        }
    }

}
