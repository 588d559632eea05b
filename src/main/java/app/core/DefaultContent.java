/*
 * Holds one shared composable lambda instance, created once under a fixed key, that runs
 * dispatcher mode 4.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultContent {
   public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1358114346, false, new ComposeLambdaDispatcher((byte)4));
}
