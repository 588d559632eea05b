/*
 * Restores lazy-layout scroll state from a saved list of two numbers, turning them into a grid or
 * list state that shares the given cache window. The type byte picks the kind: 0 builds a grid
 * state, every other value builds a list state.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CacheWindowPrefetch implements Function1 {

    public final byte type;
    public final LazyLayoutCacheWindow window;

    public CacheWindowPrefetch(LazyLayoutCacheWindow lazyLayoutCacheWindow, byte b) {
        this.type = b;
        this.window = lazyLayoutCacheWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        LazyLayoutCacheWindow lazyLayoutCacheWindow = this.window;
        // The list must hold at least two numbers: element 0 is taken as the first visible item
        // index and element 1 as its scroll offset, so a restored list [4, 120] starts at item 4
        // shifted by 120.
        List list = (List) obj;
        switch (b) {
            case 0:
                return new LazyGridState(lazyLayoutCacheWindow, ((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            default:
                return new LazyListState(lazyLayoutCacheWindow, ((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
        }
    }
}
