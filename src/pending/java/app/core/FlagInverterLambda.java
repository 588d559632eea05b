package app.core;

/**
 * Suspend lambda that returns the negation of its Boolean argument.
 */
public final class FlagInverterLambda extends SuspendLambdaBase implements BinaryFunction {
    public boolean flag;

    public FlagInverterLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The arity of 2 counts the Boolean argument plus the continuation.
        FlagInverterLambda flagInverterLambda = new FlagInverterLambda(2, continuation);
        flagInverterLambda.flag = ((Boolean) obj).booleanValue();
        return flagInverterLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Each call builds a fresh instance, so flag is never shared between calls.
        return ((FlagInverterLambda) create(obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.flag;
        // If resumed with a failure, this rethrows it before any result is produced.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(!z);
    }
}
