/*
 * Defers a scrolling-logic call. Type 0 calls the MouseWheelScrollingLogic helper on the stored
 * scroller, and any other type calls the TrackpadScrollingLogic helper. invoke returns whatever
 * that helper returns.
 */
package app.core;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NonTouchScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;
import kotlin.jvm.functions.Function0;

public final class ScrollLogicTask implements Function0 {
    public final byte type;
    public final NonTouchScrollingLogic scroller;

    public ScrollLogicTask(NonTouchScrollingLogic scrollingLogic, byte b) {
        this.type = b;
        this.scroller = scrollingLogic;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so 1, 7 or any other byte all take the trackpad path.
        switch (this.type) {
            case 0:
                return MouseWheelScrollingLogic.rhX8YioBegr6AUv9Lo(this.scroller);
            default:
                return TrackpadScrollingLogic.fqgfJP0XvsUMBqsh4U(this.scroller);
        }
    }
}
