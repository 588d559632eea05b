/*
 * invoke casts its first argument to Composer and unboxes its second as an Integer. It then
 * forwards those two, along with the stored title, slots, sizes, insets, colors, scroll behavior
 * and two ints, to one of two AppBarKt functions picked by the stored byte.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Captures every argument of one top app bar call so it can be run later as a kotlin.jvm.functions.Function2 that
 * receives the Composer and an int. All fields are final and passed through unchanged.
 */
public final class TopAppBarSlot implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 actions;
    /**
     * Passed on unchanged as the second-to-last int before the composer, and never read or changed
     * here.
     */
    public final int changed;
    public final TopAppBarColors colors;
    public final float collapsedHeight;
    /**
     * Passed on unchanged as the last int before the composer.
     */
    public final int defaults;
    public final float expandedHeight;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function2 navigationIcon;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final kotlin.jvm.functions.Function2 title;
    /**
     * The selector read by invoke: 0 picks the first AppBarKt call, and every other byte picks the
     * second.
     */
    public final byte value;
    public final WindowInsets windowInsets;

    public TopAppBarSlot(kotlin.jvm.functions.Function2 title, Modifier modifier, kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, float expandedHeight, float collapsedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaults, byte value) {
        this.value = value;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.collapsedHeight = collapsedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // value selects which app bar variant is composed
        switch(this.value) {
            case 0: {
                Composer composer = (Composer)object;
                // The second argument must be a boxed Integer, or the cast throws
                // ClassCastException. A null argument fails when it is unboxed.
                int intValue = ((Integer)object1).intValue();
                return AppBarKt.dzSOdcapWE0AJFZtSH(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer, intValue);
            }
            // Covers every byte other than 0, negatives included, so any unexpected value still
            // leads to the second variant instead of an error.
            default: {
                Composer composer1 = (Composer)object;
                int intValue1 = ((Integer)object1).intValue();
                return AppBarKt.PRfqAA4tWNcwS2QCq0(this.title, this.modifier, this.navigationIcon, this.actions, this.expandedHeight, this.collapsedHeight, this.windowInsets, this.colors, this.scrollBehavior, this.changed, this.defaults, composer1, intValue1);
            }
        }
    }
}
