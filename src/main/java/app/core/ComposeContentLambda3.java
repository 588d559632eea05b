package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {

    public final byte variant;

    public final String title;

    public final Function0 content;

    public final int changedFlags;

    public ComposeContentLambda3(String title, Function0 content, int changedFlags, byte variant) {
        this.variant = variant;
        this.title = title;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // variant selects which composable this lambda renders
    @Override
    public final Object invoke(Object composer, Object int_) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function0 content = this.content;
        String title = this.title;
        // The getClass call throws NullPointerException when the second argument is null.
        Composer composer_ = (Composer) composer; int_.getClass();
        // Variant 0 renders showErrorContent; every other value renders ErrorContent.
        switch (variant) {
            case 0: {
                // Bit 0 is set in the changed flags before updateChangedFlags, as restart lambdas
                // do.
                // Kind 0 is left out (README): ApiCallsKt.showErrorContent is declared nowhere (an error composable whose look its uses don't show); nothing builds kind 0.
                /*
                ApiCallsKt.showErrorContent(title, content, composer_, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
                */
                return unit;
            }
            default: {
                LiveEventsScreenKtKt.ErrorContent(title, content, composer_, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }

}
