// Stand-in for com.google.mlkit.common.sdkinternal.CloseGuard (ML Kit common), which no registry
// here serves: it ties a release action to an ML Kit client. The stand-in keeps the action and
// runs it once on close(); it registers nothing with a cleaner (no native resource is held).
package com.google.mlkit.common.sdkinternal;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public class CloseGuard implements Closeable {
    private final Runnable releaseAction;
    private final AtomicBoolean closed = new AtomicBoolean();

    public CloseGuard(Object referent, Object cleaner, Runnable releaseAction, Object logger) {
        this.releaseAction = releaseAction;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            releaseAction.run();
        }
    }

    /** The factory ML Kit registers; cleaner is public under the name the project reads. */
    public static class Factory {
        public final Object cleaner;

        public Factory(Object cleaner) {
            this.cleaner = cleaner;
        }
    }
}
