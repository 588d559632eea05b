/*
 * Renders one row of an indexed lazy list: from the item scope, row index, composer and change
 * mask, it reads the Song at that index, checks whether its id matches the anchor song's, and
 * picks whether this row gets the focus requester, then draws it through
 * MusicPlayerScreenKt.PlaylistItem. The row's click callback is a SongClickAction kept in the
 * composition's remembered slot. The constructor fields are shared by every row invocation.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class IndexedItemContentLambda implements Function4 {
    public final List items;
    public final Song anchor;
    public final int selectedIndex;
    public final Function2 content;
    public final FocusRequester focusRequester;
    public final Function0 onClick;

    public IndexedItemContentLambda(List list, Song song, int i, Function2 function, FocusRequester requester, Function0 clickHandler4) {
        this.items = list;
        this.anchor = song;
        this.selectedIndex = i;
        this.content = function;
        this.focusRequester = requester;
        this.onClick = clickHandler4;
    }

    @Override
    public final Object invoke(Object lifecycleOwner, Object obj2, Object obj3, Object intValue) {
        LazyItemScope $this$itemsIndexed = (LazyItemScope) lifecycleOwner;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $changed = ((Number) intValue).intValue();
        int $changed2 = $changed;
        // When the caller's mask has none of the bits in 6 set, the scope is asked directly and
        // recorded as 4 (changed) or 2 (unchanged); the index gets 32 or 16 the same way.
        if ((6 & $changed2) == 0) {
            $changed2 |= composer.changed($this$itemsIndexed) ? 4 : 2;
        }
        if ((48 & $changed2) == 0) {
            $changed2 |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only if the bits selected by 147 equal exactly 146; a mask of 2|16 =
        // 18 gives 18, not 146, so the body runs.
        if (composer.shouldExecute(($changed2 & 147) != 146, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, $changed2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The index must be within items, or List.get throws.
            Song tr = (Song) this.items.get(index);
            composer.startReplaceGroup(-71285365);

            boolean addedPlayback = tr.getId() == this.anchor.getId();
            // A negative selectedIndex means the first row takes focus, so -1 puts the requester
            // on index 0.
            boolean tracksNearPlaybackPosition = (this.selectedIndex >= 0 ?
                    index == this.selectedIndex :
                    index == 0);

            int number = index + 1;
            Function2 lambda = this.content;
            boolean b = composer.changed(lambda);
            // A change in the content function, the song instance or the index forces a new click
            // action; otherwise the remembered one is reused and PlaylistItem keeps the same
            // callback instance.
            boolean b2 = (b | composer.changedInstance(tr)) |
                    ((((112 & $changed2) ^ 48) > 32 && composer.changed(index)) ||
                            ($changed2 & 48) == 32);

            Object it = composer.rememberedValue();
            if (b2 || it == Composer.Companion.getEmpty()) {
                it = new SongClickAction(lambda, tr, index, (byte) 0);
                composer.updateRememberedValue(it);
            }

            FocusRequester r = tracksNearPlaybackPosition ? this.focusRequester : null;
            MusicPlayerScreenKt.PlaylistItem(number, tr, addedPlayback, (Function0) it, r, this.onClick, composer, 0 /* Song is a Java class: no $stable field */);

            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
