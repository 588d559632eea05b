package app.core;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements javax.inject.Provider {
   public final LazyValueProvider clockProvider;
   public final javax.inject.Provider executorProvider;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider schedulerProvider;
   public final javax.inject.Provider storeProvider;

   public ExecutorProvider(javax.inject.Provider executorProvider, javax.inject.Provider schedulerProvider, LazyValueProvider clockProvider, javax.inject.Provider storeProvider, javax.inject.Provider loggerProvider) {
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
