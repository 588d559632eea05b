/*
 * Acts as a two-argument suspend function that takes a Boolean and returns its negation. invoke
 * builds a fresh instance holding the argument in flag and runs it at once, so each call works on
 * its own copy.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagInverterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    public FlagInverterLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagInverterLambda flagInverterLambda = new FlagInverterLambda(2, continuation);
        flagInverterLambda.flag = ((Boolean) obj).booleanValue();
        return flagInverterLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((FlagInverterLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.flag;
        // A failure carried in obj is rethrown here. Otherwise the result is the negated flag, so
        // true gives false.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(!z);
    }
}
