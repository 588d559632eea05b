/*
 * Creates three composable lambdas once, when the class loads, each wrapping a small object chosen
 * by a kind byte (20 and 21 for ComposableLambdaDispatcher, 7 for CronetValueByte) under a fixed
 * integer key, untracked.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchIconContent
{
    public static final ComposableLambda dispatcherContent20 = ComposableLambdaKt.composableLambdaInstance(-1794781397,
            false, new ComposableLambdaDispatcher((byte) 20));
    public static final ComposableLambda dispatcherContent21 = ComposableLambdaKt.composableLambdaInstance(2006439651,
            false, new ComposableLambdaDispatcher((byte) 21));
    public static final ComposableLambda composeContent7 = ComposableLambdaKt.composableLambdaInstance(633565573,
            false, new CronetValueByte((byte) 7));
}
