/*
 * A two-argument function object that ignores both of its arguments and returns the boxed Integer
 * 1; INSTANCE is a shared instance.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BinaryConstantFunction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final BinaryConstantFunction INSTANCE = new BinaryConstantFunction(2);

    public BinaryConstantFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return 1;
    }
}
