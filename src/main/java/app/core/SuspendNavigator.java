/*
 * Navigator contract with a suspending enabled check and a navigate call that takes a transaction
 * mode and an action.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public interface SuspendNavigator extends ValueProvider4 {
    Boolean isEnabled(Continuation continuation);

    Object navigate(TransactionMode transactionMode, Function2 action, SuspendLambda suspendLambdaBase);
}
