/*
 * Phantom reference that also carries a set and a Runnable; ComponentFactories adds one to that
 * same set and hands the set and queue to a cleaner thread.
 */
package app.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set owners;
    public final Runnable cleanup;

    public CleanupReference(Object obj, ReferenceQueue referenceQueue, Set set, Runnable runnable) {
        super(obj, referenceQueue);
        this.owners = set;
        this.cleanup = runnable;
    }
}
