/*
 * A Kotlin property of one receiver that can also be called as a one-argument function.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;


import kotlin.jvm.functions.Function1;
public interface PropertyAccessor extends KProperty, Function1 {
    Object get(Object receiver);

    Object getDelegate(Object receiver);

    KProperty1.Getter getGetter();
}
