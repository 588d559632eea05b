/*
 * Routes a single Function1 call to one of six static helpers, chosen by the kind byte. Kinds 0
 * and 1 pass the argument to AnimationDataConverter, kind 2 unboxes it as a Long, and the
 * remaining kinds hand a PointerInputChange to the TransformableKt non-touch gesture helpers.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

/**
 * Single Function1 whose behaviour is fixed by the kind byte at construction. Each kind casts the
 * argument to a different type, so a mismatched argument throws ClassCastException.
 */
public final class BKlRxusYMqJ3AAGzuF implements Function1 {
    /**
     * Set once in the constructor and read on every call, so one instance always performs the same
     * call.
     */
    public final byte Pw2XURD0B4t1qcAbdW;

    public BKlRxusYMqJ3AAGzuF(byte kind) {
        this.Pw2XURD0B4t1qcAbdW = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the values 0 to 4 have their own case.
        switch (Pw2XURD0B4t1qcAbdW) {
            case 0: {
                return AnimationDataConverter.rhX8YioBegr6AUv9Lo((AnimationData) arg);
            }
            case 1: {
                return AnimationDataConverter.fqgfJP0XvsUMBqsh4U((AnimationVector4D) arg);
            }
            case 2: {
                return NonTouchScrollingLogicKt$busyReceive$2$job$1.rhX8YioBegr6AUv9Lo((Long) arg);
            }
            case 3: {
                return TransformableKt$detectNonTouchGestures$2.PfSP7hRQTHFRgfwFv1((PointerInputChange) arg);
            }
            case 4: {
                return TransformableKt$detectNonTouchGestures$2.rhX8YioBegr6AUv9Lo((PointerInputChange) arg);
            }
            // Every other byte lands here, including 5 and any negative value, so an unknown kind
            // is treated as this helper rather than rejected.
            default: {
                return TransformableKt$detectNonTouchGestures$2.jV5qxWqEW5qnH1MGXi((PointerInputChange) arg);
            }
        }
    }
}
