package app.core;

import java.util.Map;

/**
 * A two-argument suspend lambda. Each call builds a fresh instance bound to the given continuation
 * and runs the body on that instance, not on this one.
 */
public final class SessionCloser extends SuspendLambdaBase implements BinaryInvokable {
  public final Map<?, ModelManager> $sessions;
  public final byte variant;

  public SessionCloser(Map<?, ModelManager> map, Continuation2 continuation, byte b) {
    super(2, continuation);
    this.variant = b;
    this.$sessions = map;
  }

  @Override // app.core.SuspendLambdaBase
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    // The variant is copied into every new instance. Any value outside 0 to 4 becomes 5. All
    // variants run the same body.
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
    UnitValue unitValue = UnitValue.INSTANCE;
        // The first argument must be a CoroutineScopeProvider or the cast throws, though the body
        // never reads it. Unit is returned whatever invokeSuspend yields.
        switch (this.variant) {
            case 0:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SessionCloser) create((CoroutineScopeProvider) obj, (Continuation2) obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
  }

  @Override // app.core.SuspendLambdaBase
  public final Object invokeSuspend(Object obj) {
    // A failed resume value is rethrown here, so no state is emitted after an error.
    ResultUtils.throwOnFailure(obj);
    switch (this.variant) {
      case 0:
        // emitState runs once per map value, including repeated values. An empty map emits
        // nothing.
        for (ModelManager modelManager : this.$sessions.values()) {
          modelManager.emitState();
        }
        return UnitValue.INSTANCE;
      case 1:
        for (ModelManager modelManager2 : this.$sessions.values()) {
          modelManager2.emitState();
        }
        return UnitValue.INSTANCE;
      case 2:
        for (ModelManager modelManager3 : this.$sessions.values()) {
          modelManager3.emitState();
        }
        return UnitValue.INSTANCE;
      case 3:
        for (ModelManager modelManager4 : this.$sessions.values()) {
          modelManager4.emitState();
        }
        return UnitValue.INSTANCE;
      case 4:
        for (ModelManager modelManager5 : this.$sessions.values()) {
          modelManager5.emitState();
        }
        return UnitValue.INSTANCE;
      default:
        for (ModelManager modelManager6 : this.$sessions.values()) {
          modelManager6.emitState();
        }
        return UnitValue.INSTANCE;
    }
  }
}
