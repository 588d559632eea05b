package app.core;

/**
 * Captures a two-argument function with its argument and index, so the call can run later with no
 * arguments.
 */
public final class DeferredInvocation2 implements NodeFactory {
    public final byte kind;
    public final TwoArgFunction function;
    public final ArgumentHolder argument;
    public final int index;

    public DeferredInvocation2(TwoArgFunction twoArgFunction, ArgumentHolder argumentHolder, int i, byte b) {
        this.kind = b;
        this.function = twoArgFunction;
        this.argument = argumentHolder;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Every kind makes the same call. The function's result is dropped and Unit is always
        // returned.
        switch (this.kind) {
            case 0:
                UnitValue unitValue = UnitValue.INSTANCE;
                TwoArgFunction twoArgFunction = this.function;
                ArgumentHolder argumentHolder = this.argument;
                twoArgFunction.invoke(argumentHolder, this.index);
                return unitValue;
            default:
                UnitValue unitValue2 = UnitValue.INSTANCE;
                TwoArgFunction twoArgFunction2 = this.function;
                ArgumentHolder argumentHolder2 = this.argument;
                twoArgFunction2.invoke(argumentHolder2, this.index);
                return unitValue2;
        }
    }
}
