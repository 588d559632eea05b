package app.core;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"RedundantNullableReturnType", "UnnecessaryLocalVariable"})
    public final class ComposeFunctionWrapper implements Function2 {
        public final byte variant;
        public final Function3 $indicator;
        public final long $containerColor;
        public final long $contentColor;
        public final int $$changed;
        public final Function2 $scrollableTabRow;
        public final Function2 $tab;
        public final Modifier $modifier;

        public ComposeFunctionWrapper(Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 scrollableTabRow, Function2 tab, int i, byte b) {
            this.variant = b;
            this.$modifier = modifier;
            this.$containerColor = containerColor;
            this.$contentColor = contentColor;
            this.$indicator = indicator;
            this.$scrollableTabRow = scrollableTabRow;
            this.$tab = tab;
            this.$$changed = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            switch (this.variant) {
                case 0:
                    Composer composer = (Composer) obj;
                    // Unboxing obj2 throws NullPointerException if it is null.
                    int it = (Integer) obj2;
                    // Kind 0 is left out (README): material3 TabRow private restart lambda; nothing builds kind 0.
                    /*
                    return TabRowKt.jV5qxWqEW5qnH1MGXi(this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$scrollableTabRow, this.$tab, this.$$changed, composer, it);
                    */
                    return null;
                default:
                    Composer composer2 = (Composer) obj;
                    int it2 = (Integer) obj2;
                    // Kind 1 is left out (README): material3 TabRow private restart lambda; nothing builds kind 1.
                    /*
                    return TabRowKt.vjspxkHoffCjRmriWH(this.$modifier, this.$containerColor, this.$contentColor, this.$indicator, this.$scrollableTabRow, this.$tab, this.$$changed, composer2, it2);
                    */
                    return null;
            }
        }

    }
