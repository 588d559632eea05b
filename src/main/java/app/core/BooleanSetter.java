/*
 * Callback that, when invoked, completes the deferred value held in marker with true or false,
 * depending on kind, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetter implements Function0 {
    public final byte kind;
    public final ValueMarker marker;

    public BooleanSetter(ValueMarker marker, byte kind) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public final Object invoke() {
        // Kind 0 completes with true and any other kind with false; marker must be a
        // CompletableDeferred or the cast fails.
        switch (kind) {
            case 0: {
                ((kotlinx.coroutines.CompletableDeferred) marker).complete(Boolean.TRUE);
                Unit unitValue = Unit.INSTANCE;
                return unitValue;
            }
            default: {
                ((kotlinx.coroutines.CompletableDeferred) marker).complete(Boolean.FALSE);
                Unit unitValue2 = Unit.INSTANCE;
                return unitValue2;
            }
        }
    }
}
