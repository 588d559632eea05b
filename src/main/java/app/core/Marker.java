/*
 * Empty interface: implementing it adds no methods or state to a class.
 */
package app.core;

public interface Marker {
}
