/*
 * Wraps a list in a one-argument function that takes a numeric index, looks up that element and
 * returns null instead of the element. The kind byte picks one of 29 branches, but every branch
 * performs the same lookup, so the result never depends on its value.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListIndexLookup implements Function1 {

    /**
     * Branch selector; values of 28 and above, and negative bytes, go to default, which acts the
     * same as the listed cases.
     */
    public final byte switching_field;
    /**
     * Read afresh on each invoke, so later calls see changes made to the list after construction.
     */
    public final List list;

    public ListIndexLookup(List list, byte b) {
        this.switching_field = b;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index comes from Number.intValue, so 2.9 becomes 2 and a Long of 4294967297 wraps to
        // 1; a non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        switch (this.switching_field) {
            case 0:
                // The element is discarded; for a standard list the visible outcome is either null
                // or an IndexOutOfBoundsException for an index outside 0 to size-1, for example
                // index 3 on a three-element list.
                this.list.get(((Number) obj).intValue());
                return null;
            case 1:
                this.list.get(((Number) obj).intValue());
                return null;
            case 2:
                this.list.get(((Number) obj).intValue());
                return null;
            case 3:
                this.list.get(((Number) obj).intValue());
                return null;
            case 4:
                this.list.get(((Number) obj).intValue());
                return null;
            case 5:
                this.list.get(((Number) obj).intValue());
                return null;
            case 6:
                this.list.get(((Number) obj).intValue());
                return null;
            case 7:
                this.list.get(((Number) obj).intValue());
                return null;
            case 8:
                this.list.get(((Number) obj).intValue());
                return null;
            case 9:
                this.list.get(((Number) obj).intValue());
                return null;
            case 10:
                this.list.get(((Number) obj).intValue());
                return null;
            case 11:
                this.list.get(((Number) obj).intValue());
                return null;
            case 12:
                this.list.get(((Number) obj).intValue());
                return null;
            case 13:
                this.list.get(((Number) obj).intValue());
                return null;
            case 14:
                this.list.get(((Number) obj).intValue());
                return null;
            case 15:
                this.list.get(((Number) obj).intValue());
                return null;
            case 16:
                this.list.get(((Number) obj).intValue());
                return null;
            case 17:
                this.list.get(((Number) obj).intValue());
                return null;
            case 18:
                this.list.get(((Number) obj).intValue());
                return null;
            case 19:
                this.list.get(((Number) obj).intValue());
                return null;
            case 20:
                this.list.get(((Number) obj).intValue());
                return null;
            case 21:
                this.list.get(((Number) obj).intValue());
                return null;
            case 22:
                this.list.get(((Number) obj).intValue());
                return null;
            case 23:
                this.list.get(((Number) obj).intValue());
                return null;
            case 24:
                this.list.get(((Number) obj).intValue());
                return null;
            case 25:
                this.list.get(((Number) obj).intValue());
                return null;
            case 26:
                this.list.get(((Number) obj).intValue());
                return null;
            case 27:
                this.list.get(((Number) obj).intValue());
                return null;
            default:
                // Does the same lookup as every numbered case.
                this.list.get(((Number) obj).intValue());
                return null;
        }
    }

}
