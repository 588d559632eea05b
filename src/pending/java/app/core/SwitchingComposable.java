package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

    /**
     * A restart lambda that redraws a screen. invoke takes the composer and an Integer, then uses
     * variant to choose which composable to call with the captured content callback.
     */
    @SuppressWarnings({"UnnecessaryLocalVariable", "RedundantNullableReturnType"})
    public final class SwitchingComposable implements Function2 {
        // 0 selects ApiScreen; any value other than 0 or 1 selects BackgroundTimeoutDialog.
        public final byte variant;
        // The change flags the caller had when this restart lambda was created.
        public final int $changed;
        public final Function0 $content;

        public SwitchingComposable(Function0 content, int i, byte b) {
            this.variant = b;
            this.$content = content;
            this.$changed = i;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Function0 objectScope = this.$content;
            int changed = this.$changed;
            byte b = this.variant;
            Unit unit = Unit.INSTANCE;
            Composer composer = (Composer) obj;
            Integer num = (Integer) obj2;
            switch (b) {
                case 0:
                    // Throws NullPointerException if the Integer argument is null.
                    num.getClass();
                    // OR-ing in 1 sets the force bit, so the re-invoked composable does not skip.
                    // updateChangedFlags then adjusts the flags for the restart call.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ApiCallsKt.ApiScreen(objectScope, composer, flags);
                    return unit;
                case 1:
                    // Kind 1 is left out (README): a private ExposedDropdownMenu_android lambda of material3 (no public member reaches it); nothing builds kind 1.
                    /* return ExposedDropdownMenu_androidKt.EygNpP5QQLZqvsQ7ZA(objectScope, changed, composer, num); */
                    return unit;
                // Covers every variant other than 0 and 1, for example 2.
                default:
                    int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Unboxing throws NullPointerException on a null argument, the same check case
                    // 0 makes with getClass.
                    num.intValue();
                    MainActivityKt.BackgroundTimeoutDialog(objectScope, composer, flags2);
                    return unit;
            }
        }

    }
