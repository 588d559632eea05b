/*
 * Stores every argument of one lazy grid call so Compose can run it again: invoke receives a
 * Composer and an int, then calls LazyHorizontalGrid or LazyVerticalGrid with the saved values.
 * The two constructors take the same types with the two arrangement parameters swapped, and that
 * order alone sets $$kind. No field changes after construction, so each invoke repeats the same
 * call apart from the Composer.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContent implements Function2 {
    // 0 and 1 select which grid function invoke() delegates to
    public final byte $$kind;
    public final PaddingValues contentPadding;
    public final GridCells cells;
    public final FlingBehavior flingBehavior;
    public final LazyGridState gridState;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    public final Modifier modifier;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    /**
     * The three change masks forwarded to the grid call; invoke runs the first two through
     * updateChangedFlags and passes the third as is.
     */
    public final int changed;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Chosen when a Horizontal arrangement comes before a Vertical one, e.g. (cells, modifier,
     * state, padding, false, Arrangement.Start, Arrangement.Top, ...), and sets kind 1, which
     * invoke maps to LazyHorizontalGrid.
     */
    public LazyGridContent(GridCells cellsInput, Modifier modifierInput, LazyGridState gridStateInput, PaddingValues contentPaddingInput, boolean reverseLayoutInput, Arrangement.Horizontal horizontalArrangementInput, Arrangement.Vertical verticalArrangementInput, FlingBehavior flingBehaviorInput, boolean userScrollEnabledInput, OverscrollEffect overscrollEffectInput, Function1 transform, int flag1, int flag2, int flag3) {
        this.$$kind = (byte)1;
        this.cells = cellsInput;
        this.modifier = modifierInput;
        this.gridState = gridStateInput;
        this.contentPadding = contentPaddingInput;
        this.reverseLayout = reverseLayoutInput;
        this.horizontalArrangement = horizontalArrangementInput;
        this.verticalArrangement = verticalArrangementInput;
        this.flingBehavior = flingBehaviorInput;
        this.userScrollEnabled = userScrollEnabledInput;
        this.overscrollEffect = overscrollEffectInput;
        this.content = transform;
        this.changed = flag1;
        this.changedFlags = flag2;
        this.changedFlags2 = flag3;
    }

    /**
     * Chosen when the Vertical arrangement comes first and sets kind 0, giving LazyVerticalGrid.
     * If both arrangement arguments have type Arrangement.HorizontalOrVertical, both constructors
     * apply and the call does not compile, so one of them must be typed or cast.
     */
    public LazyGridContent(GridCells cellsInput, Modifier modifierInput, LazyGridState gridStateInput, PaddingValues contentPaddingInput, boolean reverseLayoutInput, Arrangement.Vertical verticalArrangementInput, Arrangement.Horizontal horizontalArrangementInput, FlingBehavior flingBehaviorInput, boolean userScrollEnabledInput, OverscrollEffect overscrollEffectInput, Function1 transform, int flag1, int flag2, int flag3) {
        this.$$kind = (byte)0;
        this.cells = cellsInput;
        this.modifier = modifierInput;
        this.gridState = gridStateInput;
        this.contentPadding = contentPaddingInput;
        this.reverseLayout = reverseLayoutInput;
        this.verticalArrangement = verticalArrangementInput;
        this.horizontalArrangement = horizontalArrangementInput;
        this.flingBehavior = flingBehaviorInput;
        this.userScrollEnabled = userScrollEnabledInput;
        this.overscrollEffect = overscrollEffectInput;
        this.content = transform;
        this.changed = flag1;
        this.changedFlags = flag2;
        this.changedFlags2 = flag3;
    }

    @Override
    public final Object invoke(Object composerEvent, Object compositionLocal) {
        Composer composer = (Composer)composerEvent;
        int flags = (Integer)compositionLocal;
        // Any kind other than 0 takes the horizontal branch; each grid call gets the two
        // arrangements in the order its own signature expects.
        if (this.$$kind != 0) {
            // ORing 1 sets the lowest bit of the first mask before updateChangedFlags processes
            // it; the vertical branch does the same.
            LazyGridDslKt.LazyHorizontalGrid(this.cells, this.modifier, this.gridState, this.contentPadding, this.reverseLayout, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.changedFlags2);
        } else {
            LazyGridDslKt.LazyVerticalGrid(this.cells, this.modifier, this.gridState, this.contentPadding, this.reverseLayout, this.verticalArrangement, this.horizontalArrangement, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.changedFlags2);
        }
        // The grid is emitted by the call above; Unit is only the Function2 result.
        return Unit.INSTANCE;
    }
}
