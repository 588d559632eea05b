/*
 * Wraps a zero-argument action that invoke runs later, with the kind byte set at construction
 * choosing its behaviour. Kind 0 passes the next index to a callback while a list still has a
 * position after it. Kind 2 passes the index to a callback and then runs a follow-up action. Any
 * other kind selects a menu row, but only if the row is enabled. Every branch returns the Kotlin
 * unit value.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

import okhttp3.internal.http2.Http2Connection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {

    public final byte kind;

    public final int index;

    public final Object source;

    public final Object target;

    /**
     * Builds kind 0, where the list bounds the index and transform receives the following index.
     */
    public DeferredInvoker(int index, List list, Function1 transform) {
        this.kind = (byte) 0;
        this.target = transform;
        this.index = index;
        this.source = list;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        Object target = this.target;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                List list = (List) source;
                // Forwards index + 1 only when that is still a valid position. For a list of size
                // 3, index 1 passes 2, while index 2 does nothing.
                if (index < list.size() - 1) {
                    ((Function1) target).invoke(Integer.valueOf(index + 1));
                    return unit;
                }
                return unit;
            // Kind 1 is left out (README): okhttp Http2Connection pushRequestLater lambda reads the private pushObserver; nothing builds kind 1.
            /* case 1:
                // This is the only kind that returns the call's result instead of the unit value.
                return Http2Connection.rhX8YioBegr6AUv9Lo((Http2Connection) target, index, (List) source);
            */
            case 1:
                return unit;
            // Runs the index callback before the follow-up action.
            case 2:
                ((Function1) target).invoke(Integer.valueOf(index));
                ((Function0) source).invoke();
                return unit;
            default:
                MultiMenuRow row = (MultiMenuRow) source;
                MutableState state = (MutableState) target;
                // A disabled row leaves both the state and its callback untouched.
                if (row.enabled) {
                    state.setValue(Integer.valueOf(index));
                    row.onSelect.invoke();
                }
                return unit;
        }
    }

    /**
     * Callers must give target and source the types that invoke casts to for this kind, or invoke
     * throws ClassCastException.
     */
    public DeferredInvoker(Object target, int index, Object source, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.source = source;
    }

    public DeferredInvoker(MultiMenuRow row, int index, MutableState state) {
        this.kind = (byte) 3;
        this.source = row;
        this.index = index;
        this.target = state;
    }
}
