/*
 * Adapts a measuring step to Kotlin's two-argument function type so it can be passed where a
 * size-and-constraints lambda is expected. Each constructor fixes type, 0 for a
 * SwipeToDismissBoxState and 1 for a ModalWideNavigationRailState, along with the start and end
 * enabled flags. invoke casts its arguments to IntSize and Constraints and forwards them with the
 * stored state and flags to a static function in the matching Kt class, returning its result
 * unchanged.
 */
package app.core;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

public final class NavRailMeasure implements kotlin.jvm.functions.Function2 {
    public final byte type;
    public final boolean startEnabled;
    public final boolean endEnabled;
    public final Object state;

    public NavRailMeasure(SwipeToDismissBoxState state, boolean startEnabled, boolean endEnabled) {
        this.type = 0;
        this.state = state;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }

    public NavRailMeasure(boolean startEnabled, boolean endEnabled, ModalWideNavigationRailState state) {
        this.type = 1;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object size, Object constraints) {
        byte type = this.type;
        Object state = this.state;
        boolean endEnabled = this.endEnabled;
        boolean startEnabled = this.startEnabled;
        // Only the constructors set type, so it is always 0 or 1, and the default branch is the
        // navigation rail path.
        switch (type) {
            case 0:
                return SwipeToDismissBoxKt.EygNpP5QQLZqvsQ7ZA((SwipeToDismissBoxState) state, startEnabled, endEnabled, (IntSize) size, (Constraints) constraints);
            default:
                return WideNavigationRailKt.dzSOdcapWE0AJFZtSH(startEnabled, endEnabled, (ModalWideNavigationRailState) state, (IntSize) size, (Constraints) constraints);
        }
    }
}
