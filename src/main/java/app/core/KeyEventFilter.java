/*
 * Compose key callback that hands the decision to a stored three-argument function and returns
 * that function's Boolean result. The function receives the event, the current size of a stored
 * list, and the constant true. The byte variant picks the argument order: variant 2 passes size,
 * true, event, while every other value passes event, size, true. The list's elements are never
 * read, only its size.
 */
package app.core;

import android.view.KeyEvent;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class KeyEventFilter implements Function1 {
    /**
     * Values 0 to 9 have explicit cases; any other value, negative bytes included, falls to
     * default.
     */
    public final byte variant;
    public final Function3 $filter;
    /**
     * Only size() is read, on each invoke, so elements added after construction change the count;
     * an empty list passes 0.
     */
    public final List $trustManager;

    public KeyEventFilter(Function3 filter, List trustManager, byte variant) {
        this.variant = variant;
        this.$filter = filter;
        this.$trustManager = trustManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        byte b = this.variant;
        List list = this.$trustManager;
        Function3 keyEventHandler2 = this.$filter;
        switch (b) {
            case 0: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Throws NullPointerException if the native event is null; otherwise the native
                // event is unused and the filter receives the Compose wrapper.
                event.getClass();
                // The cast throws ClassCastException for a non-Boolean result, while a null result
                // is returned as is. Example: a 3-element list gives filter(event, 3, true).
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 1: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 2: {
                // This variant takes its arguments in a different order
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                // Example: with 3 elements this calls filter(3, true, event), so a filter
                // expecting the event first would receive an Integer there.
                bool = (Boolean) keyEventHandler2.invoke(list.size(), true, (androidx.compose.ui.input.key.KeyEvent) obj);
                break;
            }
            case 3: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 4: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 5: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 6: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 7: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 8: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            case 9: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
            // Same call shape as cases 0, 1 and 3 to 9.
            default: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                event.getClass();
                bool = (Boolean) keyEventHandler2.invoke((androidx.compose.ui.input.key.KeyEvent) obj, list.size(), true);
                break;
            }
        }
        return bool;
    }
}
