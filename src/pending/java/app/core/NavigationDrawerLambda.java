/*
 * Adapts a Compose drawer call to a two-argument function that can be invoked later with a
 * Composer and change flags. The constructor captures every drawer parameter, and invoke forwards
 * them unchanged, together with the runtime Composer and int, to one of two NavigationDrawerKt
 * functions chosen by switchingId. The captured values are final, so repeated invocations always
 * pass identical drawer arguments.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class NavigationDrawerLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Zero selects the first NavigationDrawerKt function; any other value selects the second.
     */
    public final byte switchingId;
    public final DrawerState drawerState;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float drawerElevation;
    public final WindowInsets windowInsets;
    public final kotlin.jvm.functions.Function3 drawerContent;
    /**
     * The captured changedFlags and defaultFlags are passed before the composer, separately from
     * the changed int supplied to invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {

        return switch (this.switchingId) {

            case 0 -> {

                // p1 must be a Composer and p2 a boxed Integer; any other types throw
                // ClassCastException, and a null p2 throws NullPointerException on unboxing.
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                yield NavigationDrawerKt.jyiSAHX4Ir1DCawHg4(drawerState, modifier, shape, containerColor, contentColor, drawerElevation, windowInsets, drawerContent, changedFlags, defaultFlags, composer, changed);
            }

            default -> {

                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                yield NavigationDrawerKt.BKidiz6cu0gBkBiTi5(drawerState, modifier, shape, containerColor, contentColor, drawerElevation, windowInsets, drawerContent, changedFlags, defaultFlags, composer, changed);
            }

        };
    }

    /**
     * The argument order matches the forwarding calls, with switchingId taken last.
     */
    public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor, long contentColor, float drawerElevation, WindowInsets windowInsets, kotlin.jvm.functions.Function3 drawerContent, int changedFlags, int defaultFlags, byte switchingId) {
        this.switchingId = switchingId;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.drawerElevation = drawerElevation;
        this.windowInsets = windowInsets;
        this.drawerContent = drawerContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
