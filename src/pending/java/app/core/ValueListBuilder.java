/*
 * Builder over the g6 message held in this.b. It reads and edits the message's repeated values
 * list and a time field. Each mutator calls b() before touching the message.
 */
package app.core;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.cu0;
import ads_mobile_sdk.g6;
import ads_mobile_sdk.in2;
import ads_mobile_sdk.j;

import java.util.Collections;
import java.util.List;

public final class ValueListBuilder extends au0 {
    public ValueListBuilder(cu0 defaultInstance) {
        super(defaultInstance);
    }

    public final List getValuesList() {
        // Wraps the list in a read-only view, so callers cannot change the message's list through
        // it.
        return Collections.unmodifiableList(g6.rhX8YioBegr6AUv9Lo((g6) this.b));
    }

    public final void clearValues() {
        b();
        g6 message = (g6) this.b;
        g6.ZVZCp1erxFFIMsqYzk(message, in2.e);
    }

    public final void setTimeMillis(long timeMillis) {
        b();
        g6 message = (g6) this.b;
        // ORs 1 into the value read by fqgfJP0XvsUMBqsh4U, then stores the time.
        g6.EygNpP5QQLZqvsQ7ZA(message, g6.fqgfJP0XvsUMBqsh4U(message) | 1);
        g6.BKlRxusYMqJ3AAGzuF(message, timeMillis);
    }

    public final void addAllValues(List list) {
        b();
        g6 message = (g6) this.b;
        ProtoList values = g6.rhX8YioBegr6AUv9Lo(message);
        // Replace a read-only list with a mutable copy before appending.
        if (!((j) values).a) {
            g6.ZVZCp1erxFFIMsqYzk(message, ProtoListUtils.mutableCopy(values));
        }
        // Reads the list again after the possible replacement and appends every item of list to
        // it.
        au0.a(list, g6.rhX8YioBegr6AUv9Lo(message));
    }
}
