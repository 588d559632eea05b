package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * Restart lambda that calls SearchResultSection again with the captured arguments when Compose
 * recomposes this scope.
 */
public final class VodCategoryContent implements SuspendFunction2 {
    public final String title;
    public final ImageVector icon;
    public final long color;
    public final ChannelType shape;
    public final List items;
    public final Transform modifier;
    public final SuspendFunction2 content;
    public final KeyEventHandler2 colors;
    public final LazyListState listState;
    public final List extraItems;
    public final boolean enabled;
    public final int padding;
    public final Transform startPadding;
    public final Transform endPadding;
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composer, final Object o) {
        final Composer composer2 = (Composer) composer;
        ((Integer) o).getClass();
        // Setting bit 0 of changed forces the section to recompose instead of skipping.
        // updateChangedFlags converts both captured masks for this new invocation.
        SearchScreenKt.SearchResultSection(this.title, this.icon, this.color, this.shape, this.items, this.modifier, this.content, this.colors, this.listState, this.extraItems, this.enabled, this.padding, this.startPadding, this.endPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        return UnitValue.INSTANCE;
    }

    public VodCategoryContent(final String title, final ImageVector icon, final long color, final ChannelType shape, final List items, final Transform modifier, final SuspendFunction2 content, final KeyEventHandler2 colors, final LazyListState listState, final List extraItems, final boolean enabled, final int padding, final Transform startPadding, final Transform endPadding, final int changed, final int changedFlags) {
        this.title = title;
        this.icon = icon;
        this.color = color;
        this.shape = shape;
        this.items = items;
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.listState = listState;
        this.extraItems = extraItems;
        this.enabled = enabled;
        this.padding = padding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}
