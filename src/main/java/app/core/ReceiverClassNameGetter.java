/*
 * Bound Kotlin property reference recomputing its value from the receiver on every read.
 */
package app.core;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ReceiverClassNameGetter extends PropertyReference0Impl {
    public ReceiverClassNameGetter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // PropertyReference0Impl
    public final Object get() {
        // A subclass receiver reports its own name.
        return this.receiver.getClass().getSimpleName();
    }


}
