/*
 * Declares a Kotlin function type taking four untyped arguments and returning an untyped result.
 */
package app.core;

import kotlin.Function;

public interface FourArgFunction extends Function {

    Object invoke(Object a, Object b, Object c, Object d);
}
