/*
 * Holds one composable lambda, built once at class load with a fixed key, marked untracked, and
 * backed by a dispatcher of kind 23.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeHolder {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1586852929, false, new ComposableLambdaDispatcher((byte) 23));
}
