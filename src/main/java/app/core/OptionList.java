package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeper of the cleanup references that ComponentFactories kind 11 registers: the queue they are
 * enqueued on and the set that keeps them reachable until the "MlKitCleaner" thread
 * (TaskRunnable4 kind 23) has run them. The set is read and changed from that thread and from the
 * registering thread, so it is synchronized.
 */
public final class OptionList {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set refs = Collections.synchronizedSet(new HashSet());
}
