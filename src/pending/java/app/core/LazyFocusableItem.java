/*
 * Renders one entry of a lazy list in Compose: it takes the item scope, index, composer and change
 * flags, looks up the SourceItem at that index and draws it with sourceCard. The card learns
 * whether its index equals the shared selected index, gets the focus requester at the same
 * position if one exists, and receives two remembered callbacks built from the index, a
 * SelectIndexTransform and a ClickCallback around onClick. The body is skipped when the flags show
 * the inputs unchanged.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyFocusableItem implements Function4 {
    public final List $items;
    public final Function1 $onClick;
    public final Function1 $onFocusChange;
    public final List $requesters;
    public final MutableIntState $selectedIndex;
    public final float $spacing;

    public LazyFocusableItem(List list, float f, List list2, Function1 transform, Function1 transform2, MutableIntState mutableIntState) {
        this.$items = list;
        this.$spacing = f;
        this.$requesters = list2;
        this.$onFocusChange = transform;
        this.$onClick = transform2;
        this.$selectedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        int i3;
        // When the caller left the scope bits unsettled, the composer is asked and 4 (changed) or
        // 2 (unchanged) is recorded; the index bits get 32 or 16 the same way.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal exactly 146, which holds the
        // "unchanged" marks for scope (2) and index (16) and a clear bit 0.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The index must be within items, since List.get throws otherwise; the requester
            // lookup uses getOrNull and passes null when requesters is shorter.
            SourceItem sourceItem = (SourceItem) this.$items.get(i);
            composer.startReplaceGroup(2145466811);
            boolean z = this.$selectedIndex.getIntValue() == i;
            FocusRequester requesterAt = (FocusRequester) CollectionsKt.getOrNull(this.$requesters, i);
            int i4 = (i3 & 112) ^ 48;
            // True when the flags mark the index as changed (32), or in the other flag cases when
            // composer.changed(i) reports a change; either way the remembered callback is rebuilt
            // for the new index.
            boolean z2 = (i4 > 32 && composer.changed(i)) || (i3 & 48) == 32;
            // Remembered values are read in call order, so the two remember blocks must keep this
            // order across recompositions.
            Object objRememberedValue = composer.rememberedValue();
            if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SelectIndexTransform(this.$selectedIndex, i);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 transform = (Function1) objRememberedValue;
            // The click callback is rebuilt when either onClick or the index changed.
            boolean zChanged = composer.changed(this.$onClick) | ((i4 > 32 && composer.changed(i)) || (i3 & 48) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ClickCallback(this.$onClick, i, (byte) 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            LiveEventDetailScreenKt.sourceCard(sourceItem, this.$spacing, z, requesterAt, transform, this.$onFocusChange, (Function0) objRememberedValue2, composer, EventSource.flags);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
