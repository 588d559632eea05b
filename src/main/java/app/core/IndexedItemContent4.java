/*
 * Renders one row of an indexed lazy song list. The lazy list calls invoke with the item scope,
 * the index, the composer and the change flags, and the mode fixed at construction picks which of
 * two row composables is used. Both branches follow the same steps: work out the change bits and
 * maybe skip, look up the Song at that index, decide whether it is the selected one, remember a
 * click action tied to focusHandler and the song, fetch its FocusRequester by id, and emit the row
 * with a one-based number. The fields are set once and only read by invoke.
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

public final class IndexedItemContent4 implements Function4 {
    /**
     * Mode 0 selects the albumSongListItem row; every other value selects SongListItem.
     */
    public final byte mode;
    public final List items;
    /**
     * Nullable; when null, no row counts as selected.
     */
    public final Long selectedId;
    public final Function1 focusHandler;
    /**
     * Keyed by song id; a song with no entry gets a null FocusRequester.
     */
    public final Map requesters;
    public final boolean selectable;
    public final boolean highlightEnabled;

    public IndexedItemContent4(List list, Long l, Function1 transform, Map map, boolean z, boolean z2, byte b) {
        this.mode = b;
        this.items = list;
        this.selectedId = l;
        this.focusHandler = transform;
        this.requesters = map;
        this.selectable = z;
        this.highlightEnabled = z2;
    }

    @Override
    public final Object invoke(Object scopeObject, Object obj2, Object composable, Object obj4) {
        byte b = this.mode;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        boolean z = this.highlightEnabled;
        Map map = this.requesters;
        Long l = this.selectedId;
        List list = this.items;
        Function1 transform = this.focusHandler;
        switch (b) {
            case 0:
                LazyItemScope boundsTransform = (LazyItemScope) scopeObject;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) composable;
                int iIntValue2 = ((Number) obj4).intValue();
                int iChanged = iIntValue2;
                // The bits under mask 6 describe the scope and those under 48 the index; when the
                // caller leaves them zero, the composer is asked and adds 4 or 2 for the scope and
                // 32 or 16 for the index. With flags 0 and neither argument changed, iChanged
                // becomes 2 | 16 = 18.
                if ((iIntValue2 & 6) == 0) {
                    iChanged = iIntValue2 | (composer.changed(boundsTransform) ? 4 : 2);
                }
                if ((iIntValue2 & 48) == 0) {
                    iChanged |= composer.changed(iIntValue) ? 32 : 16;
                }
                // The first argument is false only when the bits under mask 147 equal 146; with
                // the 18 from above, 18 & 147 = 18, so it is true and the row is composed.
                if (!composer.shouldExecute((iChanged & 147) != 146, iChanged & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, iChanged, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    // An index outside the list throws from List.get.
                    Song song = (Song) list.get(iIntValue);
                    composer.startReplaceGroup(-1258957848);
                    long songId = song.getId();
                    // The row counts as selected only when selectedId is set and equals this
                    // song's id; it is highlighted only if highlightEnabled is also true.
                    if (l != null && l.longValue() == songId) {
                        i = 1;
                    }
                    int i2 = iIntValue + 1;
                    // The action is rebuilt when focusHandler or the song instance changes;
                    // otherwise the remembered one is reused across recompositions, so its
                    // identity stays stable.
                    boolean zChangedInstance = composer.changed(transform) | composer.changedInstance(song);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActionRunner(transform, song, (byte) 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 nodeFactory = (Function0) objRememberedValue;
                    FocusRequester focusRequester = (FocusRequester) map.get(song.getId());
                    boolean highlighted = i != 0 && z;
                    // The displayed number is one-based: index 0 shows as 1.
                    MusicScreenKt.albumSongListItem(i2, song, nodeFactory, focusRequester, this.selectable, highlighted, composer, 0 /* Song is a Java class: no $stable field */);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                }
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) composable;
                int iIntValue4 = ((Number) obj4).intValue();
                int iChanged2 = iIntValue4;
                if ((iIntValue4 & 6) == 0) {
                    iChanged2 = iIntValue4 | (composer2.changed(lazyItemScope) ? 4 : 2);
                }
                if ((iIntValue4 & 48) == 0) {
                    iChanged2 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((iChanged2 & 147) != 146, iChanged2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, iChanged2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    Song song2 = (Song) list.get(iIntValue3);
                    // This group key differs from the one in mode 0, which keeps the two layouts'
                    // slots apart.
                    composer2.startReplaceGroup(849784509);
                    long songId2 = song2.getId();
                    if (l != null && l.longValue() == songId2) {
                        i = 1;
                    }
                    boolean zChangedInstance2 = composer2.changed(transform) | composer2.changedInstance(song2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same as mode 0, but the action is built with byte 2 instead of 1.
                        objRememberedValue2 = new ActionRunner(transform, song2, (byte) 2);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 nodeFactory2 = (Function0) objRememberedValue2;
                    FocusRequester focusRequester2 = (FocusRequester) map.get(song2.getId());
                    boolean highlighted2 = i != 0 && z;
                    MusicScreenKt.SongListItem(iIntValue3 + 1, song2, nodeFactory2, focusRequester2, this.selectable, highlighted2, false, null, composer2, 0 /* Song is a Java class: no $stable field */, 192);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                }
        }
        return unit;
    }
}
