/*
 * Marker interface that extends ValueBase and adds no members.
 */
package app.core;

public interface ValueMarker2 extends ValueBase {}
