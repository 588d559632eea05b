/*
 * Captures every argument of MusicScreenKt.SongListItem so the song list item can be drawn again
 * later with the same values. invoke ignores the incoming changed value and uses the stored one.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedContentComposable implements Function2 {
    public final int index;
    public final Song song;
    public final Function0 onClick;
    public final FocusRequester focusRequester;
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function1 onKeyEvent;
    /**
     * Changed bitmask from the earlier composition; invoke sets bit 0 and passes the result
     * through updateChangedFlags before reuse.
     */
    public final int changedFlags;
    public final short flags;

    public FocusedContentComposable(int index, Song song, Function0 onClick, 
                           FocusRequester focusRequester, boolean selected, 
                           boolean enabled, boolean highlighted, 
                           Function1 onKeyEvent, int changedFlags, int flags) {
        this.index = index;
        this.song = song;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onKeyEvent = onKeyEvent;
        this.changedFlags = changedFlags;
        // Narrowed to short, so only the low 16 bits of the given flags reach SongListItem.
        this.flags = (short) flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set before updateChangedFlags, as in Compose restart lambdas. For example,
        // changedFlags 6 becomes 7 before the update.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MusicScreenKt.SongListItem(index, song, onClick, focusRequester, 
                      selected, enabled, highlighted, onKeyEvent, 
                      (Composer) composer, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
