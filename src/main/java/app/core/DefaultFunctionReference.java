/*
 * Builds Kotlin function references by passing arity, owner class, name and signature to
 * FunctionReference; the first constructor binds no receiver, the second binds obj.
 */
package app.core;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.CallableReference;

public class DefaultFunctionReference extends FunctionReference {
    public DefaultFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public DefaultFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
