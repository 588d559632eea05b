/*
 * Turns a three-argument Kotlin function into a one-argument key-event callback by binding a fixed
 * index and a constant false flag. The kind byte picks the argument order at call time, and only
 * kind 2 differs from the rest. The handler's result is cast to Boolean, so the handler has to
 * return a Boolean or null, or the call throws.
 */
package app.core;

import androidx.compose.ui.input.key.KeyEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyEventHandler6 implements Function1 {
    public final int index;
    public final Function3 handler;
    /**
     * Values outside 0 to 10 fall to the default branch, which passes the same arguments as kind
     * 0.
     */
    public final byte kind;

    public KeyEventHandler6(Function3 handler, int index, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.index = index;
    }

    // Forwards the key event and index to the handler; case 2 takes its arguments in a different order.
    @Override
    public final Object invoke(Object obj) {
        // In every branch obj must be a KeyEvent, or the cast throws ClassCastException.
        int index = this.index;
        Function3 handler = this.handler;
        switch (this.kind) {
            case 0:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 1:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 2:
                // The handler receives the boxed index first, then false, then the event.
                return (Boolean) handler.invoke(Integer.valueOf(index), Boolean.FALSE, (KeyEvent) obj);
            case 3:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 4:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 5:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 6:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 7:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 8:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 9:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            case 10:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
            default:
                return (Boolean) handler.invoke((KeyEvent) obj, Integer.valueOf(index), Boolean.FALSE);
        }
    }
}
