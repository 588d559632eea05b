/*
 * Single-method function over Object, usable where Kotlin expects a Function value.
 */
package app.core;

public interface Transform extends kotlin.Function {
    Object invoke(Object obj);
}
