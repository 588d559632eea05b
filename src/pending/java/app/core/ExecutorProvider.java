package app.core;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueProvider3 {
   public final LazyValueProvider clockProvider;
   public final ValueProvider3 executorProvider;
   public final ValueProvider3 loggerProvider;
   public final ValueProvider3 schedulerProvider;
   public final ValueProvider3 storeProvider;

   public ExecutorProvider(ValueProvider3 executorProvider, ValueProvider3 schedulerProvider, LazyValueProvider clockProvider, ValueProvider3 storeProvider, ValueProvider3 loggerProvider) {
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
      this.clockProvider = clockProvider;
      this.storeProvider = storeProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      Executor executor = (Executor)this.executorProvider.get();
      TaskScheduler scheduler = (TaskScheduler)this.schedulerProvider.get();
      ClockSource clock = (ClockSource)this.clockProvider.get();
      EventStorage store = (EventStorage)this.storeProvider.get();
      LogSink logger = (LogSink)this.loggerProvider.get();
      return new EventScheduler(executor, scheduler, clock, store, logger);
   }
}
