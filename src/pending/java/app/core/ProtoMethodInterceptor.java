/*
 * Fills a shared builder in two locked passes. The first writes fixed placeholders; the second
 * writes values returned by reflectively invoking the given method.
 */
package app.core;

import ads_mobile_sdk.sh3;
import ads_mobile_sdk.t93;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProtoMethodInterceptor extends t93 {
    public ProtoMethodInterceptor(String str, String str2, TimestampBuilder timestampBuilder, ads_mobile_sdk.rp1 protoExtensionRegistry, sh3 protoSchema) {
        super(str, str2, timestampBuilder, protoExtensionRegistry, protoSchema);
    }

    @Override
    public final void a(Method method, TimestampBuilder timestampBuilder) throws IllegalAccessException, InvocationTargetException {
        // The placeholders "E", 0L and "D" stay in the builder if the later invoke throws.
        synchronized (timestampBuilder) {
            timestampBuilder.b();
            ((ads_mobile_sdk.pd) timestampBuilder.b).j("E");
            timestampBuilder.b();
            ads_mobile_sdk.pd message = (ads_mobile_sdk.pd) timestampBuilder.b;
            // OR with 0x20 sets that single bit and leaves the others as read.
            ads_mobile_sdk.pd.oMgeOT3E0eAEcKzhC1(message, ads_mobile_sdk.pd.rhX8YioBegr6AUv9Lo(message) | 0x20);
            ads_mobile_sdk.pd.F4ACvKDjsudDhhcVel(message, 0L);
            timestampBuilder.b();
            ((ads_mobile_sdk.pd) timestampBuilder.b).g("D");
        }
        // The result must be an Object[] holding a String, a Long and a String in that order.
        // Otherwise a ClassCastException or ArrayIndexOutOfBoundsException follows.
        Object[] objArr = (Object[]) method.invoke("", null);
        objArr.getClass();
        // The lock is released during invoke, so other threads can see the placeholders between
        // the passes.
        synchronized (timestampBuilder) {
            String tag = (String) objArr[0];
            timestampBuilder.b();
            ((ads_mobile_sdk.pd) timestampBuilder.b).j(tag);
            // Unboxing a null Long throws NullPointerException.
            long timeValue = (Long) objArr[1];
            timestampBuilder.b();
            ads_mobile_sdk.pd message = (ads_mobile_sdk.pd) timestampBuilder.b;
            ads_mobile_sdk.pd.oMgeOT3E0eAEcKzhC1(message, ads_mobile_sdk.pd.rhX8YioBegr6AUv9Lo(message) | 0x20);
            ads_mobile_sdk.pd.F4ACvKDjsudDhhcVel(message, timeValue);
            String value = (String) objArr[2];
            timestampBuilder.b();
            ((ads_mobile_sdk.pd) timestampBuilder.b).g(value);
        }
    }
}
