/*
 * Renders one row of a Compose lazy list of speech-to-text models. Compose calls invoke with the
 * item scope, the row index, the composer and change flags, and the row's model is looked up in
 * items by that index. Both branches format the model's description and name, take its state from
 * stateMap and its duration from durationMap, then pass these with two remembered click callbacks
 * to SettingsScreenKt.SttManageRow. The type byte changes only the replace-group key and which
 * ActionRunner2 kinds the callbacks get: 0 and 1 for type 0, and 2 and 3 for any other value.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent3 implements Function4 {

    /**
     * 0 selects the first branch, and every other value selects the default branch.
     */
    public final byte type;

    /**
     * Read by the row index that Compose passes in, so it must cover every index the list shows,
     * and each element must be an SttModel.
     */
    public final ArrayList items;
    /**
     * Keyed by SttModel with ComposeModifier values; a model with no entry is shown with
     * EmptyState.
     */
    public final Map stateMap;
    /**
     * Keyed by SttModel with Long values; a model with no entry gets a duration of 0.
     */
    public final Map durationMap;
    /**
     * Handed to ActionRunner2 to build the first callback of each row; footerState builds the
     * second.
     */
    public final Function1 headerState;
    public final Function1 footerState;

    public LazyItemContent3(ArrayList items, Map stateMap, Map durationMap, Function1 headerState, Function1 footerState, byte type) {
        this.type = type;
        this.items = items;
        this.stateMap = stateMap;
        this.durationMap = durationMap;
        this.headerState = headerState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object scope, Object local, Object composer, Object flags) {
        switch (this.type) {
            case 0: {

                LazyItemScope scope1 = (LazyItemScope)scope;
                int index = ((Number)local).intValue();
                Composer composer1 = (Composer)composer;
                int dirty = ((Number)flags).intValue();
                int changedBit;
                // Compose change flags for the scope and the index
                if ((dirty & 6) == 0) {
                    if (composer1.changed(scope1)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }

                    dirty |= changedBit;
                }

                // The index gets the same treatment in the bits masked by 48: 32 means changed and
                // 16 means same.
                if ((dirty & 48) == 0) {
                    if (composer1.changed(index)) {
                        changedBit = 32;
                    } else {
                        changedBit = 16;
                    }

                    dirty |= changedBit;
                }

                // The body runs unless the masked bits equal 146, which needs scope same (2),
                // index same (16), bit 128 set and bit 1 clear. For example, dirty 146 skips,
                // while dirty 162 (index changed) masks to 130 and runs.
                if (composer1.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }

                    // Throws if index is outside items, or if the element is not an SttModel.
                    SttModel item = (SttModel) this.items.get(index);

                    // The group key differs from the default branch's key (-834265040), so Compose
                    // keeps the remembered slots of the two branches apart.
                    composer1.startReplaceGroup(1139134087);

                    String description = SettingsScreenKt.formatDescription(item);
                    String optionText = SettingsScreenKt.modelDisplayName(item);
                    ComposeModifier stateMap = (ComposeModifier)this.stateMap.get(item);
                    if (stateMap == null) {
                        stateMap = EmptyState.INSTANCE;
                    }

                    Long duration = (Long) this.durationMap.get(item);
                    long durationMillis = duration != null ? duration.longValue() : 0L;
                    short code = item.sizeMb;

                    // The non-short-circuit | makes both changed calls run every time. The
                    // callback is rebuilt only when headerState or the model's ordinal changed, or
                    // when nothing is remembered yet, so recompositions with the same inputs reuse
                    // one ActionRunner2.
                    boolean changed = composer1.changed(this.headerState) | composer1.changed(item.ordinal());
                    Object headerCallback = composer1.rememberedValue();
                    if (changed || headerCallback == Composer.Companion.getEmpty()) {
                        headerCallback = new ActionRunner2(this.headerState, item, (byte)0);
                        composer1.updateRememberedValue(headerCallback);
                    }
                    Function0 headerCallback1 = (Function0)headerCallback;

                    Object footerCallback;
                    changed = composer1.changed(this.footerState) | composer1.changed(item.ordinal());
                     // This second rememberedValue read returns the next slot, so the footer
                     // callback is stored separately from the header callback.
                     footerCallback = composer1.rememberedValue();
                    if (changed || footerCallback == Composer.Companion.getEmpty()) {
                        footerCallback = new ActionRunner2(footerState, item, (byte)1);
                        composer1.updateRememberedValue(footerCallback);
                    }

                    SettingsScreenKt.SttManageRow(description, optionText, (ComposeModifier) stateMap, durationMillis, code, headerCallback1, (Function0) footerCallback, composer1, 0);

                    composer1.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the row's previous composition in place.
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope1 = (LazyItemScope)scope;
                int index = ((Number)local).intValue();
                Composer composer2 = (Composer)composer;
                int dirty = ((Number)flags).intValue();
                int changedBit;
                // Compose change flags for the scope and the index
                if ((dirty & 6) == 0) {
                    if (composer2.changed(scope1)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }

                    dirty |= changedBit;
                }

                if ((dirty & 48) == 0) {
                    if (composer2.changed(index)) {
                        changedBit = 32;
                    } else {
                        changedBit = 16;
                    }

                    dirty |= changedBit;
                }

                if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }

                    SttModel item = (SttModel) this.items.get(index);

                    // A different group key from the first branch, which stops the two layouts
                    // from sharing remembered callbacks.
                    composer2.startReplaceGroup(-834265040);


                    String description = SettingsScreenKt.formatDescription(item);
                    String optionText = SettingsScreenKt.modelDisplayName(item);
                    ComposeModifier stateMap = (ComposeModifier)this.stateMap.get(item);
                    if (stateMap == null) {
                        stateMap = EmptyState.INSTANCE;
                    }

                    Long duration = (Long)this.durationMap.get(item);
                    long durationMillis = duration != null ? duration.longValue() : 0L;
                    short code = item.sizeMb;

                    boolean changed = composer2.changed(this.headerState) | composer2.changed(item.ordinal());
                    Object headerCallback = composer2.rememberedValue();
                    if (changed || headerCallback == Composer.Companion.getEmpty()) {
                        // ActionRunner2 kinds 2 and 3 here replace the 0 and 1 used by the first
                        // branch; the model and state functions are the same.
                        headerCallback = new ActionRunner2(headerState, item, (byte)2);
                        composer2.updateRememberedValue(headerCallback);
                    }
                    Function0 onItemSelected = (Function0) headerCallback;

                    boolean checked = composer2.changed(this.footerState) | composer2.changed(item.ordinal());
                    Object unloadCallback = composer2.rememberedValue();
                    if (checked || unloadCallback == Composer.Companion.getEmpty()) {
                        unloadCallback = new ActionRunner2(footerState, item, (byte)3);
                        composer2.updateRememberedValue(unloadCallback);
                    }
                    Function0 onUnloadModel = (Function0) unloadCallback;

                    SettingsScreenKt.SttManageRow(description, optionText, (ComposeModifier) stateMap, durationMillis, code, onItemSelected, onUnloadModel, composer2, 0);



                    composer2.endReplaceGroup();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

}
