/*
 * Renders the closing show-more card of a home-screen lazy row, and classId picks one of three
 * variants. Case 0 checks the VOD_ITEMS section and passes 140 and 225. Case 1 wraps the card in a
 * 196-wide top-start Box, checks LIVE_EVENTS and passes 196 and 110. Every other value checks
 * RADIO_ITEMS and passes 120 and 120. Each variant reads the shared FocusItem in uiState, keeps a
 * focus handler and a key handler cached in the composer until their captured inputs change, and
 * hands both to HomeScreenKt.EnhancedShowMoreCard. invoke expects its arguments as LazyItemScope,
 * Composer and Integer flags, in that order.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HomeRowItemContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 and 1 each have their own case, and any other value falls to
     * the RADIO_ITEMS variant.
     */
    public final byte classId;
    /**
     * Holds the FocusItem whose section and isShowMore flag decide the card's show-more state; it
     * is also captured by each FocusChangeHandler.
     */
    public final MutableState uiState;
    public final FocusRequester focusRequester;
    public final Function0 onClick;
    /**
     * Passed both to the card and to every DirectionKeyHandler4, so a new instance forces a new
     * key handler.
     */
    public final Function0 rowContent;
    public final Function1 focusHandler;

    public HomeRowItemContent(Function0 rowContent, FocusRequester focusRequester, Function0 onClick, Function1 focusHandler, MutableState uiState, byte classId) {
        this.classId = classId;
        this.rowContent = rowContent;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.focusHandler = focusHandler;
        this.uiState = uiState;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object dirtyArg) {
        Unit unitValue = Unit.INSTANCE;
        int dirty = (Integer) dirtyArg;
        MutableState mutableState = this.uiState;
        Function1 keyEventHandler3 = this.focusHandler;
        Function0 onClick = this.onClick;
        switch (this.classId) {
            case 0: {
                LazyItemScope items = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                // The first argument is false only when bit 16 is set and bit 1 is clear, which
                // lets the composer skip. For example, flags 16 give 16 & 17 = 16, so the body may
                // be skipped, while flags 17 give 17, so it runs.
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1513986782, dirty, -1, "cv.tvplus.ui.screens.HomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:3285)");
                    }

                    // The show-more state is true only when the focused section is this row's
                    // section and its isShowMore flag is set. Focus on another row leaves this
                    // card false.
                    boolean isShowMore = ((FocusItem) mutableState.getValue()).section == ContentType2.VOD_ITEMS && ((FocusItem) mutableState.getValue()).isShowMore;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedFocusHandler = composer.rememberedValue();
                    // The handler is rebuilt only on the first composition (empty slot) or when
                    // onClick changes. mutableState is not compared, so a new state object alone
                    // keeps the old handler.
                    if (onClickChanged || rememberedFocusHandler == Composer.Companion.getEmpty()) {
                        // The byte matches this case (0) and tells FocusChangeHandler which row
                        // variant it serves.
                        rememberedFocusHandler = new FocusChangeHandler(onClick, mutableState, (byte) 0);
                        composer.updateRememberedValue(rememberedFocusHandler);
                    }
                    Function1 onFocusChanged = (Function1) rememberedFocusHandler;

                    Function0 rowContent = this.rowContent;
                    // The non-short-circuit | makes both changed calls run on every pass. The
                    // composer reads one slot per call, so skipping the second call would shift
                    // every later slot read.
                    boolean handlersChanged = composer.changed(rowContent) | composer.changed(keyEventHandler3);
                    Object rememberedKeyHandler = composer.rememberedValue();
                    if (handlersChanged || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        rememberedKeyHandler = new DirectionKeyHandler4(keyEventHandler3, rowContent);
                        composer.updateRememberedValue(rememberedKeyHandler);
                    }
                    Function1 onKeyEvent = (Function1) rememberedKeyHandler;

                    // The flag value is handed through unchanged; its bits are not derived here.
                    HomeScreenKt.EnhancedShowMoreCard(rowContent, focusRequester, isShowMore, onFocusChanged, onKeyEvent, 140.0f, 225.0f, true, composer, 14352432);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the flags allow skipping: the previous output of this group is
                    // kept as is.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1460871454, dirty, -1, "cv.tvplus.ui.screens.HomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:3052)");
                    }

                    // A fixed 196-wide modifier for the Box, which matches the first float later
                    // passed to the card in this case.
                    Modifier modifier = ComposeJavaCallsKt.modifierWidth(Modifier.Companion, 196.0f);

                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 nodeFactory = nodeCompanion.getConstructor();
                    // Node creation needs an applier; without one, invalidApplier is called before
                    // any node is touched.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts the layout node that endNode closes further down. The two calls must
                    // stay paired, or the composer's group structure goes out of balance.
                    composer.startReusableNode();
                    // On first insertion a new node is built from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeUpdater = composer;
                    // Applies the measure policy and the composition locals to the new node.
                    LayoutNodeSetup.setPolicyAndLocals(nodeCompanion, nodeUpdater, measurePolicy, nodeUpdater, localMap);
                    // Updates the composite key hash and yields the setter used for the modifier.
                    UpdaterCalls.set(nodeUpdater, materializedModifier, NodeUpdater.setNodeUpdates(nodeCompanion, nodeUpdater, compositeKeyHash, nodeUpdater));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Same rule as the other variants, but keyed to LIVE_EVENTS.
                    boolean isShowMore = ((FocusItem) mutableState.getValue()).section == ContentType2.LIVE_EVENTS && ((FocusItem) mutableState.getValue()).isShowMore;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedFocusHandler = composer.rememberedValue();
                    if (onClickChanged || rememberedFocusHandler == Composer.Companion.getEmpty()) {
                        // Byte 1 marks the live-events variant for FocusChangeHandler.
                        rememberedFocusHandler = new FocusChangeHandler(onClick, mutableState, (byte) 1);
                        composer.updateRememberedValue(rememberedFocusHandler);
                    }
                    Function1 onFocusChanged2 = (Function1) rememberedFocusHandler;

                    Function0 rowContent = this.rowContent;
                    boolean handlersChanged = composer.changed(rowContent) | composer.changed(keyEventHandler3);
                    Object rememberedKeyHandler = composer.rememberedValue();
                    if (handlersChanged || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        rememberedKeyHandler = new DirectionKeyHandler4(keyEventHandler3, rowContent);
                        composer.updateRememberedValue(rememberedKeyHandler);
                    }
                    Function1 onKeyEvent2 = (Function1) rememberedKeyHandler;

                    // The card is emitted inside the Box node, so it must come before endNode.
                    HomeScreenKt.EnhancedShowMoreCard(rowContent, focusRequester, isShowMore, onFocusChanged2, onKeyEvent2, 196.0f, 110.0f, true, composer, 14352432);
                    // Closes the Box node opened by startReusableNode; only this case creates a
                    // node.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            // Any classId other than 0 or 1 lands here, so an unexpected value renders the radio
            // card rather than failing.
            default: {
                LazyItemScope items = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1018852444, dirty, -1, "cv.tvplus.ui.screens.HomeContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:3514)");
                    }

                    boolean isShowMore = ((FocusItem) mutableState.getValue()).section == ContentType2.RADIO_ITEMS && ((FocusItem) mutableState.getValue()).isShowMore;
                    boolean onClickChanged = composer.changed(onClick);
                    Object rememberedFocusHandler = composer.rememberedValue();
                    if (onClickChanged || rememberedFocusHandler == Composer.Companion.getEmpty()) {
                        // Byte 2 is passed even when classId is 3 or higher, because this branch
                        // covers all remaining values.
                        rememberedFocusHandler = new FocusChangeHandler(onClick, mutableState, (byte) 2);
                        composer.updateRememberedValue(rememberedFocusHandler);
                    }
                    Function1 onFocusChanged3 = (Function1) rememberedFocusHandler;

                    Function0 rowContent = this.rowContent;
                    boolean handlersChanged = composer.changed(rowContent) | composer.changed(keyEventHandler3);
                    Object rememberedKeyHandler = composer.rememberedValue();
                    if (handlersChanged || rememberedKeyHandler == Composer.Companion.getEmpty()) {
                        rememberedKeyHandler = new DirectionKeyHandler4(keyEventHandler3, rowContent);
                        composer.updateRememberedValue(rememberedKeyHandler);
                    }
                    Function1 onKeyEvent3 = (Function1) rememberedKeyHandler;

                    // A square 120 by 120 card, with no wrapping Box, unlike case 1.
                    HomeScreenKt.EnhancedShowMoreCard(rowContent, focusRequester, isShowMore, onFocusChanged3, onKeyEvent3, 120.0f, 120.0f, true, composer, 14352432);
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
}
