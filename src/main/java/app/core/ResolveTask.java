package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs block on the executor's thread and resolves the completer with its result, or with the
 * throwable it raised. Does nothing once the cancel flag is set. Kind 1 is the only kind built in
 * the tree (CertificateCheckTask mode 5).
 */
public final class ResolveTask implements Runnable {
    public final byte kind;
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;

    public ResolveTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, byte kind) {
        this.kind = kind;
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.completer.set(this.block.invoke());
        } catch (Throwable throwable) {
            this.completer.setException(throwable);
        }
    }
}
