/*
 * Adapts a no-argument callback to a one-argument function taking an Offset: each invocation runs
 * the stored Function0 once and returns Unit.
 */
package androidx.compose.material3;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class V8fZn7C0Up8JuQKusi implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final Function0 oMgeOT3E0eAEcKzhC1;

    public V8fZn7C0Up8JuQKusi(Function0 nodeFactory, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = nodeFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        Function0 nodeFactory = this.oMgeOT3E0eAEcKzhC1;
        // The cast throws ClassCastException for an argument that is not an Offset, before the
        // callback runs.
        Offset offset = (Offset) obj;
        // Both branches do the same thing, so kind 0 and every other kind behave alike.
        switch (b) {
            case 0:
                nodeFactory.invoke();
                return Unit.INSTANCE;
            default:
                nodeFactory.invoke();
                return Unit.INSTANCE;
        }
    }
}
