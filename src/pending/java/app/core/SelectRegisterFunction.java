/*
 * A function reference to OnTimeout.register, shared through the single INSTANCE. invoke registers
 * a timeout clause with a SelectImplementation. It completes the clause right away when the
 * timeout is not positive. Otherwise it schedules an ActionRunnable through the Delay of the
 * select's coroutine context and ties the returned handle to the select's completion.
 */
package app.core;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectImplementation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

public final class SelectRegisterFunction extends AdaptedFunctionReference implements Function3 {
    public static final SelectRegisterFunction INSTANCE;

    static {
        // Arity 3 matches invoke, which takes the clause, the select and a third argument that it
        // ignores.
        SelectRegisterFunction selectRegisterFunction = new SelectRegisterFunction(3, kotlinx.coroutines.selects.OnTimeout.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
        INSTANCE = selectRegisterFunction;
    }

    public SelectRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.selects.OnTimeout p0 = (kotlinx.coroutines.selects.OnTimeout) obj;
        SelectImplementation p1 = (SelectImplementation) obj2;
        long j = p0.timeMillis;
        Unit unit = Unit.INSTANCE;
        // A non-positive timeout completes the clause at once; otherwise schedule it
        if (j <= 0) {
            // Selects with Unit during registration; for example, a timeout of 0 or -5 completes
            // the clause without scheduling anything.
            p1.selectInRegistrationPhase(unit);
        } else {
            ActionRunnable actionRunnable = new ActionRunnable(p1, p0, (byte) 28);
            p1.getClass();
            CoroutineContext coroutineContext = p1.getContext();
            // The handle from invokeOnTimeout is disposed when the select completes, so a select
            // finished by another clause does not keep the timer pending.
            p1.disposeOnCompletion(DelayKt.getDelay(coroutineContext).invokeOnTimeout(j, actionRunnable, coroutineContext));
        }
        return unit;
    }
}
