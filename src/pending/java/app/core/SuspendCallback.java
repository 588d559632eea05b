/*
 * Callback with one method, c, taking a qo3 value and a SuspendLambda.
 */
package app.core;

import ads_mobile_sdk.qo3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SuspendCallback {
    Object c(qo3 input, SuspendLambda continuation);
}
