/*
 * Packages one of several Compose item bodies as a three-argument function, and variant picks
 * which card to render. Callers pass the item scope, the Composer and the changed-flags Integer.
 * Each branch first checks whether the work can be skipped. It may bracket the call with trace
 * events, then renders a card from the stored content callback and enabled flag.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SectionContentLambda implements Function3 {
    /**
     * Values 1 and 2 pick the album and plain see-all cards, and every other value except 0
     * renders the search result card.
     */
    public final byte variant;
    public final Function0 content;
    public final boolean enabled;

    public SectionContentLambda(byte variant, Function0 content, boolean enabled) {
        this.variant = variant;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Function0 nodeFactory = this.content;
        boolean enabled = this.enabled;
        switch (variant) {
            case 0:
                // Kind 0 is left out (README): it is compose-foundation's private AndroidSelectionHandles_android lambda (no public member reaches it); nothing builds kind 0.
                /*
                // The arguments are cast unchecked, so passing the wrong types throws
                // ClassCastException.
                return AndroidSelectionHandles_androidKt.vjspxkHoffCjRmriWH(
                        nodeFactory,
                        enabled,
                        (Modifier) p1,
                        (Composer) p2,
                        (Integer) p3);
                */
                return unitValue;
            case 1:
                // These casts throw ClassCastException if the arguments are not a LazyItemScope, a
                // Composer and an Integer, and a null Integer fails on unboxing.
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // getClass() is called only to throw NullPointerException early when the scope is
                // null; the scope is not used otherwise.
                lazyItemScope.getClass();
                // Example: flags 16 give 16 & 17 == 16, so the first argument is false and bit 0
                // is 0, which lets the composer skip; flags 0 or 17 give true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Trace events are emitted only while tracing is in progress, and this is
                    // checked before and after the card call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -428311577,
                                intValue,
                                -1,
                                "cv.tvplus.ui.screens.MusicHomeSections.<anonymous>.<anonymous>.<anonymous>.<anonymous>"
                                        + " (MusicScreen.kt:1454)");
                    }
                    // The card receives the stored callback, the enabled flag and 0 as its own
                    // changed flags.
                    MusicScreenKt.albumSeeAllCard(nodeFactory, enabled, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When nothing needs to run, skipToGroupEnd keeps the earlier output for this
                    // group instead of recomposing it.
                    composer.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                lazyItemScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                802980966,
                                intValue2,
                                -1,
                                "cv.tvplus.ui.screens.MusicHomeSections.<anonymous>.<anonymous>.<anonymous>.<anonymous>"
                                        + " (MusicScreen.kt:1421)");
                    }
                    MusicScreenKt.SeeAllCard(nodeFactory, enabled, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            default:
                // Any variant other than 0, 1 or 2 lands here, so an unexpected value renders a
                // search result card instead of failing.
                LazyItemScope lazyItemScope3 = (LazyItemScope) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                lazyItemScope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1832017893,
                                intValue3,
                                -1,
                                "cv.tvplus.ui.screens.SearchResults.<anonymous>.<anonymous>.<anonymous>"
                                        + " (SearchScreen.kt:1272)");
                    }
                    SearchScreenKt.SearchResultCard(nodeFactory, enabled, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
