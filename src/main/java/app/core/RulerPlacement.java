package app.core;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalRuler;
import kotlin.jvm.functions.Function2;

/**
 * Placement callback whose mode picks between two companion helpers: 0 selects the first, any
 * other value the second.
 */
public final class RulerPlacement implements Function2 {
    public final byte mode;
    public final VerticalRuler[] rulers;

    public RulerPlacement(VerticalRuler[] rulers, byte mode) {
        this.mode = mode;
        this.rulers = rulers;
    }

    @Override
    public Object invoke(Object obj, Object value) {
        VerticalRuler[] rulers = this.rulers;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // value must be a non-null Float, since unboxing a null throws NullPointerException.
        float offset = (Float) value;
        // The companion helpers are invoked through a null receiver
        switch (this.mode) {
            case 0:
                // Kind 0 is left out (README): VerticalRuler.Companion.fqgfJP0XvsUMBqsh4U is an R8-merged private compose-ui placement lambda no public member reaches; nothing builds kind 0.
                /* return ((VerticalRuler.Companion) null).fqgfJP0XvsUMBqsh4U(rulers, scope, offset); */
            default:
                // The default kind is left out (README): VerticalRuler.Companion.rhX8YioBegr6AUv9Lo is an R8-merged private compose-ui placement lambda no public member reaches; nothing builds the default kind.
                /* return ((VerticalRuler.Companion) null).rhX8YioBegr6AUv9Lo(rulers, scope, offset); */
        }
        return null;
    }
}
