/*
 * Writes values from a flow into a shared ValueHolder, with behaviour chosen by kind. Kinds 0 and
 * 1 store the first value and then throw AbortFlowException, which stops the flow after one
 * element. Any other kind stores the value and returns Unit, but throws IllegalArgumentException
 * if the holder already holds something.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SingleValueCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final byte kind;
    public final ValueHolder target;

    public SingleValueCollector(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.target = valueHolder;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.target.value = obj;
                break;
            case 1:
                this.target.value = obj;
                break;
            default:
                ValueHolder valueHolder = this.target;
                // The holder must start as the NULL surrogate, which marks "nothing received yet";
                // a second emit finds a real value and throws.
                if (valueHolder.value != kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL) {
                    Intrinsics.throwIllegalArgument("Flow has more than one element");
                    return null;
                }
                valueHolder.value = obj;
                return Unit.INSTANCE;
        }
        // Reached only by kinds 0 and 1, after the value has been stored, so the collector sees
        // exactly one element.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
    }
}
