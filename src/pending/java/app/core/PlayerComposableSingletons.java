/*
 * Holds a single Compose lambda, created once when the class loads and reused, keyed by a fixed
 * integer.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlayerComposableSingletons {
    public static final ComposableLambda lambda1 =
            ComposableLambdaKt.composableLambdaInstance(-597142341, false, new PlayerScreenLambda((byte) 15));
}
