/*
 * Abstract class that adds nothing to CacheRootBase, only naming a subtype.
 */
package app.core;

public abstract class BaseCacheEntry extends CacheRootBase {
}
