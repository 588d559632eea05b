package app.core;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one composable call so it can be replayed later with a composer; kind
 * selects which function receives them.
 */
public final class DividerComposable implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changedFlags;
    public final int flags;

    public DividerComposable(Modifier modifier, float thickness, long color, int changedFlags, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    // Always dispatches to the progress indicator branch.
    public DividerComposable(Modifier modifier, long color, float thickness, int changedFlags, int flags) {
        this.kind = (byte) 3;
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0, 1 and 2 go to divider functions. Any other value, including a negative byte,
        // falls through to the progress indicator.
        switch (this.kind) {
            case 0:
                // changedArg must be an Integer, or the cast throws ClassCastException.
                // Kind 0 is left out (README): material3 Divider private restart lambda; nothing builds kind 0.
                /*
                return DividerKt.ZVZCp1erxFFIMsqYzk(this.modifier, this.thickness, this.color, this.changedFlags, this.flags, (Composer) composerArg, (Integer) changedArg);
                */
                return null;
            case 1:
                // Kind 1 is left out (README): material3 Divider private restart lambda; nothing builds kind 1.
                /*
                return DividerKt.fqgfJP0XvsUMBqsh4U(this.modifier, this.thickness, this.color, this.changedFlags, this.flags, (Composer) composerArg, (Integer) changedArg);
                */
                return null;
            case 2:
                // Kind 2 is left out (README): material3 Divider private restart lambda; nothing builds kind 2.
                /*
                return DividerKt.rhX8YioBegr6AUv9Lo(this.modifier, this.thickness, this.color, this.changedFlags, this.flags, (Composer) composerArg, (Integer) changedArg);
                */
                return null;
            default:
                // Kind 3 is left out (README): material3 ProgressIndicator private restart lambda; nothing builds kind 3.
                /*
                return ProgressIndicatorKt.Pu2hKMVJmlZZAUHHpN(this.modifier, this.thickness, this.color, this.changedFlags, this.flags, (Composer) composerArg, (Integer) changedArg);
                */
                return null;
        }
    }
}
