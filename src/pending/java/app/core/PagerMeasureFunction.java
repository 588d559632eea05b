/*
 * Function1 that runs one of two PagerMeasureKt measurement routines, chosen by a selector byte
 * fixed at construction. The constructor captures the measure scope, constraints, item provider,
 * spacing, orientation, alignments, reverse flag, page count and pager state. Each invoke unboxes
 * its argument to an int and passes it, with every captured value, to the chosen routine. It then
 * returns that routine's result unchanged.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    public final byte selector;
    public final LazyLayoutMeasureScope scope;
    public final long constraints;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long pageSpacing;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int pageCount;
    public final PagerState pagerState;

    /**
     * Arguments are stored by position whatever their names: measurementStrategy becomes
     * constraints, canScrollBackward becomes reverseLayout and direction becomes pageCount.
     */
    public PagerMeasureFunction(LazyLayoutMeasureScope lazyLayoutMeasureScope, long measurementStrategy, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long pageSpacing, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean canScrollBackward, int direction, PagerState pagerState, byte selector) {
        this.selector = selector;
        scope = lazyLayoutMeasureScope;
        constraints = measurementStrategy;
        itemProvider = pagerLazyLayoutItemProvider;
        this.pageSpacing = pageSpacing;
        this.orientation = orientation;
        horizontalAlignment = horizontal;
        verticalAlignment = vertical;
        reverseLayout = canScrollBackward;
        pageCount = direction;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object pixelOffset) {
        // Selector 0 picks the first routine; any other value, not only 1, falls to the default
        // routine.
        byte caseNum = selector;
        switch (caseNum) {
            case 0: {
                // The cast unboxes an Integer: a null argument throws NullPointerException, and
                // any other boxed type throws ClassCastException.
                int layoutDirection = (int) pixelOffset;
                return PagerMeasureKt.rhX8YioBegr6AUv9Lo(scope, constraints, itemProvider, pageSpacing, orientation, horizontalAlignment, verticalAlignment, reverseLayout, pageCount, pagerState, layoutDirection);
            }
            default: {
                int layoutDirection = (int) pixelOffset;
                return PagerMeasureKt.BKlRxusYMqJ3AAGzuF(scope, constraints, itemProvider, pageSpacing, orientation, horizontalAlignment, verticalAlignment, reverseLayout, pageCount, pagerState, layoutDirection);
            }
        }
    }
}
