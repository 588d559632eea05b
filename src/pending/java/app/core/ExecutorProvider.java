/*
 * A javax.inject Provider that builds a new DefaultScheduler on every get() from five injected
 * providers. Field names do not match the types they supply: clockProvider yields a WorkScheduler,
 * schedulerProvider a BackendRegistry, and loggerProvider a SynchronizationGuard.
 */
package app.core;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements javax.inject.Provider {
   public final javax.inject.Provider clockProvider;
   public final javax.inject.Provider executorProvider;
   public final javax.inject.Provider loggerProvider;
   public final javax.inject.Provider schedulerProvider;
   public final javax.inject.Provider storeProvider;

   /**
    * Parameter order differs from field declaration order, so callers must follow this signature.
    */
   public ExecutorProvider(javax.inject.Provider executorProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider clockProvider, javax.inject.Provider storeProvider, javax.inject.Provider loggerProvider) {
      this.executorProvider = executorProvider;
      this.schedulerProvider = schedulerProvider;
      this.clockProvider = clockProvider;
      this.storeProvider = storeProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   public final Object get() {
      // Each get() calls all five providers once and casts the results; a provider returning
      // another type fails with ClassCastException here.
      Executor executor = (Executor)this.executorProvider.get();
      BackendRegistry scheduler = (BackendRegistry)this.schedulerProvider.get();
      WorkScheduler clock = (WorkScheduler)this.clockProvider.get();
      EventStore store = (EventStore)this.storeProvider.get();
      SynchronizationGuard logger = (SynchronizationGuard)this.loggerProvider.get();
      // Arguments go in the order executor, backend registry, work scheduler, event store, guard.
      return new DefaultScheduler(executor, scheduler, clock, store, logger);
   }
}
