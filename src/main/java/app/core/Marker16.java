/*
 * An empty marker interface, declaring no methods or constants.
 */
package app.core;

public interface Marker16 {
}
