/*
 * Builds one shared composable lambda at class load, wrapping a ContentLambdaFactory created with
 * mode 0.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(127448943, false, new ContentLambdaFactory((byte) 0));
}
