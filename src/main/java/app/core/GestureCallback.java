package app.core;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import kotlin.jvm.functions.Function1;

/**
 * Passes a gesture event and both holders to one of two static handlers; kind 0 takes the first,
 * every other kind the second.
 */
public final class GestureCallback implements Function1 {
    public final byte kind;
    public final kotlin.jvm.internal.Ref.IntRef first;
    public final kotlin.jvm.internal.Ref.IntRef second;

    public GestureCallback(kotlin.jvm.internal.Ref.IntRef first, kotlin.jvm.internal.Ref.IntRef second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object event) {
        byte b = this.kind;
        kotlin.jvm.internal.Ref.IntRef secondHolder = this.second;
        kotlin.jvm.internal.Ref.IntRef firstHolder = this.first;
        kotlin.text.MatchResult gestureEvent = (kotlin.text.MatchResult) event;
        switch (b) {
            case 0:
                // HandwritingGestureApi34 performRemoveSpaceGesture lambda body (javap -c): record the first
                // match start and the end after the last match, and replace the match with "".
                if (firstHolder.element == -1) {
                    firstHolder.element = gestureEvent.getRange().getFirst();
                }
                secondHolder.element = gestureEvent.getRange().getLast() + 1;
                return "";
            default:
                // HandwritingGestureApi34 performRemoveSpaceGesture lambda body (javap -c): record the first
                // match start and the end after the last match, and replace the match with "".
                if (firstHolder.element == -1) {
                    firstHolder.element = gestureEvent.getRange().getFirst();
                }
                secondHolder.element = gestureEvent.getRange().getLast() + 1;
                return "";
        }
    }
}
