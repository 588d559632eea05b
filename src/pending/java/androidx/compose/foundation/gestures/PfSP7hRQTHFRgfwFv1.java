/*
 * Adapts a Function2 callback into a Function1 over PointerInputChange. It forwards the callback
 * and the change to a drag-detector helper picked by the kind byte: 0 for the after-long-press
 * detector, 1 for horizontal and any other value for vertical.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PfSP7hRQTHFRgfwFv1 implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    /**
     * Whichever helper runs receives this same Function2; this class never calls it itself.
     */
    public final Function2 oMgeOT3E0eAEcKzhC1;

    public PfSP7hRQTHFRgfwFv1(Function2 receiver, byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
        this.oMgeOT3E0eAEcKzhC1 = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return DragGestureDetectorKt$detectDragGesturesAfterLongPress$5.rhX8YioBegr6AUv9Lo(
                    oMgeOT3E0eAEcKzhC1, (PointerInputChange) arg);
            }
            case 1: {
                return DragGestureDetectorKt$detectHorizontalDragGestures$5.PfSP7hRQTHFRgfwFv1(
                    oMgeOT3E0eAEcKzhC1, (PointerInputChange) arg);
            }
            default: {
                return DragGestureDetectorKt$detectVerticalDragGestures$5.PfSP7hRQTHFRgfwFv1(
                    oMgeOT3E0eAEcKzhC1, (PointerInputChange) arg);
            }
        }
    }
}
