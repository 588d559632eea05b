/*
 * A Compose callback that takes a Boolean. On true it sets showState and dismissState to true and
 * resets selectedIndex to -1, in that order; on false it changes nothing. The variant byte only
 * picks a switch case, and all eleven cases, 0 through 9 plus default, run the same body, so every
 * variant behaves alike. It returns Unit in every path that completes.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetStateFunction implements Function1 {
    /**
     * Any byte value is accepted; values outside 0 to 9, including negatives, go to default, which
     * runs the same body as the numbered cases.
     */
    public final byte variant;
    public final MutableState showState;
    /**
     * Only ever written here, always with -1 on a true input; nothing in this class reads it.
     */
    public final MutableIntState selectedIndex;
    public final MutableState dismissState;

    public ResetStateFunction(MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, byte b) {
        this.variant = b;
        this.showState = mutableState;
        this.selectedIndex = mutableIntState;
        this.dismissState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // p must be a non-null Boolean. Null throws NullPointerException on unboxing, and
                // any other type throws ClassCastException, both before any state is written.
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    // Example: with showState false, selectedIndex 3 and dismissState false, a
                    // true input leaves true, -1 and true. A second true input writes the same
                    // three values again.
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                // A false input leaves all three states as they were, so in the example above
                // selectedIndex stays 3.
                break;
            case 1:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 2:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 3:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 4:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 5:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 6:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 7:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 8:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 9:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
            // Reached by any variant other than 0 to 9, and behaves exactly like the numbered
            // cases.
            default:
                if (((Boolean) p).booleanValue()) {
                    this.showState.setValue(Boolean.TRUE);
                    this.selectedIndex.setIntValue(-1);
                    this.dismissState.setValue(Boolean.TRUE);
                    break;
                }
                break;
        }
        // Unit.INSTANCE is returned for both true and false inputs and for every variant; only a
        // failed cast or unboxing ends the call without it.
        return unitValue;
    }
}
