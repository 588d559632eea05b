/*
 * Kotlin function type taking two arguments and returning one result.
 */
package app.core;

public interface TwoArgFunction extends kotlin.Function {
    Object invoke(Object first, Object second);
}
