package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a stored chip configuration to the two-argument BiTransform call. Every field is passed
 * unchanged to whichever ChipKt function classId selects.
 */
public final class ChipContentComposable implements Function2 {
    // Selects which chip content function is invoked.
    public final byte classId;
    public final Function2 label;
    public final TextStyle labelTextStyle;
    public final long containerColor;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 avatar;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final int dirty;

    public ChipContentComposable(Function2 label, TextStyle labelTextStyle, long containerColor, Function2 leadingIcon, Function2 trailingIcon, Function2 avatar, long disabledContainerColor, long disabledContentColor, float elevation, PaddingValues contentPadding, int dirty, byte classId) {
        this.classId = classId;
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.containerColor = containerColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.avatar = avatar;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only classId 0 picks the first function. Any other value, including negatives, falls
        // through to the second.
        switch (this.classId) {
            case 0:
                // Kind 0 is left out (README): it calls the private ChipKt.ChipContent-fe0OD_I; nothing builds kind 0.
                /* Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if changedArg is null. A non-Composer first
                // argument throws ClassCastException.
                int i = (Integer) changedArg;
                return ChipKt.rhX8YioBegr6AUv9Lo(this.label, this.labelTextStyle, this.containerColor, this.leadingIcon, this.trailingIcon, this.avatar, this.disabledContainerColor, this.disabledContentColor, this.elevation, this.contentPadding, this.dirty, composer, i); */
                return null;
            default:
                // Kind 1 is left out (README): it calls the private ChipKt.AnimatingChipContent-fe0OD_I; nothing builds kind 1.
                /* Composer composer2 = (Composer) composerArg;
                int i2 = (Integer) changedArg;
                return ChipKt.ZVZCp1erxFFIMsqYzk(this.label, this.labelTextStyle, this.containerColor, this.leadingIcon, this.trailingIcon, this.avatar, this.disabledContainerColor, this.disabledContentColor, this.elevation, this.contentPadding, this.dirty, composer2, i2); */
                return null;
        }
    }
}
