package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * One Runnable whose behaviour depends on kind; target and argument must have the types that
 * kind's branch casts to. Kind 23 is the ML Kit cleaner thread's loop (ComponentFactories); kind 28
 * runs one task of ReflectionBridge's serial queue and then moves the queue on.
 */
public final class TaskRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                Set set = (Set) this.argument;
                // Runs until every registered reference has been cleaned up; a reference runs its
                // cleanup only once, when it is still in the owners set.
                while (!set.isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) referenceQueue.remove();
                        if (reference.owners.remove(reference)) {
                            reference.clear();
                            reference.cleanup.run();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            }
            default: {
                ReflectionBridge bridge = (ReflectionBridge) this.target;
                // The next queued task starts even when this one throws; the exception still
                // propagates.
                try {
                    ((Runnable) this.argument).run();
                } finally {
                    bridge.drainNext();
                }
                return;
            }
        }
    }
}
