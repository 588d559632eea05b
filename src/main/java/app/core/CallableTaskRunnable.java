package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/**
 * Runs the callable of ContentHolder.runTask on the executor and completes its task source with the
 * result, or with the exception the callable threw (the kind is always 26).
 */
public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskSource;
    public final byte kind;

    public CallableTaskRunnable(Callable callable, TaskCompletionSource taskSource, byte kind) {
        this.callable = callable;
        this.taskSource = taskSource;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            this.taskSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}
