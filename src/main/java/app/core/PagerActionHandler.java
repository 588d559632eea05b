package app.core;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects a Float and every other kind a NestedPrefetchScope; a mismatched argument throws
 * ClassCastException.
 */
public final class PagerActionHandler implements Function1 {
    public final byte kind;
    public final PagerState pagerState;

    public PagerActionHandler(PagerState pagerState, byte b) {
        this.kind = b;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Float.valueOf(this.pagerState.dispatchRawDelta((Float)obj));
            default:
                // Kind 1 is left out (README): PagerState's prefetch lambda reads the library-internal firstVisiblePage that no public member reaches; nothing builds kind 1.
                /* return PagerState.BKlRxusYMqJ3AAGzuF(this.pagerState, (NestedPrefetchScope)obj); */
                return null;
        }
    }
}
