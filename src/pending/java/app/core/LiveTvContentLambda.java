/*
 * A composable lambda body with two variants, chosen by the constructor that was used. Variant 0
 * draws a "Live TV" content section whose rows come from a remembered nested lambda built from the
 * list state, two lists, callbacks and a state holder. Variant 1 draws a view-all card,
 * remembering a click action and a dispatcher across recompositions and rebuilding each one only
 * when its inputs change. Both variants skip their work when the composer reports that nothing
 * needs redoing, and wrap it in trace events while tracing is active.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LiveTvContentLambda implements Function3 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke branches on it.
     */
    public final byte kind;
    /**
     * The meaning of these shared fields depends on kind: subject is the list state or the
     * category, firstData and secondData are the two lists or the metadata provider and invoker,
     * and extra is the row callback or the int state.
     */
    public final Object subject;
    public final Object firstData;
    public final Object secondData;
    public final Function0 action;
    public final Object onSelect;
    public final Object extra;
    public final MutableState mutableState;

    public LiveTvContentLambda(LazyListState lazyListState, List list, List list2, Function0 action, Object onSelect, Function1 function1, MutableState mutableState) {
        this.kind = (byte) 0;
        this.subject = lazyListState;
        this.firstData = list;
        this.secondData = list2;
        this.action = action;
        this.onSelect = onSelect;
        this.extra = function1;
        this.mutableState = mutableState;
    }

    public LiveTvContentLambda(Object onSelect, CategoryModel categoryModel, Function0 action, MetadataProvider metadataProvider, DeferredInvoker deferredInvoker, MutableIntState mutableIntState, MutableState mutableState) {
        this.kind = (byte) 1;
        this.onSelect = onSelect;
        this.subject = categoryModel;
        this.action = action;
        this.firstData = metadataProvider;
        this.secondData = deferredInvoker;
        this.extra = mutableIntState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        byte b = this.kind;
        Object extraValue = this.extra;
        Object secondValue = this.secondData;
        Object firstValue = this.firstData;
        Object subjectValue = this.subject;
        switch (b) {
            case 0:
                LazyListState lazyListState = (LazyListState) subjectValue;
                List list = (List) firstValue;
                List list2 = (List) secondValue;
                Function1 function1 = (Function1) extraValue;
                // (intValue & 17) != 16 decides whether the arguments count as changed. For
                // example, 16 gives false, so shouldExecute may let the composer skip, while 0 or
                // 17 gives true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1843784861, intValue, -1, "cv.tvplus.ui.screens.HomeContent.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:2783)");
                    }
                    // The row content is wrapped in a remembered composable lambda, so the section
                    // receives a stable lambda while the rows are built from this call's values.
                    HomeScreenKt.ContentSection("Live TV", null, ComposableLambdaKt.rememberComposableLambda(1284285599, true, new HomeRowContent(lazyListState, list, list2, this.action, this.onSelect, function1, this.mutableState), composer, 54), composer, 3078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's previous output rather than emitting nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CategoryModel categoryModel = (CategoryModel) subjectValue;
                MetadataProvider metadataProvider = (MetadataProvider) firstValue;
                DeferredInvoker deferredInvoker = (DeferredInvoker) secondValue;
                MutableIntState mutableIntState = (MutableIntState) extraValue;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1352451115, intValue, -1, "cv.tvplus.ui.screens.LiveTVContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:4546)");
                    }
                    Object selectCallback = this.onSelect;
                    // The single | makes both changed checks run, so each one records its value in
                    // the composer's slots even when the first already reports a change.
                    boolean clickChanged = composer.changed(selectCallback) | composer.changedInstance(categoryModel);
                    Object rememberedClick = composer.rememberedValue();
                    // The empty sentinel means nothing has been remembered yet, as on the first
                    // composition, so the click action is created then.
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new ItemClickAction(selectCallback, categoryModel, (byte) 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickCallback = (Function0) rememberedClick;
                    Function0 actionCallback = this.action;
                    boolean actionChanged = composer.changed(actionCallback);
                    // rememberedValue reads slots by position, so the two remembered values must
                    // be read in this same order on every composition.
                    Object rememberedDispatcher = composer.rememberedValue();
                    // Only a change of the action callback rebuilds the dispatcher; the int state
                    // and the mutable state are captured at creation time.
                    if (actionChanged || rememberedDispatcher == Composer.Companion.getEmpty()) {
                        rememberedDispatcher = new ActionDispatcher(actionCallback, mutableIntState, this.mutableState, (byte) 17);
                        composer.updateRememberedValue(rememberedDispatcher);
                    }
                    // The card gets the click callback, the dispatcher as a one-argument callback,
                    // and the metadata provider and invoker.
                    HomeScreenKt.ViewAllCard(clickCallback, (Function1) rememberedDispatcher, metadataProvider, deferredInvoker, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // As in variant 0, skipping leaves the previously drawn card in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
