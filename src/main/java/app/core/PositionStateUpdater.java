/*
 * Stores a float into a shared MutableFloatState from a one-argument callback and picks how by
 * kind. Kind 0 takes layout coordinates and stores the y of their position in the root. Any other
 * kind casts the argument to a float and stores it directly. Each call returns Unit.
 */
package app.core;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionStateUpdater implements Function1
{
    public final MutableFloatState floatState;
    public final byte kind;

    public PositionStateUpdater(final MutableFloatState floatState, final byte kind) {
        this.kind = kind;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object layout) {
        final Unit instance = Unit.INSTANCE;
        final MutableFloatState floatState = this.floatState;
        switch (this.kind) {
            case 0: {
                final LayoutCoordinates coordinates = (LayoutCoordinates) layout;
                // The packed root offset keeps its y value in the low 32 bits.
                floatState.setFloatValue(Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInRoot(coordinates) & 0xffffffffL)));
                return instance;
            }
            default: {
                // The argument must be a Float: any other type throws ClassCastException, and null
                // throws NullPointerException.
                floatState.setFloatValue((float)layout);
                return instance;
            }
        }
    }
}
