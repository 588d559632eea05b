/*
 * Renders one row of an indexed lazy list of speech-to-text models. Compose calls invoke with the
 * item scope, the row index, the composer and change flags. The code looks up the model at that
 * index, builds its name, description, selection state and style, and draws it with SttModelCard.
 * The click handler is an ItemClickHandler kept in the composer's remembered slot and rebuilt only
 * when its inputs change. The two branches of the switch run the same steps and differ only in the
 * replace-group key and the byte code handed to ItemClickHandler.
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
import kotlin.jvm.internal.Intrinsics;

/** Content of an indexed lazy list item; {@link #type} selects the replace group and the click handler variant. */
public final class IndexedItemContent3 implements Function4 {
    /**
     * Indexed by the row index given to invoke; an index past its size makes get throw
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;
    /**
     * Passed with onSecond to the ItemClickHandler; a new instance of either makes the remembered
     * handler be rebuilt.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final byte type;
    /**
     * Compared with each model's id through Intrinsics.areEqual, so a null key matches only a
     * model whose id is null.
     */
    public final String selectedKey;
    /**
     * Looked up by the model object itself; a missing entry, or one mapped to null, falls back to
     * EmptyState.INSTANCE.
     */
    public final Map stylesByItem;

    public IndexedItemContent3(
            ArrayList items,
            String selectedKey,
            Map stylesByItem,
            Function1 onFirst,
            Function1 onSecond,
            byte type) {
        this.type = type;
        this.items = items;
        this.selectedKey = selectedKey;
        this.stylesByItem = stylesByItem;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    /**
     * Takes a LazyItemScope, the item index, the Composer and the changed bit flags, and always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        String selectedKey = this.selectedKey;
        Map stylesByItem = this.stylesByItem;
        ArrayList items = this.items;
        Function1 onFirst = this.onFirst;
        Function1 onSecond = this.onSecond;
        switch (this.type) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the caller sent no change bits for the scope, the composer compares it
                // itself and records changed or unchanged; the index gets the same treatment next.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless both tracked arguments are known to be unchanged and the
                // composer allows skipping; otherwise skipToGroupEnd reuses the earlier output.
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    SttModel item = (SttModel) items.get(index);
                    composer.startReplaceGroup(-1160818396);
                    String displayName = SettingsScreenKt.modelDisplayName(item);
                    String description = SettingsScreenKt.formatDescription(item);
                    boolean isSelected = Intrinsics.areEqual(selectedKey, item.id);
                    ComposeModifier style = (ComposeModifier) stylesByItem.get(item);
                    if (style == null) {
                        style = EmptyState.INSTANCE;
                    }
                    short weight = item.sizeMb;
                    // The non-short-circuit | makes the composer record all three inputs on every
                    // pass, which keeps its slot order stable; the model is tracked by its ordinal
                    // rather than by the object.
                    boolean inputsChanged = composer.changed(onFirst) | composer.changed(item.ordinal())
                            | composer.changed(onSecond);
                    Object rememberedValue = composer.rememberedValue();
                    // A fresh composition finds the Empty marker and always builds the handler;
                    // later passes reuse it while no input changed, so the card receives the same
                    // Function0 instance.
                    if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemClickHandler(onFirst, item, onSecond, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsScreenKt.SttModelCard(displayName, description, isSelected, style, weight, true, (Function0) rememberedValue, composer, 196608);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039820996, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
                    }
                    SttModel item = (SttModel) items.get(index);
                    // A different group key from the type 0 branch keeps the two variants'
                    // remembered values apart in the slot table.
                    composer.startReplaceGroup(703260223);
                    String displayName = SettingsScreenKt.modelDisplayName(item);
                    String description = SettingsScreenKt.formatDescription(item);
                    boolean isSelected = Intrinsics.areEqual(selectedKey, item.id);
                    ComposeModifier style = (ComposeModifier) stylesByItem.get(item);
                    if (style == null) {
                        style = EmptyState.INSTANCE;
                    }
                    short weight = item.sizeMb;
                    boolean inputsChanged = composer.changed(onFirst) | composer.changed(item.ordinal())
                            | composer.changed(onSecond);
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // Same as the type 0 branch except for code 1, which ItemClickHandler
                        // receives to pick its click variant.
                        rememberedValue = new ItemClickHandler(onFirst, item, onSecond, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SettingsScreenKt.SttModelCard(displayName, description, isSelected, style, weight, true, (Function0) rememberedValue, composer, 196608);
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
    }
}
