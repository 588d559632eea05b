package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends BaseComponent {
    public final BaseComponent delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(BaseComponent delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onFailure(error);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(CallbackResult result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            delegate.onSuccess(result);
        } finally {
            executor.shutdown();
        }
    }

}
