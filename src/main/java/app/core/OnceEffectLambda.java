/*
 * Coroutine body that runs a one-time side effect guarded by a Compose state flag: while the
 * shared boolean state is still false, it calls incrementRetry on the view model and then sets the
 * state to true. The coroutine machinery calls create to get a fresh instance bound to a new
 * completion. invoke does the same and runs invokeSuspend at once on that copy. The state and view
 * model references pass unchanged into every copy, so all copies read and write the same flag.
 * Every kind value runs the same body.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnceEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects a switch branch in create, invoke and invokeSuspend; kinds 0 to 15 keep their value
     * through create, and any other value becomes 16.
     */
    public final byte kind;
    /**
     * Flag that must hold a non-null Boolean: invokeSuspend unboxes its value, so null fails with
     * a NullPointerException and any other type with a ClassCastException. Once it is true, later
     * runs do nothing.
     */
    public final MutableState visibleState;
    /**
     * Receives incrementRetry only while the flag is false; the same reference goes into every
     * copy made by create.
     */
    public final AdViewModel showAction;

    public OnceEffectLambda(MutableState state, AdViewModel showAction, Continuation completion, byte kind) {
        // The 2 is the arity reported to SuspendLambda, matching the two arguments of invoke;
        // completion is kept by the base class as this coroutine's continuation.
        super(2, completion);
        this.kind = kind;
        this.visibleState = state;
        this.showAction = showAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a copy for one run; value is not read because the body needs no scope. Example:
        // kind 5 gives a new instance with kind 5, the same state and view model, and the given
        // completion.
        byte kind = this.kind;
        AdViewModel showAction = this.showAction;
        MutableState visibleState = this.visibleState;
        switch (kind) {
            case 0: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 0);
            case 1: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 1);
            case 2: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 2);
            case 3: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 3);
            case 4: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 4);
            case 5: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 5);
            case 6: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 6);
            case 7: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 7);
            case 8: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 8);
            case 9: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 9);
            case 10: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 10);
            case 11: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 11);
            case 12: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 12);
            case 13: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 13);
            case 14: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 14);
            case 15: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 15);
            // Reached for kinds outside 0 to 15, such as 16 or a negative byte, and always builds
            // kind 16; this changes nothing observable because all kinds share one body.
            default: return new OnceEffectLambda(visibleState, showAction, completion, (byte) 16);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call runs the body on a fresh copy from create rather than on this instance; the
        // body finishes without suspending, and Unit is returned for every kind.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Casting here makes a value that is not a CoroutineScope fail with ClassCastException
        // before any work is done, even though create never reads it.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            // Passing Unit as the result means throwOnFailure in the body never throws on this
            // path.
            case 0: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 1: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 2: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 3: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 4: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 5: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 6: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 7: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 8: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 9: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 10: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 11: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 12: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 13: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 14: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            case 15: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
            default: ((OnceEffectLambda) create(scope, continuation)).invokeSuspend(unit); return unit;
        }
    }

    // Runs the action only once, then marks the state as done.
    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AdViewModel showAction = this.showAction;
        MutableState visibleState = this.visibleState;
        // All seventeen branches are identical, so a change to the body has to be made in each
        // branch to keep the kinds consistent.
        switch (kind) {
            case 0:
                // Rethrows the exception when result is a failed Result, as when the coroutine is
                // resumed with an error, so the flag and the counter stay unchanged.
                ResultKt.throwOnFailure(result);
                // Reads the flag before writing it. Example: false runs incrementRetry once and
                // sets true; a later run with the same state then reads true and skips both calls.
                if (!(Boolean) visibleState.getValue()) {
                    // Called before the flag is set, so if incrementRetry throws, the flag stays
                    // false and the next run tries again.
                    showAction.incrementRetry();
                    // Writing true to the shared state stops every later copy that shares this
                    // state from calling incrementRetry again.
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 4:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 5:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 6:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 7:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 8:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 9:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 10:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 11:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 12:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 13:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 14:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            case 15:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
            // Same body for kind 16 and for any kind outside 0 to 15.
            default:
                ResultKt.throwOnFailure(result);
                if (!(Boolean) visibleState.getValue()) {
                    showAction.incrementRetry();
                    visibleState.setValue(Boolean.TRUE);
                }
                break;
        }
        // Unit is the completed result; the body never returns COROUTINE_SUSPENDED, so the
        // coroutine ends in a single step.
        return unit;
    }
}
