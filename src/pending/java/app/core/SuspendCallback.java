package app.core;

import ads_mobile_sdk.qo3;

/**
 * The calling suspend lambda is passed as the continuation.
 */
public interface SuspendCallback {
    Object c(qo3 input, SuspendLambdaBase continuation);
}
