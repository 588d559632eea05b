/*
 * Empty interface that inherits Kotlin's mutable-collection marker and adds no members.
 */
package app.core;

public interface AdCallback extends kotlin.jvm.internal.markers.KMutableCollection {
}
