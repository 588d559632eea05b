package app.core;

/**
 * Each method takes its continuation or suspend lambda as its last argument.
 */
public interface SuspendNavigator extends ValueProvider4 {
    Boolean isEnabled(Continuation2 continuation);

    Object navigate(TransactionMode transactionMode, BiTransform action, SuspendLambdaBase suspendLambdaBase);
}
