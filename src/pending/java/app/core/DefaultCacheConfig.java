/*
 * Final subclass of CacheBase that adds no members of its own.
 */
package app.core;

public final class DefaultCacheConfig extends CacheBase {
}
