/*
 * Holds twelve composable lambdas, each built once when the class loads by wrapping a holder
 * object in ComposableLambdaKt.composableLambdaInstance. Callers read these static fields, so
 * every use shares the same instance rather than building a new one.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    /**
     * Each call passes a fixed integer key, false for the tracked flag and a fresh holder. The
     * same holder class recurs with different byte values, so the byte, not the class alone, tells
     * the entries apart.
     */
    public static final ComposableLambda composeLambda0 = ComposableLambdaKt.composableLambdaInstance(-289749167, false, new ComposeLambdaDispatcher((byte) 28));
    public static final ComposableLambda composeLambda1 = ComposableLambdaKt.composableLambdaInstance(-188379181, false, new ComposableSlot((byte) 1));
    public static final ComposableLambda composeLambda2 = ComposableLambdaKt.composableLambdaInstance(308400229, false, new ComposableLambdaHolder((byte) 13));
    public static final ComposableLambda composeLambda3 = ComposableLambdaKt.composableLambdaInstance(-660376590, false, new ComposableSlot((byte) 2));
    public static final ComposableLambda composeLambda4 = ComposableLambdaKt.composableLambdaInstance(-163597180, false, new ComposableLambdaHolder((byte) 14));
    public static final ComposableLambda composeLambda5 = ComposableLambdaKt.composableLambdaInstance(123374767, false, new ComposableSlot((byte) 3));
    public static final ComposableLambda composeLambda6 = ComposableLambdaKt.composableLambdaInstance(1771239369, false, new ComposableSlot((byte) 4));
    public static final ComposableLambda composeLambda7 = ComposableLambdaKt.composableLambdaInstance(2038735774, false, new ComposeLambdaDispatcher((byte) 27));
    public static final ComposableLambda composeLambda8 = ComposableLambdaKt.composableLambdaInstance(-1524396790, false, new ComposableLambdaHolder((byte) 11));
    public static final ComposableLambda composeLambda9 = ComposableLambdaKt.composableLambdaInstance(-2052762391, false, new ComposableLambdaHolder((byte) 12));
    public static final ComposableLambda composeLambda10 = ComposableLambdaKt.composableLambdaInstance(-181663331, false, new ComposeLambdaDispatcher((byte) 29));
    /**
     * Across the twelve fields, ComposableSlot takes bytes 0 to 4, ComposableLambdaHolder takes 11
     * to 14 and ComposeLambdaDispatcher takes 27 to 29, with each byte used once per class.
     */
    public static final ComposableLambda composeLambda11 = ComposableLambdaKt.composableLambdaInstance(-788875002, false, new ComposableSlot((byte) 0));
}
