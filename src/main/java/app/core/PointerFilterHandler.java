package app.core;

import android.view.MotionEvent;

import androidx.compose.ui.input.pointer.PointerInteropFilter;
// Import of the left-out kinds (README): a compiler-generated library class Java cannot name.
// import androidx.compose.ui.input.pointer.PointerInteropFilter$pointerInputFilter$1;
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
                // Kind 0 is left out (README): PointerInteropFilter$pointerInputFilter$1.EygNpP5QQLZqvsQ7ZA is an R8-merged private compose-ui lambda no public member reaches; nothing builds kind 0.
                /* return PointerInteropFilter$pointerInputFilter$1.EygNpP5QQLZqvsQ7ZA(this.filter, (MotionEvent) obj); */
            default:
                // The default kind is left out (README): PointerInteropFilter$pointerInputFilter$1.fqgfJP0XvsUMBqsh4U is an R8-merged private compose-ui lambda no public member reaches; nothing builds the default kind.
                /* return PointerInteropFilter$pointerInputFilter$1.fqgfJP0XvsUMBqsh4U(this.filter, (MotionEvent) obj); */
        }
        return null;
    }
}
