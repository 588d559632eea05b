/*
 * Defers a call to a two-argument function. The constructor captures the function, an
 * ArgumentHolder and an int index, and invoke later passes the holder and index to the function
 * and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredInvocation2 implements Function0 {
    public final byte kind;
    public final Function2 function;
    public final ArgumentHolder argument;
    public final int index;

    public DeferredInvocation2(Function2 twoArgFunction, ArgumentHolder argumentHolder, int i, byte b) {
        this.kind = b;
        this.function = twoArgFunction;
        this.argument = argumentHolder;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the result, and any kind other
        // than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Unit unitValue = Unit.INSTANCE;
                Function2 twoArgFunction = this.function;
                ArgumentHolder argumentHolder = this.argument;
                // The index is boxed to an Integer for the call, and the function's own return
                // value is discarded.
                twoArgFunction.invoke(argumentHolder, this.index);
                return unitValue;
            default:
                Unit unitValue2 = Unit.INSTANCE;
                Function2 twoArgFunction2 = this.function;
                ArgumentHolder argumentHolder2 = this.argument;
                twoArgFunction2.invoke(argumentHolder2, this.index);
                return unitValue2;
        }
    }
}
