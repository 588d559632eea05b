package app.core;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
  public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

  public ExecutorWrapper(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable runnable) {
    kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatcher;
    kotlin.coroutines.EmptyCoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    // When no dispatch is needed, the runnable runs synchronously on the calling thread before
    // execute returns.
    if (dispatcher.isDispatchNeeded(context)) {
      dispatcher.dispatch(context, runnable);
    } else {
      runnable.run();
    }

  }

  @Override
  public String toString() {
    // Reports the dispatcher's text so the wrapper shows up as the dispatcher in logs.
    return this.dispatcher.toString();
  }
}
