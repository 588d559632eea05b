/*
 * Draws one chip of an indexed lazy list in Compose, taking the item scope, the item index, the
 * composer and a changed-bit mask. It skips the body when the mask says nothing changed. Otherwise
 * it looks up the label for the index, works out whether the item is selected and focused, picks
 * its FocusRequester, and remembers three callbacks: a focus handler, a click handler and a
 * key-navigation handler. Each callback is rebuilt only when the index or a captured function or
 * list changes, and all of them go to LiveEventsTabContent.LiveEventsTabChip.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public final class IndexedLazyItemContent implements Function4 {
    public final ArrayList labels;
    public final int selectedIndex;
    public final boolean hasFocus;
    public final List focusRequesters;
    public final Function0 onItemFocused;
    public final Function1 onItemClick;
    public final Function0 onNavigateUp;
    public final ArrayList siblingItems;
    public final Function0 onNavigateDown;
    public final Function0 onNavigateBack;
    public final MutableIntState focusedIndex;

    public IndexedLazyItemContent(ArrayList arrayList, int i, boolean z, List list, Function0 nodeFactory, Function1 transform, Function0 nodeFactory2, ArrayList arrayList2, Function0 nodeFactory3, Function0 nodeFactory4, MutableIntState mutableIntState) {
        this.labels = arrayList;
        this.selectedIndex = i;
        this.hasFocus = z;
        this.focusRequesters = list;
        this.onItemFocused = nodeFactory;
        this.onItemClick = transform;
        this.onNavigateUp = nodeFactory2;
        this.siblingItems = arrayList2;
        this.onNavigateDown = nodeFactory3;
        this.onNavigateBack = nodeFactory4;
        this.focusedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int iIntValue2 = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue3 = ((Number) obj4).intValue();
        // Build the dirty mask from the scope and index parameters.
        int iIntValue;
        // When the caller set neither bit 2 nor bit 4 for the scope, this fills in 4 if the scope
        // changed or 2 if not.
        if ((iIntValue3 & 6) == 0) {
            iIntValue = (composer.changed(lazyItemScope) ? 4 : 2) | iIntValue3;
        } else {
            iIntValue = iIntValue3;
        }
        // The index bits work the same way: 32 for changed, 16 for unchanged.
        if ((iIntValue3 & 48) == 0) {
            iIntValue |= composer.changed(iIntValue2) ? 32 : 16;
        }
        // The body is skipped only when mask & 147 equals 146. With an incoming mask of 0 and both
        // parameters unchanged, the mask is 18, and 18 & 147 is 18, so the body runs.
        if (composer.shouldExecute((iIntValue & 147) != 146, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, iIntValue, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // labels.get throws for an index outside the list, so labels must cover every index
            // shown. focusRequesters below may be shorter, since getOrNull yields null.
            String str = (String) this.labels.get(iIntValue2);
            composer.startReplaceGroup(137718019);
            boolean z = this.selectedIndex == iIntValue2;
            MutableIntState mutableIntState = this.focusedIndex;
            // Focused needs this item to match the shared focusedIndex and the group to hold
            // focus.
            boolean z2 = mutableIntState.getIntValue() == iIntValue2 && this.hasFocus;
            List focusRequesters = this.focusRequesters;
            FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(focusRequesters, iIntValue2);
            // XOR with 48 maps the index bits: 32 (changed) gives 16, 16 (unchanged) gives 32, and
            // 0 (unknown) gives 48. Only that last case is above 32, and only then is the composer
            // asked directly.
            int indexBits = (iIntValue & 112) ^ 48;
            boolean z3 = indexBits > 32 && composer.changed(iIntValue2) || (iIntValue & 48) == 32;
            Function0 nodeFactory = this.onItemFocused;
            boolean zChanged = z3 | composer.changed(nodeFactory);
            // rememberedValue reads the next slot in call order, so the three remember steps must
            // keep this order. Each one must write back with updateRememberedValue when it
            // rebuilds its callback.
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ItemFocusLambda(iIntValue2, nodeFactory, mutableIntState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 transform = (Function1) objRememberedValue;
            Function1 transform2 = this.onItemClick;
            boolean zChanged2 = composer.changed(transform2) | (indexBits > 32 && composer.changed(iIntValue2) || (iIntValue & 48) == 32);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ClickCallback(transform2, iIntValue2, (byte) 4);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 nodeFactory2 = (Function0) objRememberedValue2;
            boolean z5 = indexBits > 32 && composer.changed(iIntValue2) || (iIntValue & 48) == 32;
            boolean z6 = composer.changedInstance(focusRequesters) | z5 | composer.changed(this.onNavigateUp);
            ArrayList siblingItems = this.siblingItems;
            boolean zChanged3 = z6 | composer.changedInstance(siblingItems) | composer.changed(this.onNavigateDown) | composer.changed(this.onNavigateBack) | composer.changed(transform2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new KeyNavigationHandler12(iIntValue2, this.focusRequesters, this.onNavigateUp, siblingItems, this.onNavigateDown, this.onNavigateBack, this.onItemClick);
                composer.updateRememberedValue(objRememberedValue3);
            }
            LiveEventsTabContent.LiveEventsTabChip(str, z, z2, focusRequester, transform, nodeFactory2, (Function1) objRememberedValue3, composer, 0);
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
