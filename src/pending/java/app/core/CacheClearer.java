/*
 * Coroutine body that a SessionCleaner launches to wipe one kind of local data. create copies the
 * cleaner and mode into a fresh instance for each launch. invoke builds that instance and runs
 * invokeSuspend with Unit. invokeSuspend does the wipe on the calling dispatcher and never
 * suspends.
 */
package app.core;

import android.content.Context;

import cv.tvplus.service.AutoMediaService;
import cv.tvplus.session.SessionCleaner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Mode 0 clears the stored auto media state, any other mode clears the database tables.
public final class CacheClearer extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Any nonzero value behaves like 1, and create normalizes it to 1.
   */
  public final byte mode;

  public final SessionCleaner cleaner;

  public CacheClearer(SessionCleaner cleaner, Continuation completion, byte mode) {
    // Arity 2 matches the (scope, continuation) arguments that invoke receives.
    super(2, completion);
    this.mode = mode;
    this.cleaner = cleaner;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    SessionCleaner sessionCleaner = this.cleaner;
    switch (this.mode) {
      case 0: {
        return new CacheClearer(sessionCleaner, completion, (byte)0);
      }
      default : {
        return new CacheClearer(sessionCleaner, completion, (byte)1);
      }
    }

  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    Unit unit = Unit.INSTANCE;
    CoroutineScope scopeProvider = (CoroutineScope) scope;
    Continuation continuation = (Continuation) completion;
    switch (this.mode) {
      case 0: {
        ((CacheClearer) create(scopeProvider, continuation)).invokeSuspend(unit);
        return unit;
      }
      default: {
        // The value from invokeSuspend is passed through, so this mode can return null.
        return ((CacheClearer) create(scopeProvider, continuation)).invokeSuspend(unit);
      }
    }

  }

  @Override
  public final Object invokeSuspend(Object result) {
    Unit unit = Unit.INSTANCE;
    SessionCleaner sessionCleaner = this.cleaner;
    switch (this.mode) {
      case 0: {
        // Rethrows if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        AutoMediaCompanion autoMediaCompanion = AutoMediaService.Companion;
        Context context = SessionCleaner.getContext(sessionCleaner);
        autoMediaCompanion.getClass();
        // commit writes synchronously, so both files are already cleared when the generation
        // counter is raised.
        context.getSharedPreferences("auto_media_resume", 0).edit().clear().commit();
        context.getSharedPreferences("auto_media_recent", 0).edit().clear().commit();
        // Raised only after both preference files are committed.
        AutoMediaService.persistedStateGeneration.incrementAndGet();
        return unit;
      }
      default: {
        ResultKt.throwOnFailure(result);
        AppDatabase database = sessionCleaner.database;
        if (database != null) {
          database.clearAllTables();
        } else {
          // With no database, null is returned instead of Unit, and nothing is cleared.
          unit = null;
        }
        return unit;
      }
    }

  }

}
