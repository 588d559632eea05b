package app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;

/** The player's listener of VideoAspectFunction's cue effect: each cue group the player shows goes into the state. */
public final class ErrorListener2 implements Player.Listener {
    public final MutableState state;

    public ErrorListener2(MutableState state) {
        this.state = state;
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        this.state.setValue(cueGroup.cues);
    }
}
