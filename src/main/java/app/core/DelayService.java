/*
 * Two calls that each take a long and a continuation and return an Object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface DelayService {
    Object delay(long value, SuspendLambda continuation);

    Object delayUntil(long value, SuspendLambda continuation);
}
