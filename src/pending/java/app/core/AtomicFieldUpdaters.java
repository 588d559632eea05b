/*
 * Provides lock-based compare-and-set for the waiters, listeners and value fields of an
 * AbstractResolvableFuture. Each of these methods synchronizes on the future itself, so they
 * exclude each other and any other code locking that future. lazySetNext and setThread are plain
 * writes with no lock.
 */
package app.core;

import androidx.concurrent.futures.AbstractResolvableFuture;
public abstract class AtomicFieldUpdaters {
    public void lazySetNext(AbstractResolvableFuture.Waiter waiter, AbstractResolvableFuture.Waiter next) {
        waiter.next = next;
    }

    public boolean compareAndSetWaiters(AbstractResolvableFuture abstractFuture, AbstractResolvableFuture.Waiter expect, AbstractResolvableFuture.Waiter update) {
        synchronized (abstractFuture) {
            // Compares by reference, not equals; on a mismatch the field stays unchanged and false
            // is returned.
            if (abstractFuture.waiters != expect) {
                return false;
            }
            abstractFuture.waiters = update;
            return true;
        }
    }

    public void setThread(AbstractResolvableFuture.Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    public boolean compareAndSetListeners(AbstractResolvableFuture abstractFuture, AbstractResolvableFuture.Listener expect, AbstractResolvableFuture.Listener update) {
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != expect) {
                return false;
            }
            abstractFuture.listeners = update;
            return true;
        }
    }

    public boolean compareAndSetValue(AbstractResolvableFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }
}
