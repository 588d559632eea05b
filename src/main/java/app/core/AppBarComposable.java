package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the arguments of one of two AppBarKt calls so the call can be made later with a Composer
 * and an int. kind records which constructor built the object.
 */
public final class AppBarComposable implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    /**
     * A TwoArgFunction when kind is 0, a BottomAppBarScrollBehavior when kind is 1. invoke casts
     * by kind, so a mismatch throws ClassCastException.
     */
    public final Object slot;
    public final Function3 behavior;
    /**
     * flags and changed are forwarded untouched. The int passed to invoke travels separately as
     * the last argument.
     */
    public final int flags;
    public final int changed;

    // First constructor
    public AppBarComposable(Function3 behavior, Modifier modifier,
                            Function2 slot,
                            long containerColor, long contentColor,
                            float elevation, PaddingValues contentPadding,
                            WindowInsets windowInsets, int flags, int changed) {
        // The parameter order here differs from the second constructor, while several parameters
        // share types. Swapped arguments of the same type still compile.
        this.kind = 0;
        this.behavior = behavior;
        this.modifier = modifier;
        this.slot = slot;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.flags = flags;
        this.changed = changed;
    }

    // Second constructor
    public AppBarComposable(Modifier modifier,
                            long containerColor, long contentColor,
                            float elevation, PaddingValues contentPadding,
                            WindowInsets windowInsets, BottomAppBarScrollBehavior slot,
                            Function3 behavior, int flags, int changed) {
        // This constructor always produces kind 1, taking the default branch of invoke.
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.slot = slot;
        this.behavior = behavior;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Function2 slotFn = (Function2) this.slot;
                Composer composer = (Composer) composerObj;
                int code = (Integer) changedValue;
                // Arguments must follow the target's parameter order exactly. The two colour
                // values are raw longs and would silently swap if reordered.
                // Kind 0 is left out (README): it is material3 AppBarKt's private restart lambda BottomAppBar_Snr_uVM$lambda$12, whose target BottomAppBar-Snr_uVM takes Color/Dp value classes (mangled name, not callable from Java); nothing builds kind 0.
                /* return AppBarKt.K4f9LzQkekXiVe4DVZ(
                        this.behavior, this.modifier, slotFn,
                        this.containerColor, this.contentColor,
                        this.elevation, this.contentPadding,
                        this.windowInsets, this.flags, this.changed,
                        composer, code); */
                return null;
            }
            // Covers kind 1, the only other value a constructor sets.
            default: {
                BottomAppBarScrollBehavior slotBehavior = (BottomAppBarScrollBehavior) this.slot;
                Composer composer = (Composer) composerObj;
                int code = (Integer) changedValue;
                // Kind 1 is left out (README): it is material3 AppBarKt's private restart lambda BottomAppBar_e_3WI5M$lambda$15, whose target BottomAppBar-e-3WI5M takes Color/Dp value classes (mangled name, not callable from Java); nothing builds kind 1.
                /* return AppBarKt.sxdV1nVMVxu4wjxfmM(
                        this.modifier, this.containerColor, this.contentColor,
                        this.elevation, this.contentPadding, this.windowInsets,
                        slotBehavior, this.behavior, this.flags, this.changed,
                        composer, code); */
                return null;
            }
        }
    }
}
