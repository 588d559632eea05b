/*
 * Renders each row of an indexed lazy list of PlaylistSong items. For the row at the given index
 * it decides whether the song is the selected one and looks up its matching Song and
 * FocusRequester by song id. It then draws the row through MusicScreenKt.rankSongListItem with a
 * 1-based rank. The row's per-item action is remembered in the composer, so it is rebuilt only
 * when itemContent or the item changes. The two shared handlers are passed to every row unchanged.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsRenderer implements Function4 {
    public final List items;
    public final Long selectedKey;
    public final Map keyToValue;
    public final Function1 itemContent;
    public final Map focusRequesters;
    public final boolean enabled;
    public final boolean highlightSelected;
    public final Function0 clickHandler;
    public final Function0 focusHandler;

    public LazyItemsRenderer(List items, Long selectedKey, Map keyToValue, Function1 itemContent, Map focusRequesters, boolean enabled, boolean highlightSelected, Function0 onPlaylistClick, Function0 clearSearch) {
        this.items = items;
        this.selectedKey = selectedKey;
        this.keyToValue = keyToValue;
        this.itemContent = itemContent;
        this.focusRequesters = focusRequesters;
        this.enabled = enabled;
        this.highlightSelected = highlightSelected;
        this.clickHandler = onPlaylistClick;
        this.focusHandler = clearSearch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // The low two bits of changed carry the item scope's change state. When they are zero the
        // state is unknown, so the composer is asked and either 4 (changed) or 2 (unchanged) is
        // recorded.
        if ((6 & changed) == 0) {
            dirty = ((composer.changed(itemScope) ? 4 : 2) | changed);
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for the index: 32 if it changed, 16 if it did not.
        if ((48 & changed) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless dirty, masked with 0x93, equals exactly 146, the pattern in which
        // the scope and index are both marked unchanged. In that case the whole group is skipped
        // at the end.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            PlaylistSong item = (PlaylistSong) this.items.get(index);
            composer.startReplaceGroup(1920450225);
            // A null selectedKey means no row is active.
            boolean isActiveItem = this.selectedKey != null && this.selectedKey.longValue() == item.getSongId();
            // Ranks start at 1, so index 0 is shown as rank 1.
            int currentGlobalRank = index + 1;
            // A song id missing from keyToValue yields null, and that null is passed on as the
            // Song.
            Object obj5 = this.keyToValue.get(Long.valueOf(item.getSongId()));
            // The non-short-circuit | makes both composer checks always run, so each comparison is
            // recorded even when the first already reports a change.
            boolean invalid = composer.changed(this.itemContent) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            // The remembered action is rebuilt when itemContent or the item changed, or on first
            // composition when the slot still holds the empty marker.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchActionLambda(this.itemContent, item, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            Function0 musicListener = (Function0) remembered;
            Object obj6 = this.focusRequesters.get(Long.valueOf(item.getSongId()));
            boolean currentIsFirst = index == 0;
            // The selection highlight only shows when highlightSelected is on, even for the active
            // song.
            boolean currentIsSelected = isActiveItem && this.highlightSelected;
            // Packs the stability values of the PlaylistSong and Song parameters into the changed
            // mask at bit offsets 3 and 6.
            int flags = (PlaylistSong.STABILITY << 3) | (Song.STABILITY << 6);
            MusicScreenKt.rankSongListItem(currentGlobalRank, item, (Song) obj5, musicListener, (FocusRequester) obj6, this.enabled, currentIsFirst, currentIsSelected, this.clickHandler, this.focusHandler, composer, flags);
            // Closes the replace group opened before the lookups. Removing either call would leave
            // the composer's groups unbalanced.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
