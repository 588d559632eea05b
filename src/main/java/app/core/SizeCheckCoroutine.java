/*
 * One SuspendLambda class holds two coroutine bodies, and the kind byte chooses between them. Kind
 * 0 reads a Boolean from the State. Any other kind reads a WindowSize several times: it formats
 * width and height, fetches both size classes and compares width with height. invoke makes a fresh
 * instance through create with the same state and kind, then runs its invokeSuspend at once with
 * Unit. Both bodies finish without suspending and return Unit.
 */
package app.core;

import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SizeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the two coroutine bodies this instance runs.
    public final byte kind;
    /**
     * The state is shared by every instance that create produces. It must hold a Boolean for kind
     * 0 and a WindowSize otherwise, or the casts below throw ClassCastException.
     */
    public final State state;

    public SizeCheckCoroutine(State state, Continuation continuation, byte b) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kind 0 stays 0, and any other byte becomes 1. For example, kind 5 gives 1, which still
        // takes the default body.
        switch (this.kind) {
            case 0:
                return new SizeCheckCoroutine(this.state, continuation, (byte) 0);
            default:
                return new SizeCheckCoroutine(this.state, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((SizeCheckCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SizeCheckCoroutine) create(scope, continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows only if obj is a failed Result. The Unit passed from
                // invoke lets it through.
                ResultKt.throwOnFailure(obj);
                ((Boolean) this.state.getValue()).booleanValue();
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                // The values are read and formatted, but the results are discarded.
                ComposeValuesKt.dpToString(((WindowSize) this.state.getValue()).getWidthDp());
                ComposeValuesKt.dpToString(((WindowSize) this.state.getValue()).getHeightDp());
                // Each getValue call reads the state again instead of reusing one read.
                WindowSizeClass windowSizeClass = ((WindowSize) this.state.getValue()).widthSizeClass;
                WindowSizeClass windowSizeClass2 = ((WindowSize) this.state.getValue()).heightSizeClass;
                WindowSize value = (WindowSize) this.state.getValue();
                Float.compare(value.getWidthDp(), value.getHeightDp());
                Objects.toString(windowSizeClass);
                Objects.toString(windowSizeClass2);
                return unitValue;
        }
    }
}
