/*
 * Runs a coroutine body that calls emitState on every ModelManager value in a shared map and then
 * completes with Unit. The invoke method builds a fresh instance through create, bound to the
 * caller's continuation, and runs invokeSuspend on it directly. Each instance carries the map
 * reference and a variant byte, and every variant branch in create, invoke and invokeSuspend does
 * the same work.
 */
package app.core;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SessionCloser extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * The constructor stores the map reference as given and create passes that reference on, so the
   * loop sees whatever entries the map holds when invokeSuspend runs.
   */
  public final Map<?, ModelManager> $sessions;
  /**
   * Selects a branch in each switch; create keeps 0 to 4 as they are and turns any other value
   * into 5.
   */
  public final byte variant;

  public SessionCloser(Map<?, ModelManager> map, Continuation continuation, byte b) {
    // Arity 2 matches the two arguments that invoke takes as a Function2.
    super(2, continuation);
    this.variant = b;
    this.$sessions = map;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation create(Object obj, Continuation continuation) {
    // For example, variant 7 falls to default and yields a new instance with variant 5, which then
    // runs the same loop.
    switch (this.variant) {
      case 0:
        return new SessionCloser(this.$sessions, continuation, (byte) 0);
      case 1:
        return new SessionCloser(this.$sessions, continuation, (byte) 1);
      case 2:
        return new SessionCloser(this.$sessions, continuation, (byte) 2);
      case 3:
        return new SessionCloser(this.$sessions, continuation, (byte) 3);
      case 4:
        return new SessionCloser(this.$sessions, continuation, (byte) 4);
      default:
        return new SessionCloser(this.$sessions, continuation, (byte) 5);
    }
  }

  @Override // app.core.BinaryInvokable
  public final Object invoke(Object obj, Object obj2) {
    Unit unitValue = Unit.INSTANCE;
        // The first argument must be a kotlinx.coroutines.CoroutineScope or the cast throws, though the body
        // never reads it. Unit is returned whatever invokeSuspend yields.
        switch (this.variant) {
            case 0:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SessionCloser) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    // Rethrows if obj is a failed Result; invoke passes Unit, so this step passes through on that
    // path.
    ResultKt.throwOnFailure(obj);
    switch (this.variant) {
      case 0:
        // Managers are visited in the map's iteration order; an empty map returns Unit at once,
        // and an exception from emitState skips the remaining managers and propagates.
        for (ModelManager modelManager : this.$sessions.values()) {
          modelManager.emitState();
        }
        return Unit.INSTANCE;
      case 1:
        for (ModelManager modelManager2 : this.$sessions.values()) {
          modelManager2.emitState();
        }
        return Unit.INSTANCE;
      case 2:
        for (ModelManager modelManager3 : this.$sessions.values()) {
          modelManager3.emitState();
        }
        return Unit.INSTANCE;
      case 3:
        for (ModelManager modelManager4 : this.$sessions.values()) {
          modelManager4.emitState();
        }
        return Unit.INSTANCE;
      case 4:
        for (ModelManager modelManager5 : this.$sessions.values()) {
          modelManager5.emitState();
        }
        return Unit.INSTANCE;
      default:
        for (ModelManager modelManager6 : this.$sessions.values()) {
          modelManager6.emitState();
        }
        return Unit.INSTANCE;
    }
  }
}
