/*
 * Holds one Compose Painter. The constructor's getClass call makes a null painter throw
 * NullPointerException.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

public final class UpdateHolder {
    public final Painter source;

    public UpdateHolder(Painter dataSource) {
        dataSource.getClass();
        this.source = dataSource;
    }
}
