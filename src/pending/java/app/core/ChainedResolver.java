/*
 * Resolves a name through two resolvers in order. The primary resolver is asked first and its hit
 * is wrapped together with this resolver. If the primary finds nothing, the fallback's hit is
 * returned unwrapped, and null if neither matches.
 */
package app.core;

import kotlin.jvm.functions.Function1;

final public class ChainedResolver implements ResourceResolver {
    public final ResourceResolver fallbackResolver;
    public final ResourceResolver primaryResolver;
    public final Function1 transform;

    public ChainedResolver(ResourceResolver fallbackResolver, ResourceResolver primaryResolver, Function1 transform) {
        // Both resolvers must be non-null or construction throws. The transform may be null.
        fallbackResolver.getClass();
        primaryResolver.getClass();
        this.fallbackResolver = fallbackResolver;
        this.primaryResolver = primaryResolver;
        this.transform = transform;
    }

    // The primary resolver's result is wrapped; otherwise the fallback's result is returned as is.
    @Override
    public final Resource find(String str) {
        // A null name throws before either resolver is queried.
        str.getClass();
        Resource find = this.primaryResolver.find(str);
        if (find != null) {
            // The wrapper gets a reference to this resolver as well as the resource, so the
            // fallback is never consulted on a primary hit.
            return new ads_mobile_sdk.ts1(find, this);
        }
        // On a fallback hit, find is called twice on the fallback, and the second result is the
        // one returned.
        if (this.fallbackResolver.find(str) != null) {
            return this.fallbackResolver.find(str);
        }
        return null;
    }
}
