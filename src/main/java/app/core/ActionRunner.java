/*
 * Wraps a one-argument action and its Song argument so the pair can run later as a no-argument
 * function returning Unit. Only kind 0 checks the action for null and skips the call; every other
 * kind invokes it directly.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final byte kind;
    public final Function1 action;
    public final Song argument;

    public ActionRunner(Function1 action, Song argument, byte kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        Song arg = this.argument;
        Function1 action = this.action;
        switch (k) {
            case 0:
                if (action != null) {
                    action.invoke(arg);
                    return unit;
                }
                return unit;
            case 1: {
                action.invoke(arg);
                return unit;
            }
            case 2: {
                action.invoke(arg);
                return unit;
            }
            default: {
                action.invoke(arg);
                return unit;
            }
        }
    }
}
