/*
 * Packages every argument of one lazy staggered grid call so Compose can run it later as a
 * two-argument function of a Composer and an int. The two constructors differ in taking a vertical
 * or a horizontal arrangement and record which one in type. invoke switches on type and passes the
 * stored arguments, in each target's own parameter order, to
 * LazyStaggeredGridDslKt.EygNpP5QQLZqvsQ7ZA or fqgfJP0XvsUMBqsh4U. The fields are final, so every
 * call of invoke replays the same arguments.
 */
package app.core;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    /**
     * Chooses the target in invoke: 0 comes from the horizontal-arrangement constructor and 1 from
     * the vertical one, and any value other than 0 goes to fqgfJP0XvsUMBqsh4U.
     */
    public final byte type;
    public final StaggeredGridCells columns;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Holds either an Arrangement.Vertical or an Arrangement.Horizontal, and invoke casts it back
     * by type, so the two fields must stay paired.
     */
    public final Object arrangement;
    public final float spacing;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    public final int spanCount;
    public final int spanIndex;
    public final int spanOffset;

    public StaggeredGridContent(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, float spacing, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int spanCount, int spanIndex, int spanOffset) {
        this.type = (byte) 1;
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = verticalArrangement;
        this.spacing = spacing;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.spanCount = spanCount;
        this.spanIndex = spanIndex;
        this.spanOffset = spanOffset;
    }

    /**
     * Here spacing comes before the arrangement, the reverse of the other constructor, matching
     * the argument order of EygNpP5QQLZqvsQ7ZA, and the Horizontal parameter type is what picks
     * this overload.
     */
    public StaggeredGridContent(StaggeredGridCells columns, Modifier modifier, LazyStaggeredGridState state, PaddingValues contentPadding, boolean reverseLayout, float spacing, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int spanCount, int spanIndex, int spanOffset) {
        this.type = (byte) 0;
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.arrangement = horizontalArrangement;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.spanCount = spanCount;
        this.spanIndex = spanIndex;
        this.spanOffset = spanOffset;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.type) {
            case 0:
                return LazyStaggeredGridDslKt.EygNpP5QQLZqvsQ7ZA(this.columns, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.spacing, (Arrangement.Horizontal) this.arrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.spanCount, this.spanIndex, this.spanOffset, (Composer) composer, ((Integer) flags).intValue());
            default:
                return LazyStaggeredGridDslKt.fqgfJP0XvsUMBqsh4U(this.columns, this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, this.spacing, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, this.spanCount, this.spanIndex, this.spanOffset, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
