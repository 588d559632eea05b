package app.core;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import kotlin.jvm.functions.Function1;

/**
 * Passes a gesture event and both holders to one of two static handlers; kind 0 takes the first,
 * every other kind the second.
 */
public final class GestureCallback implements Function1 {
    public final byte kind;
    public final IntHolder first;
    public final IntHolder second;

    public GestureCallback(IntHolder first, IntHolder second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object event) {
        byte b = this.kind;
        IntHolder secondHolder = this.second;
        IntHolder firstHolder = this.first;
        GestureEvent gestureEvent = (GestureEvent) event;
        switch (b) {
            case 0:
                return HandwritingGestureApi34.fqgfJP0XvsUMBqsh4U(firstHolder, secondHolder, gestureEvent);
            default:
                return HandwritingGestureApi34.rhX8YioBegr6AUv9Lo(firstHolder, secondHolder, gestureEvent);
        }
    }
}
