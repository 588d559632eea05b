package app.core;

import java.util.concurrent.Executor;

public final class ExecutorWrapper implements Executor {
  public final TaskDispatcher dispatcher;

  public ExecutorWrapper(TaskDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable runnable) {
    TaskDispatcher dispatcher = this.dispatcher;
    EmptyContext context = EmptyContext.INSTANCE;
    // When no dispatch is needed, the runnable runs synchronously on the calling thread before
    // execute returns.
    if (CoroutineLauncher.isDispatchNeeded(dispatcher, context)) {
      CoroutineLauncher.dispatch(dispatcher, context, runnable);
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
