/*
 * Holds every argument of one SearchResultSection call together with two change masks, and replays
 * that call each time it is invoked with a Composer and an Integer. All fields are final and set
 * once, so each invocation passes the same values and only the masks are converted anew.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls SearchResultSection again with the captured arguments when Compose
 * recomposes this scope.
 */
public final class VodCategoryContent implements Function2 {
    public final String title;
    public final ImageVector icon;
    public final long color;
    public final ChannelType shape;
    public final List items;
    public final Function1 modifier;
    public final Function2 content;
    public final Function3 colors;
    public final LazyListState listState;
    public final List extraItems;
    public final boolean enabled;
    public final int padding;
    public final Function1 startPadding;
    public final Function1 endPadding;
    /**
     * Mask for the replayed call. Invoke ORs in bit 0 before converting, so for example 0x6
     * becomes 0x7 and 0x7 stays 0x7.
     */
    public final int changed;
    /**
     * Second mask. Invoke converts it without forcing any bit.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(final Object composer, final Object o) {
        // The cast throws ClassCastException unless the first argument is a Composer. The second
        // argument is only checked for null through getClass and is otherwise unused.
        final Composer composer2 = (Composer) composer;
        ((Integer) o).getClass();
        // Setting bit 0 of changed forces the section to recompose instead of skipping.
        // updateChangedFlags converts both captured masks for this new invocation.
        SearchScreenKt.SearchResultSection(this.title, this.icon, this.color, this.shape, this.items, this.modifier, this.content, this.colors, this.listState, this.extraItems, this.enabled, this.padding, this.startPadding, this.endPadding, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags));
        // Function2 must return a value, so Unit is returned. Nothing from the section call is
        // passed back.
        return Unit.INSTANCE;
    }

    /**
     * Parameters follow the order SearchResultSection takes them, with the two masks last.
     */
    public VodCategoryContent(final String title, final ImageVector icon, final long color, final ChannelType shape, final List items, final Function1 modifier, final Function2 content, final Function3 colors, final LazyListState listState, final List extraItems, final boolean enabled, final int padding, final Function1 startPadding, final Function1 endPadding, final int changed, final int changedFlags) {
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
