package app.core;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of a tab row call so that invoke() can replay it with a composer and flags.
 */
public final class TabRowContent implements Function2 {
    // selects which tab row function invoke() delegates to
    public final byte kind;
    public final int index;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long containerColor;
    public final long unselectedColor;
    public final float indicatorHeight;
    public final Function3 tabs;
    public final Function2 indicator;
    public final Function2 divider;
    public final int changed;
    public final int changedFlags;

    /**
     * The caller chooses the kind. 0 and 1 pick the first two functions, and any other value picks
     * the third.
     */
    public TabRowContent(int index, Modifier modifier, ScrollState scrollState, long containerColor, long unselectedColor, float indicatorHeight, Function3 tabs, Function2 indicator, Function2 divider, int changed, int changedFlags, byte kind) {
        this.kind = kind;
        this.index = index;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.tabs = tabs;
        this.indicator = indicator;
        this.divider = divider;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 1. The parameters arrive in a different order, with tabs second and
     * scrollState near the end, but each one lands in the matching field.
     */
    public TabRowContent(int index, Function3 contentFunction, Modifier modifier, long containerColor, long unselectedColor, float indicatorHeight, Function2 information, Function2 listener, ScrollState scrollState, int changed, int changedFlags) {
        this.kind = 1;
        this.index = index;
        this.tabs = contentFunction;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.indicator = information;
        this.divider = listener;
        this.scrollState = scrollState;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerEvent, Object compositionLocal) {
        Composer composer = (Composer) composerEvent;
        // Unboxing throws if flags is null or not an Integer.
        int flags = (Integer) compositionLocal;
        // All three branches pass the same arguments in the same order; only the target function
        // differs.
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): material3 TabRowKt's private restart lambda (ScrollableTabRow/TabRow overloads are Dp/Color-mangled, R8-merged library lambda); nothing builds kind 0.
                /* return TabRowKt.PfSP7hRQTHFRgfwFv1(this.index, this.modifier, this.scrollState, this.containerColor, this.unselectedColor, this.indicatorHeight, this.tabs, this.indicator, this.divider, this.changed, this.changedFlags, composer, flags); */
                return null;
            case 1:
                // Kind 1 is left out (README): material3 TabRowKt's private restart lambda (ScrollableTabRow/TabRow overloads are Dp/Color-mangled, R8-merged library lambda); nothing builds kind 1.
                /* return TabRowKt.rhX8YioBegr6AUv9Lo(this.index, this.modifier, this.scrollState, this.containerColor, this.unselectedColor, this.indicatorHeight, this.tabs, this.indicator, this.divider, this.changed, this.changedFlags, composer, flags); */
                return null;
            default:
                // Kind 2 is left out (README): material3 TabRowKt's private restart lambda (ScrollableTabRow/TabRow overloads are Dp/Color-mangled, R8-merged library lambda); nothing builds kind 2.
                /* return TabRowKt.SBuWJ6hkhjgiyaRKjM(this.index, this.modifier, this.scrollState, this.containerColor, this.unselectedColor, this.indicatorHeight, this.tabs, this.indicator, this.divider, this.changed, this.changedFlags, composer, flags); */
                return null;
        }
    }
}
