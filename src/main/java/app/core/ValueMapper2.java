/*
 * Single-method interface that turns one input object into one result object.
 */
package app.core;

public interface ValueMapper2 {
    Object apply(Object input);
}
