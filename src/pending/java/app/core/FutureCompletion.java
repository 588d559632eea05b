package app.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompletion implements Runnable {
    public final FutureHolder holder;
    public final ListenableFuture future;

    public FutureCompletion(FutureHolder futureHolder, ListenableFuture listenableFuture) {
        this.holder = futureHolder;
        this.future = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FutureHolder futureHolder = this.holder;
        // Acts only while the holder's value is still this task. Otherwise another result already
        // replaced it.
        if (futureHolder.value == this) {
            Object futureResult = FutureHolder.getFutureResult(this.future);
            // The compare-and-set lets only one writer install the result, and only that writer
            // releases the holder.
            if (FutureHolder.ATOMIC_HELPER.compareAndSetValue(futureHolder, this, futureResult)) {
                FutureHolder.releaseHolder(futureHolder, false);
            }
        }
    }
}
