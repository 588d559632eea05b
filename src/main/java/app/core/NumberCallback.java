/*
 * Resolves an item to its VOD id and passes that id to a callback, doing nothing when no id is
 * present. Every kind, the default included, takes the same path: numberOf supplies the id and the
 * callback receives it as an Integer.
 */
package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class NumberCallback implements Function0 {
    /**
     * Selects a switch branch; each branch yields the same result for the same item.
     */
    public final byte kind;
    public final Object item;
    public final Function1 callback;

    public NumberCallback(Object item, Function1 callback, byte b) {
        this.kind = b;
        this.item = item;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Function1 callback = this.callback;
        Object item = this.item;
        switch (this.kind) {
            case 0: {
                Integer integer = numberOf(item);
                // A CategoryItem with a null id skips the callback entirely, and nothing is
                // reported.
                if (integer != null) {
                    callback.invoke(integer);
                }
                return unitValue;
            }
            case 1: {
                Number number = numberOf(item);
                if (number != null) {
                    // intValue() is boxed back to an Integer for Function1, so the value passed
                    // matches case 0.
                    callback.invoke(number.intValue());
                }
                return unitValue;
            }
            case 2: {
                Number number = numberOf(item);
                if (number != null) {
                    callback.invoke(number.intValue());
                }
                return unitValue;
            }
            case 3: {
                Number number = numberOf(item);
                if (number != null) {
                    callback.invoke(number.intValue());
                }
                return unitValue;
            }
            default: {
                Number number = numberOf(item);
                if (number != null) {
                    callback.invoke(number.intValue());
                }
                return unitValue;
            }
        }
    }
    /**
     * The item's number: the VOD id of a CategoryItem (kind 0, FocusableItemContent; may be null)
     * or of a VodItem (kind 1, GridItemContent).
     */
    private static Integer numberOf(Object item) {
        if (item instanceof CategoryItem) {
            return ((CategoryItem) item).getVod_id();
        }
        // Any item that is not a CategoryItem is cast to VodItem, so other types throw
        // ClassCastException; this path never returns null.
        return Integer.valueOf(((VodItem) item).getVodId());
    }
}
