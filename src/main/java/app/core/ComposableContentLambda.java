/*
 * Holds the arguments of one home card render and, when Compose calls it with a Composer and an
 * Integer, calls HomeScreenKt.renderHomeCard again with the same captured values. Every value of
 * kind leads to the same call, so the lambda acts as a restart block that redraws one card. The
 * Integer argument is not used beyond an unboxing cast.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    /**
     * Picks the switch branch in invoke; every value reaches the same render call.
     */
    public final byte kind;
    public final CategoryItem content;
    public final Function0 modifier;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final FocusRequester focusRequester;
    public final boolean isActive;
    /**
     * Changed-flags bits captured at creation; invoke sets their lowest bit before they are passed
     * on.
     */
    public final int flags;
    /**
     * Kept as a byte, so only the low 8 bits of the int given to the constructor survive.
     */
    public final byte mask;

    public ComposableContentLambda(CategoryItem content, Function0 modifier, boolean isEnabled, boolean isHighlighted, FocusRequester focusRequester, boolean isActive, int flags, int mask, byte kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
        this.focusRequester = focusRequester;
        this.isActive = isActive;
        this.flags = flags;
        // Narrowing cast: a mask of 0x1FF is stored as 0xFF, read back as -1.
        this.mask = (byte) mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The render call returns nothing, so invoke always returns Unit.
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 turns captured flags of 6 into 7 before updateChangedFlags adjusts
                // them for the recomposed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                HomeScreenKt.renderHomeCard(this.content, this.modifier, this.isEnabled, this.isHighlighted, this.focusRequester, this.isActive, composer, updateChangedFlags, this.mask);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                HomeScreenKt.renderHomeCard(this.content, this.modifier, this.isEnabled, this.isHighlighted, this.focusRequester, this.isActive, composer2, updateChangedFlags2, this.mask);
                return unit;
        }
    }
}
