package app.core;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Carries tab row arguments until composition. Kind 0 calls one TabRowDefaults helper and any
 * other kind calls the second, with identical arguments.
 */
public final class TabRowLambda implements Function2 {
    public final Modifier modifier;
    public final float indicatorWidth;
    public final long extraLong;
    public final int flagsA;
    public final int flagsB;
    public final TabRowDefaults defaults;
    public final byte kind;

    public TabRowLambda(TabRowDefaults defaults, Modifier modifier, float indicatorWidth, long extraLong, int flagsA, int flagsB, byte kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.modifier = modifier;
        this.indicatorWidth = indicatorWidth;
        this.extraLong = extraLong;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): R8-merged material3 TabRowDefaults Indicator/SecondaryIndicator restart lambda (private; the composables are Dp/Color-mangled, not callable from Java); nothing builds kind 0.
                /* // changedArg is unboxed to int, so a null value throws NullPointerException.
                return TabRowDefaults.EygNpP5QQLZqvsQ7ZA(this.defaults, this.modifier, this.indicatorWidth, this.extraLong, this.flagsA, this.flagsB, (Composer) composerArg, (Integer) changedArg); */
                return null;
            default:
                // Kind 1 is left out (README): R8-merged material3 TabRowDefaults indicator restart lambda (private); nothing builds kind 1.
                /* return TabRowDefaults.rhX8YioBegr6AUv9Lo(this.defaults, this.modifier, this.indicatorWidth, this.extraLong, this.flagsA, this.flagsB, (Composer) composerArg, (Integer) changedArg); */
                return null;
        }
    }
}
