/*
 * A no-argument Kotlin function that records a navigation item as the current selection in a
 * GridSelection state. When the item's title is anything but "Music", it first resets the playback
 * states: flag, playing and loading go to false, and title, artist and cover go to null. In every
 * case the size state is then replaced with a copy of the current selection that carries the
 * item's title and index. It returns Unit, as Function0 requires.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PlaybackStateReset implements Function0 {
    public final NavigationItem navItem;
    public final int index;
    public final MutableState flagState;
    public final MutableState playingState;
    public final MutableState loadingState;
    public final MutableState titleState;
    public final MutableState artistState;
    public final MutableState coverState;
    public final MutableState sizeState;

    public PlaybackStateReset(NavigationItem navItem, int index, MutableState flagState, MutableState playingState, MutableState loadingState, MutableState titleState, MutableState artistState, MutableState coverState, MutableState sizeState) {
        this.navItem = navItem;
        this.index = index;
        this.flagState = flagState;
        this.playingState = playingState;
        this.loadingState = loadingState;
        this.titleState = titleState;
        this.artistState = artistState;
        this.coverState = coverState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        String label = this.navItem.title;
        // Exact, case-sensitive match; areEqual also accepts a null title, and a null title counts
        // as not music.
        boolean isMusic = Intrinsics.areEqual(label, "Music");
        // Leaving for any other section clears what the player shows, while staying on Music keeps
        // the current track state.
        if (!isMusic) {
            HomeScreenKt.setFlagState(this.flagState, false);
            this.playingState.setValue(Boolean.FALSE);
            this.loadingState.setValue(Boolean.FALSE);
            MutableState mutableState3 = this.titleState;
            mutableState3.setValue(null);
            MutableState mutableState4 = this.artistState;
            mutableState4.setValue(null);
            MutableState mutableState5 = this.coverState;
            mutableState5.setValue(null);
        }
        float f = HomeScreenKt.CardHeight;
        MutableState mutableState6 = this.sizeState;
        // The cast assumes the state always holds a GridSelection; copyWith builds the new value
        // from it and does not change it in place.
        GridSelection gridSelection = (GridSelection) mutableState6.getValue();
        // The selection is written for music and non-music items alike, after any reset above.
        mutableState6.setValue(GridSelection.copyWith(gridSelection, label, this.index, false, 8));
        return Unit.INSTANCE;
    }
}
