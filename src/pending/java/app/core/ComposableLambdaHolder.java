/*
 * Keeps one composable lambda, created at class initialization, that wraps a ComposableSlot tagged
 * 8.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambdaInstance = ComposableLambdaKt.composableLambdaInstance(643395083, false, new ComposableSlot((byte) 8));
}
