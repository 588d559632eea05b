package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class WrappedLambda implements Function3 {
    public final Function3 content;
    public final byte variant;

    public WrappedLambda(Function3 content, byte b) {
        this.variant = b;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Kind 0 is left out (README): foundation LazyListScope's private item-content lambda (R8-merged library lambda); nothing builds kind 0.
                /* return LazyListScope.fqgfJP0XvsUMBqsh4U(this.content, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue()); */
                return null;
            case 1:
                // Kind 1 is left out (README): compose-runtime MovableContentKt's private movableContentOf lambda (R8-merged library lambda); nothing builds kind 1.
                /* return MovableContentKt.Pw2XURD0B4t1qcAbdW(this.content, (Pair) obj, (Composer) obj2, ((Integer) obj3).intValue()); */
                return null;
            default:
                // Kind 2 is left out (README): compose-runtime MovableContentKt's private movableContentOf lambda (R8-merged library lambda); nothing builds kind 2.
                /* return MovableContentKt.fqgfJP0XvsUMBqsh4U(this.content, (Pair) obj, (Composer) obj2, ((Integer) obj3).intValue()); */
                return null;
        }
    }
}
