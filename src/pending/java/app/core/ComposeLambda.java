/*
 * A single Function1 that dispatches on kind to one of eight static helpers over a captured
 * receiver, so one class can serve as several one-argument lambdas. Kinds 1 to 6 cast the argument
 * to Integer and pass it first. Kind 0 and the default pass receiver first with the raw argument.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda implements Function1 {
    public final byte kind;
    public final Object receiver;

    public ComposeLambda(Object state, byte kind) {
        this.kind = kind;
        this.receiver = state;
    }

    @Override 
    public final Object invoke(Object p) {
        // Any kind outside 0 to 6, negative bytes included, falls to the LinkComposer helper
        // rather than failing.
        switch (kind) {
            case 0:
                return GapComposer.ZVZCp1erxFFIMsqYzk(receiver, p);
            case 1:
                // For kinds 1 to 6, an argument that is not an Integer throws ClassCastException
                // at this cast.
                return LazyGridIntervalContent.ZVZCp1erxFFIMsqYzk((Integer) p, receiver);
            case 2:
                return LazyGridIntervalContent.SBuWJ6hkhjgiyaRKjM((Integer) p, receiver);
            case 3:
                return LazyListIntervalContent.PfSP7hRQTHFRgfwFv1((Integer) p, receiver);
            case 4:
                return LazyListIntervalContent.ZVZCp1erxFFIMsqYzk((Integer) p, receiver);
            case 5:
                return LazyStaggeredGridIntervalContent.PfSP7hRQTHFRgfwFv1((Integer) p, receiver);
            case 6:
                return LazyStaggeredGridIntervalContent.ZVZCp1erxFFIMsqYzk((Integer) p, receiver);
            default:
                return LinkComposer.EygNpP5QQLZqvsQ7ZA(receiver, p);
        }
    }
}
