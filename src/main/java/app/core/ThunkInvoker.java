/*
 * A zero-argument function that, when called, hands the current value of a ValueHolder to a stored
 * one-argument function and returns Unit.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkInvoker implements Function0 {
    public final byte kind;
    public final Function1 target;
    public final ValueHolder input;

    public ThunkInvoker(Function1 target, ValueHolder input, byte kind) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        Function1 target;
        byte b = this.kind;
        Unit unitValue = Unit.INSTANCE;
        // The holder's value is read on each invoke, not at construction, so changes made to the
        // holder after building are seen.
        ValueHolder valueHolder = this.input;
        Function1 transform = this.target;
        // Both branches make the same call, so kind does not change the behavior; whatever the
        // target returns is discarded.
        switch (b) {
            case 0 -> {
                target = transform;
                Object value = valueHolder.value;
                target.invoke(value);
                return unitValue;
            }
            default -> {
                target = transform;
                Object value = valueHolder.value;
                target.invoke(value);
                return unitValue;
            }
        }
    }
}
