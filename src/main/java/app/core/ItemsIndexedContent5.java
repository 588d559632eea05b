/*
 * Renders one row of a lazy list for one of three option lists, picked by kind. Compose calls
 * invoke with the item scope, the item index, the composer and a change-flag mask. Unless Compose
 * lets it skip, it looks up the option at that index and checks whether the option's id matches
 * selectedId. It remembers a click callback built from onSelect and that option, then passes the
 * label, the selected state and the callback to SettingsScreenKt.SubtitleOptionRow.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemsIndexedContent5 implements Function4 {
    public final List items;
    public final Function1 onSelect;
    /**
     * May be null. Branches 0 and 1 then treat a fixed default id as selected, while the last
     * branch compares against null and so marks no row selected.
     */
    public final String selectedId;
    /**
     * Picks the branch in invoke: 0 reads SizeOption elements, 1 reads EdgeStyleOption elements,
     * and any other value reads AccelerationOption elements. The elements of items must match, or
     * the cast in invoke throws ClassCastException.
     */
    public final byte kind;

    public ItemsIndexedContent5(List list, String str, Function1 transform, byte b) {
        this.kind = b;
        this.items = list;
        this.selectedId = str;
        this.onSelect = transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1 and 2 describe the scope argument. If the caller left them unset, they
                // are filled in here: 4 when the scope changed, 2 when it is the same.
                int i = intValue2 & 6;
                if (i == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 when changed, 16 when unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Masking with 147 and comparing with 146 gives the skip test. For example,
                // incoming flags 128 with an unchanged scope and index become 128|2|16 = 146, so
                // the first argument is false and Compose may skip this row.
                if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The row's group must still be closed, so skipToGroupEnd runs before the
                    // early return.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2039820996, intValue2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                }
                // The index comes from the lazy list. An index outside items throws, and an
                // element of the wrong type fails the cast.
                SizeOption sizeOption = (SizeOption) this.items.get(intValue);
                composer.startReplaceGroup(1009655085);
                String label = sizeOption.label;
                // With a null selectedId, the option whose id is "medium" shows as selected.
                boolean zEquals = sizeOption.id.equals(this.selectedId == null ? "medium" : this.selectedId);
                Function1 pushNotificationSettings = this.onSelect;
                // A bitwise | rather than || makes both changed checks run, so the composer
                // records the current value of each input.
                boolean zChanged = composer.changed(pushNotificationSettings) | composer.changedInstance(sizeOption);
                Object objRememberedValue = composer.rememberedValue();
                // A new callback is built on first composition (empty slot) or when onSelect or
                // the option instance has changed; otherwise the stored one is reused, which keeps
                // the lambda passed to the row stable.
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    SwitchActionLambda pushNotificationSettings2 = new SwitchActionLambda(pushNotificationSettings, sizeOption, (byte) 13);
                    composer.updateRememberedValue(pushNotificationSettings2);
                    objRememberedValue = pushNotificationSettings2;
                }
                // The flags value 0 passes no change information for these arguments to
                // SubtitleOptionRow.
                SettingsScreenKt.SubtitleOptionRow(label, zEquals, (Function0) objRememberedValue, composer, 0);
                // Closes the replace group opened above; start and end must stay paired on this
                // path.
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i2 = intValue4 & 6;
                if (i2 == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2039820996, intValue4, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                }
                EdgeStyleOption edgeStyleOption = (EdgeStyleOption) this.items.get(intValue3);
                composer2.startReplaceGroup(-215397085);
                String label2 = edgeStyleOption.label;
                // Same flow as branch 0, but a null selectedId selects the option with id
                // "outline", and the callback gets tag 14.
                boolean zEquals2 = edgeStyleOption.id.equals(this.selectedId == null ? "outline" : this.selectedId);
                Function1 pushNotificationSettings3 = this.onSelect;
                boolean zChanged2 = composer2.changed(pushNotificationSettings3) | composer2.changedInstance(edgeStyleOption);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    SwitchActionLambda pushNotificationSettings4 = new SwitchActionLambda(pushNotificationSettings3, edgeStyleOption, (byte) 14);
                    composer2.updateRememberedValue(pushNotificationSettings4);
                    objRememberedValue2 = pushNotificationSettings4;
                }
                SettingsScreenKt.SubtitleOptionRow(label2, zEquals2, (Function0) objRememberedValue2, composer2, 0);
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int i3 = intValue6 & 6;
                if (i3 == 0) {
                    intValue6 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (!composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2039820996, intValue6, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                }
                AccelerationOption accelerationOption = (AccelerationOption) this.items.get(intValue5);
                composer3.startReplaceGroup(248276643);
                String label3 = accelerationOption.label;
                // No fallback id here. String.equals(null) returns false, so a null selectedId
                // leaves every row unselected.
                boolean zEquals3 = accelerationOption.id.equals(this.selectedId);
                Function1 pushNotificationSettings5 = this.onSelect;
                boolean zChanged3 = composer3.changed(pushNotificationSettings5) | composer3.changedInstance(accelerationOption);
                Object objRememberedValue3 = composer3.rememberedValue();
                if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    SwitchActionLambda pushNotificationSettings6 = new SwitchActionLambda(pushNotificationSettings5, accelerationOption, (byte) 15);
                    composer3.updateRememberedValue(pushNotificationSettings6);
                    objRememberedValue3 = pushNotificationSettings6;
                }
                SettingsScreenKt.SubtitleOptionRow(label3, zEquals3, (Function0) objRememberedValue3, composer3, 0);
                composer3.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
