/*
 * Renders one album card per item for a lazy grid or a lazy list, with kind choosing the layout.
 * Each call receives the item scope, the item's index, the composer and change flags. It folds
 * scope and index changes into those flags and skips recomposition when nothing changed. Otherwise
 * it reads the AlbumSummary at that index and remembers a click action for it in the composer
 * slot. It then passes that action, the album's focus requester and the shared enabled flag to the
 * card.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemsContent implements Function4 {
    /**
     * Kind 0 takes the grid branch; every other value takes the list branch.
     */
    public final byte kind;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Focus requesters keyed by each album's component1(); an album without an entry gets a null
     * requester.
     */
    public final Map focusRequesters;
    public final boolean enabled;

    public ItemsContent(List list, Function1 onItemClick, Map map, boolean z, byte b) {
        this.kind = b;
        this.items = list;
        this.onItemClick = onItemClick;
        this.focusRequesters = map;
        this.enabled = z;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer;
        int iIntValue;
        int iIntValue2;
        int i2;
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        boolean zEnabled = this.enabled;
        Map map = this.focusRequesters;
        List list = this.items;
        Function1 onItemClick = this.onItemClick;
        switch (b) {
            case 0:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                iIntValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                iIntValue2 = ((Number) obj4).intValue();
                // If the caller left the scope bits (mask 6) empty, the composer decides: 4
                // records a change, 2 records none.
                if ((iIntValue2 & 6) == 0) {
                    composer = composer2;
                    i2 = (composer.changed(lazyGridItemScope) ? 4 : 2) | iIntValue2;
                } else {
                    composer = composer2;
                    i2 = iIntValue2;
                }
                // Same for the index under mask 48: 32 means changed, 16 means unchanged.
                if ((iIntValue2 & 48) == 0) {
                    i2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // 146 is 128|16|2, the pattern for unchanged inputs, and any other masked value
                // runs the body; for example an unchanged scope with a changed index gives 2|32 =
                // 34, and 34 & 147 = 2, so the card is recomposed.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1942245546, i2, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)");
                    }
                    // The index must lie within items, or List.get throws
                    // IndexOutOfBoundsException.
                    AlbumSummary albumItem = (AlbumSummary) list.get(iIntValue);
                    composer.startReplaceGroup(-1206805994);
                    boolean zChanged = composer.changed(onItemClick) | composer.changedInstance(albumItem);
                    Object objRememberedValue = composer.rememberedValue();
                    // Reusing the remembered action keeps its identity stable, so the card does
                    // not get a new lambda on each recomposition; it is rebuilt only when
                    // onItemClick or the album changed, or when the slot is still empty on first
                    // composition.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ActionTask(onItemClick, albumItem, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 nodeFactory = (Function0) objRememberedValue;
                    FocusRequester focusRequester = (FocusRequester) map.get(albumItem.component1());
                    int i3 = 0 /* AlbumSummary is a Java class: no $stable field */;
                    // Sets 3072 (1024|2048) in the flags handed to AllAlbumCard; the list branch
                    // passes 0 there instead.
                    int i4 = i3 | 3072;
                    AllAlbumsScreenKtKt.AllAlbumCard(albumItem, nodeFactory, focusRequester, zEnabled, composer, i4);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the output of the previous composition for this item.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                // Same flag handling as the grid branch, but with a LazyItemScope and
                // albumSummaryCard as the card.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                iIntValue = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                iIntValue2 = ((Number) obj4).intValue();
                if ((iIntValue2 & 6) == 0) {
                    composer = composer3;
                    i2 = iIntValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    composer = composer3;
                    i2 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    AlbumSummary albumItem2 = (AlbumSummary) list.get(iIntValue);
                    composer.startReplaceGroup(1229372872);
                    boolean zChanged2 = composer.changed(onItemClick) | composer.changedInstance(albumItem2);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ActionTask(onItemClick, albumItem2, (byte) 1);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    MusicScreenKt.albumSummaryCard(albumItem2, (Function0) objRememberedValue2, (FocusRequester) map.get(albumItem2.component1()), zEnabled, composer, 0 /* AlbumSummary is a Java class: no $stable field */);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
