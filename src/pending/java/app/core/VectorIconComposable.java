package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorIconComposable implements ComposeFunction2 {

    public final ImageVector imageVector;
    public final String contentDescription;
    public final long tint;
    public final long backgroundColor;
    public final NodeFactory onClick;
    public final int changedFlags;

    public VectorIconComposable(ImageVector imageVector, String contentDescription, long tint, long backgroundColor, NodeFactory onClick, int changedFlags) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags marks this as a forced restart, so the icon
        // recomposes even when its inputs look unchanged.
        int changedFlagsWithAux = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.focusableRowIcon(this.imageVector, this.contentDescription, this.tint, this.backgroundColor, this.onClick, (Composer) obj, changedFlagsWithAux);
        return UnitValue.INSTANCE;
    }
}
