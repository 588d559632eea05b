/*
 * Final concrete subclass of FuturesGetter that adds no members.
 */
package app.core;

public final class DefaultFuturesGetter extends FuturesGetter {
}
