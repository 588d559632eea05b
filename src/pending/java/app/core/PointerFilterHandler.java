package app.core;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.input.pointer.PointerInteropFilter$pointerInputFilter$1;
import kotlin.jvm.functions.Function1;

/**
 * Takes one MotionEvent. Mode 0 calls one static handler on the filter's pointerInputFilter class,
 * and any other mode calls the other.
 */
public final class PointerFilterHandler implements Function1 {

    public final byte mode;
    public final PointerInteropFilter filter;

    public PointerFilterHandler(PointerInteropFilter filter, byte mode) {
        this.mode = mode;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // obj must be a MotionEvent; the cast throws otherwise.
                return PointerInteropFilter$pointerInputFilter$1.EygNpP5QQLZqvsQ7ZA(this.filter, (MotionEvent) obj);
            default:
                return PointerInteropFilter$pointerInputFilter$1.fqgfJP0XvsUMBqsh4U(this.filter, (MotionEvent) obj);
        }
    }
}
