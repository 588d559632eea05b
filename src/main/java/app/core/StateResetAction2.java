/*
 * Each instance holds one MutableState and a type byte, and invoke runs the single operation that
 * the byte selects. Most kinds write null, false or the negated boolean into the state and return
 * Unit. Kinds 7, 10 and 12 only read the state and return a value. Any other type writes true and
 * returns true.
 */
package app.core;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Small operations on a Compose state. The `type` field selects which one runs:
//  0, 1, 2, 3, 6: reset to null; 4, 5, 8, 9: set to false;
//  10, 12: value / 100f; 11: toggle boolean;
//  7 and the rest hand the state to the TooltipKt and WideNavigationRailKt helpers.
final public class StateResetAction2 implements Function0 {

    /**
     * Values 0 through 12 have their own cases, and anything else falls to default.
     */
    public final byte type;
    public final MutableState state;

    public StateResetAction2(MutableState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (type) {

            case 0: {
                state.setValue(null);
                return Unit.INSTANCE;
            }

            case 1: {
                state.setValue(null);
                return Unit.INSTANCE;
            }

            case 2: {
                state.setValue(null);
                return Unit.INSTANCE;
            }

            case 3: {
                state.setValue(null);
                return Unit.INSTANCE;
            }

            case 4: {
                state.setValue(false);
                return Unit.INSTANCE;
            }

            case 5: {
                state.setValue(false);
                return Unit.INSTANCE;
            }

            case 6: {
                state.setValue(null);
                return Unit.INSTANCE;
            }

            case 7: {
                // Only reads the state; the cast throws unless the value is a LayoutCoordinates or
                // null.
                return (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
            }

            case 8: {
                state.setValue(false);
                return Unit.INSTANCE;
            }

            case 9: {
                state.setValue(false);
                return Unit.INSTANCE;
            }

            case 10: {
                // The state must hold a non-null Number; float division gives, for example, 45 →
                // 0.45f.
                return ((Number) this.state.getValue()).intValue() / 100.0f;
            }

            case 11: {
                // Throws if the state holds null or a non-Boolean value.
                state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }

            case 12: {
                return ((Number) this.state.getValue()).intValue() / 100.0f;
            }

            default: {
                // Unlike the reset kinds, this returns Boolean.TRUE rather than Unit.
                this.state.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            }
        }
    }

}
