/*
 * Holds one shared ComposableLambda, created once when the class loads, around a
 * ComposeLambdaDispatcher built with byte 3.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1380687696, false, new ComposeLambdaDispatcher((byte) 3));
}
