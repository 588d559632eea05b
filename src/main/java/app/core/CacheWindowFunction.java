package app.core;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;
import kotlin.jvm.functions.Function2;

/**
 * Passes logic, scope and both arguments to one of two CacheWindowLogic methods. Kind 0 selects
 * the first, and any other value the second.
 */
public final class CacheWindowFunction implements Function2 {
    public final byte kind;
    public final CacheWindowScope scope;
    public final CacheWindowLogic logic;

    public CacheWindowFunction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, byte b) {
        this.kind = b;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): it is a private CacheWindowLogic lambda calling the private onItemPrefetched; nothing builds kind 0.
                /* return CacheWindowLogic.rhX8YioBegr6AUv9Lo(this.logic, this.scope, ((Integer) p0).intValue(), ((Integer) p1).intValue()); */
                return null;
            default:
                // Kind 1 is left out (README): it is a private CacheWindowLogic lambda calling the private onItemPrefetched; nothing builds kind 1.
                /* return CacheWindowLogic.fqgfJP0XvsUMBqsh4U(this.logic, this.scope, ((Integer) p0).intValue(), ((Integer) p1).intValue()); */
                return null;
        }
    }
}
