/*
 * Gives a transition a fixed epicenter Rect. Mode 0 returns the rect as given, and any other mode
 * returns null while the rect is empty.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final byte mode;
    public final Rect rect;

    public EpicenterRectCallback(Rect rect, byte mode) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        byte b = this.mode;
        Rect rect = this.rect;
        switch (b) {
            case 0:
                return rect;
            default:
                // Rect.isEmpty is true when the width or height is zero or negative, for example
                // (10, 10, 10, 50).
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
