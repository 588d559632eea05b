/*
 * Packs three different deferred actions into one no-argument function. Each constructor fixes the
 * kind and stores its arguments in the shared slots, and invoke switches on kind to pick the
 * action. Kind 0 forwards a state, a string, a callback and the flag to the dropdown-menu helper.
 * Kind 1 calls a two-argument action with two state values, but only when the flag is true. Kind 2
 * forwards the flag, two text styles and a state to the NavigationItemKt helper. The slots hold
 * different types per kind, so each cast in invoke depends on kind matching the constructor that
 * set it.
 */
package app.core;

import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final public class NavigationLambda implements Function0 {

    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    public NavigationLambda(boolean flag, TextStyle firstArg, TextStyle secondArg, State thirdArg) {
        this.kind = 2;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * In this constructor the function goes in the second slot and the two states go in the first
     * and third, matching the casts in case 1.
     */
    public NavigationLambda(boolean flag, Function2 secondArg, MutableState firstArg, MutableState thirdArg) {
        this.kind = 1;
        this.flag = flag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }

    public NavigationLambda(MutableState firstArg, String secondArg, Function1 thirdArg, boolean flag) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.SBuWJ6hkhjgiyaRKjM((MutableState) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.flag);
            case 1:
                Function2 action = (Function2) this.secondArg;
                State<String> state = (MutableState) this.firstArg;
                State<String> state2 = (MutableState) this.thirdArg;
                // When the flag is false nothing is called, but Unit is still returned.
                if (this.flag) {
                    action.invoke(state.getValue(), state2.getValue());
                }
                return Unit.INSTANCE;
            // The default branch is reached only with kind 2, since no constructor sets any other
            // value.
            default:
                return NavigationItemKt.hXY4itPke1QVrbAcw8(this.flag, (TextStyle) this.firstArg, (TextStyle) this.secondArg, (State) this.thirdArg);
        }
    }
}
