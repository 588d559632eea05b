/*
 * Holds seven composable lambdas. Each is created once, when the class is initialized, and every
 * reader of these static fields gets that same instance.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Each integer is the key handed to composableLambdaInstance, and false is passed as its
     * tracked flag. The byte tag goes to the ComposableLambdaHolder that supplies the body.
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-576007780, false, new ComposableLambdaHolder((byte) 5));
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(1972842508, false, new ComposableLambdaHolder((byte) 6));
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(431505860, false, new ComposableLambdaHolder((byte) 7));
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(696661955, false, new ComposableLambdaHolder((byte) 8));
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(1843960117, false, new ComposableLambdaHolder((byte) 9));
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(746617979, false, new ComposableLambdaHolder((byte) 10));
    /**
     * Unlike the six fields above, this one wraps a ComposeLambdaDispatcher, with tag 26.
     */
    public static final ComposableLambda lambdaSeven = ComposableLambdaKt.composableLambdaInstance(-1653295767, false, new ComposeLambdaDispatcher((byte) 26));
}
