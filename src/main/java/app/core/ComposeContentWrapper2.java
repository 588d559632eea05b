/*
 * Deferred Compose call that draws one tab item from the stored title, index, selected flag and
 * node factory, and uses the variant to pick the screen function. The generic invoke unboxes its
 * arguments and forwards them to the typed invoke.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Compose content wrapper for a tab item; the variant picks the screen it belongs to. */
public final class ComposeContentWrapper2 implements Function2 {
    public final byte variant;
    public final String title;
    public final int index;
    public final boolean selected;
    public final Function0 nodeFactory;
    public final int changedFlags;

    public ComposeContentWrapper2(final String title, final int index, final boolean selected, final Function0 nodeFactory, final int changedFlags, final byte variant) {
        this.variant = variant;
        this.title = title;
        this.index = index;
        this.selected = selected;
        this.nodeFactory = nodeFactory;
        this.changedFlags = changedFlags;
    }

    public final Unit invoke(Composer composer, final int changed) {
        // Variant 0 picks MusicScreenKt.TabItem. Every other byte value, not just 1, falls through
        // to MusicSearchScreenKt.SearchTabItem.
        switch (this.variant) {
            case 0:
                // Both branches pass the stored flags with bit 1 set through updateChangedFlags.
                // The incoming changed argument is not used.
                MusicScreenKt.TabItem(
                    this.title,
                    this.index,
                    this.selected,
                    this.nodeFactory,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
            default:
                MusicSearchScreenKt.SearchTabItem(
                    this.title,
                    this.index,
                    this.selected,
                    this.nodeFactory,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
                );
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The cast throws ClassCastException if changed is not an Integer, and unboxing a null
        // throws NullPointerException.
        return this.invoke((Composer) composer, ((Integer) changed).intValue());
    }
}
