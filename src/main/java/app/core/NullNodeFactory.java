/*
 * A shared, stateless Kotlin zero-argument function whose every invocation returns null.
 */
package app.core;


import kotlin.jvm.functions.Function0;
public final class NullNodeFactory implements Function0 {
    public static final NullNodeFactory INSTANCE = new NullNodeFactory();

    @Override
    public final Object invoke() {
        return null;
    }
}
