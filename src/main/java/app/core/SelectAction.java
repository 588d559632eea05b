/*
 * Turns a stored one-argument callback into a no-argument action by calling it with a fixed
 * argument chosen by a byte code set at construction. The argument is a boxed number, a label
 * string or null, and most branches return Unit. Code 6 instead scans the values 0 through 8 and
 * returns the first one the callback accepts. Nothing changes after construction, so each invoke
 * repeats the same call.
 */
package app.core;

import androidx.compose.material3.ExposedDropdownMenuKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0 {
    /**
     * Selects the branch in invoke; as a signed byte it can be negative, and any value outside
     * 0..28 takes the default branch.
     */
    public final byte kind;
    public final Function1 callback;

    /**
     * The callback comes first and the code second.
     */
    public SelectAction(Function1 transform, byte kind) {
        this.kind = kind;
        this.callback = transform;
    }

    @Override
    public final Object invoke() {
        // Several codes pass the same label; for example 2, 4, 12, 15 and 24 all pass "VOD".
        switch (this.kind) {
            case 0: 
                // The int is boxed to an Integer, so the callback must accept an Integer argument.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 1: 
                // Kind 1 is left out (README): it is material3's private ExposedDropdownMenuKt lambda (no public member reaches it); nothing builds kind 1.
                /*
                // The only branch that returns that call's result rather than UnitValue.INSTANCE.
                return ExposedDropdownMenuKt.vjspxkHoffCjRmriWH(this.callback);
                */
                return Unit.INSTANCE;
            case 2: 
                this.callback.invoke("VOD");
                return Unit.INSTANCE;
            case 3: 
                this.callback.invoke("Sport & Events");
                return Unit.INSTANCE;
            case 4: 
                this.callback.invoke("VOD");
                return Unit.INSTANCE;
            case 5: 
                this.callback.invoke("Sport & Events");
                return Unit.INSTANCE;
            case 6: 
                // First index in 0..8 that the callback accepts, or null
                Iterator iterator = new kotlin.ranges.IntRange(0, 8).iterator();
                Object found = null;
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    // The callback must return a non-null Boolean here; any other result throws
                    // ClassCastException, and null throws NullPointerException on unboxing. For
                    // example, a callback that accepts only values above 6 returns false for 0
                    // through 6 and true for 7, so the loop stops at 7.
                    if ((Boolean) this.callback.invoke(((Number) value).intValue())) {
                        found = value;
                        break;
                    }
                }
                // If no value in the range is accepted, found stays null and null is returned
                // rather than Unit.
                return (Integer) found;
            case 7: 
                // Codes 7 and 8 pass the same magnitude with opposite signs, boxed as Float.
                this.callback.invoke(-0.05F);
                return Unit.INSTANCE;
            case 8: 
                this.callback.invoke(0.05F);
                return Unit.INSTANCE;
            case 9: 
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 10: 
                this.callback.invoke("Search");
                return Unit.INSTANCE;
            case 11: 
                this.callback.invoke("TV");
                return Unit.INSTANCE;
            case 12: 
                this.callback.invoke("VOD");
                return Unit.INSTANCE;
            case 13: 
                this.callback.invoke("Radio");
                return Unit.INSTANCE;
            case 14: 
                this.callback.invoke("Sport & Events");
                return Unit.INSTANCE;
            case 15: 
                this.callback.invoke("VOD");
                return Unit.INSTANCE;
            case 16: 
                this.callback.invoke("Radio");
                return Unit.INSTANCE;
            case 17: 
                this.callback.invoke("Settings");
                return Unit.INSTANCE;
            case 18: 
                // Codes 18, 27 and 28 pass null, so their callbacks must accept a null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 19: 
                this.callback.invoke("Search");
                return Unit.INSTANCE;
            case 20: 
                this.callback.invoke("TV");
                return Unit.INSTANCE;
            case 21: 
                this.callback.invoke("Search");
                return Unit.INSTANCE;
            case 22: 
                this.callback.invoke("TV");
                return Unit.INSTANCE;
            case 23: 
                this.callback.invoke("Sport & Events");
                return Unit.INSTANCE;
            case 24: 
                this.callback.invoke("VOD");
                return Unit.INSTANCE;
            case 25: 
                this.callback.invoke("Radio");
                return Unit.INSTANCE;
            case 26: 
                this.callback.invoke("Settings");
                return Unit.INSTANCE;
            case 27: 
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 28: 
                this.callback.invoke(null);
                return Unit.INSTANCE;
            // Reached by every code outside 0..28, including negative ones.
            default: 
                this.callback.invoke("Search");
                return Unit.INSTANCE;
        }
    }
}
