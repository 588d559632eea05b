/*
 * Draws one row of an indexed lazy song list. invoke unboxes the item scope, index, composer and
 * changed flags, then hands them to the row body. The body reads the song at that index from the
 * captured list and works out two flags: whether the song is the one playing and whether it is in
 * the selected id set. It remembers a toggle callback for the song, gives the captured focus
 * requester only to the first row, and draws SongListItem with a one-based row number.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedLazyItem implements Function4 {
    public final FocusRequester $focusRequester;
    public final Set<Long> $selectedIds;
    public final boolean $selectionModeActive;
    public final Song $playingSong;
    public final boolean $enableSwipe;
    public final Function1 $onPlay;
    public final List<Song> $songs;
    public final Function1 $onToggleSelect;

    public IndexedLazyItem(List<Song> list, Song playingSong, boolean z, Set<Long> set, Function1 transform, FocusRequester focusRequester, boolean z2, Function1 transform2) {
        this.$songs = list;
        this.$playingSong = playingSong;
        this.$enableSwipe = z;
        this.$selectedIds = set;
        this.$onToggleSelect = transform;
        this.$focusRequester = focusRequester;
        this.$selectionModeActive = z2;
        this.$onPlay = transform2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        humanItemRelease(itemScope, i, composer, i2);
        return Unit.INSTANCE;
    }

    /**
     * flags gathers per-argument change bits: 4 or 2 for the scope, 32 or 16 for the index, or the
     * caller's own bits where they are already set.
     */
    private void humanItemRelease(LazyItemScope itemScope, int i, Composer composer, int i2) {
        int flags;
        boolean selected;
        Composer composer3 = composer;
        if ((i2 & 6) == 0) {
            flags = (composer3.changed(itemScope) ? 4 : 2) | i2;
        } else {
            flags = i2;
        }
        if ((i2 & 48) == 0) {
            flags |= composer3.changed(i) ? 32 : 16;
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. Only the pattern 146 lets the composer skip
        // the row; any other pattern runs the body.
        if (composer3.shouldExecute(((flags & 147) != 146), (flags & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, flags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // i indexes the captured list directly, so the list must hold at least as many songs
            // as the lazy list has items.
            Song song3 = this.$songs.get(i);
            composer3.startReplaceGroup(1208866193);
            // The value computed here is the playing highlight, passed below as the playingSong
            // argument. It is true only when a song is playing, its id matches this row's song,
            // and $enableSwipe is on.
            if ((this.$playingSong != null) && (this.$playingSong.getId() == song3.getId()) && this.$enableSwipe) {
                selected = true;
            } else {
                selected = false;
            }
            Set<Long> set = this.$selectedIds;
            Long l = song3.getId();
            boolean isSelected = set.contains(l);
            // The row number shown is one-based: index 0 is shown as 1.
            int index = i + 1;
            Function1 event = this.$onToggleSelect;
            // The ActionRunner is rebuilt only when the toggle function or the song instance
            // changed, or when nothing has been remembered yet. Otherwise the same callback object
            // is reused across recompositions.
            boolean z = composer3.changed(event) | composer3.changedInstance(song3);
            Object rememberedValue = composer.rememberedValue();
            if (z || (rememberedValue == Composer.Companion.getEmpty())) {
                rememberedValue = new ActionRunner(event, song3, (byte) 3);
                composer3.updateRememberedValue(rememberedValue);
            }
            Function0 callback = (Function0) rememberedValue;
            FocusRequester focusRequester = null;
            // Only the top row gets the requester, so a focus request lands on the first song.
            if (i == 0) {
                focusRequester = this.$focusRequester;
            }
            FocusRequester focusRequester2 = focusRequester;
            Function0 function1 = callback;
            boolean playingSong = selected;
            boolean onToggleSelect = isSelected;

            MusicScreenKt.SongListItem(index, song3, function1, focusRequester2, this.$selectionModeActive, playingSong, onToggleSelect, this.$onPlay, composer3, 0 /* Song is a Java class: no $stable field */, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached when the change flags allow skipping; the row keeps what it drew before.
        composer3.skipToGroupEnd();
    }
}
