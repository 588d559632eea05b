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
                return this.horizontal.align(0, n, layoutDirection); // Arrangement aligned/spacedBy lambda body (javap -c)
            }
            case 2: {
                return this.horizontal.align(0, n, layoutDirection); // Arrangement aligned/spacedBy lambda body (javap -c)
            }
            case 1: {
                return this.horizontal.align(0, n, layoutDirection); // Arrangement aligned/spacedBy lambda body (javap -c)
            }
            case 0: {
                return this.horizontal.align(0, n, layoutDirection); // Arrangement aligned/spacedBy lambda body (javap -c)
            }
        }
    }
}
