/*
 * Single-method object-to-object mapping that can be written as a lambda.
 */
package app.core;

public interface ValueMapper {
    Object apply(Object obj);
}
