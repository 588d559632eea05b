/*
 * Runnable that moves the outcome of an inner ListenableFuture into an AbstractResolvableFuture
 * that is still waiting on it. The holder's value must still be this object, and the swap uses
 * compare-and-set. If the holder was cancelled or set in the meantime, nothing is written and the
 * holder is not completed.
 */
package app.core;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletion implements Runnable {
    public final AbstractResolvableFuture holder;
    public final ListenableFuture future;

    public FutureCompletion(AbstractResolvableFuture futureHolder, ListenableFuture listenableFuture) {
        this.holder = futureHolder;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractResolvableFuture futureHolder = this.holder;
        if (futureHolder.value == this) {
            Object futureResult = AbstractResolvableFuture.getFutureValue(this.future);
            if (AbstractResolvableFuture.ATOMIC_HELPER.compareAndSetValue(futureHolder, this, futureResult)) {
                AbstractResolvableFuture.complete(futureHolder);
            }
        }
    }
}
