/*
 * A Function1 that closes over a Density and a MutableState and forwards its one argument, with
 * both, to a selection helper. Kinds 0 and 1 call SelectionManager_androidKt. Kind 2 and every
 * other value call TextFieldSelectionManager_androidKt.
 */
package app.core;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

/**
 * Passes density and state to one of four selection helpers chosen by kind. Kinds 0 and 3 take a
 * DpSize argument; 1 and 2 take a kotlin.jvm.functions.Function0.
 */
public final class SelectionLambda implements kotlin.jvm.functions.Function1 {
    public final Density density;
    public final byte kind;

    public final MutableState state;

    public SelectionLambda(Density density, MutableState state, byte kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen helper expects, so a kind paired with the
        // wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SelectionManager_androidKt.rhX8YioBegr6AUv9Lo(this.density, this.state, (DpSize) obj);
            case 1:
                return SelectionManager_androidKt.dzSOdcapWE0AJFZtSH(this.density, this.state, (kotlin.jvm.functions.Function0) obj);
            case 2:
                return TextFieldSelectionManager_androidKt.dzSOdcapWE0AJFZtSH(this.density, this.state, (kotlin.jvm.functions.Function0) obj);
            // Reached by any kind above 2, not only 3.
            default:
                return TextFieldSelectionManager_androidKt.vjspxkHoffCjRmriWH(this.density, this.state, (DpSize) obj);
        }
    }
}
