package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Horizontal alignment calculator. Kinds 0, 1 and 2 each pick a specific Arrangement call, and
 * every other value falls to the default branch.
 */
public final class ArrangementAlignment implements Arrangement.SpacingAlignmentCalculator
{
    public final byte kind;
    public final Alignment.Horizontal horizontal;

    public ArrangementAlignment(final Alignment.Horizontal horizontal, final byte kind) {
        this.kind = kind;
        this.horizontal = horizontal;
    }

    @Override
    public final int align(final int n, final LayoutDirection layoutDirection) {
        switch (this.kind) {
            // Listed first, but still used only for kinds other than 0, 1 and 2.
            default: {
                return Arrangement.Absolute.EygNpP5QQLZqvsQ7ZA(this.horizontal, n, layoutDirection);
            }
            case 2: {
                return Arrangement.Absolute.fqgfJP0XvsUMBqsh4U(this.horizontal, n, layoutDirection);
            }
            case 1: {
                return Arrangement.EygNpP5QQLZqvsQ7ZA(this.horizontal, n, layoutDirection);
            }
            case 0: {
                return Arrangement.rhX8YioBegr6AUv9Lo(this.horizontal, n, layoutDirection);
            }
        }
    }
}
