/*
 * A zero-argument callback that, when invoked, passes its stored SttModel to its stored
 * one-argument function and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner2 implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final SttModel argument;

    public ActionRunner2(Function1 action, SttModel argument, byte kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SttModel argument = this.argument;
        Function1 action = this.action;
        // All four branches, default included, make the same call and return Unit, so any byte
        // value of kind gives the same behavior.
        switch (kind) {
            case 0: {
                action.invoke(argument);
                return unit;
            }
            case 1: {
                action.invoke(argument);
                return unit;
            }
            case 2: {
                action.invoke(argument);
                return unit;
            }
            default: {
                action.invoke(argument);
                return unit;
            }
        }
    }
}
