/*
 * Wraps a composable call as a (Composer, Int) function so it can be replayed on recomposition.
 * Each constructor stores its arguments in the shared fields and sets kind (0 or 1), which picks
 * the branch invoke runs and how content is cast.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda8 implements Function2 {
    public final byte kind;
    public final Function0 callback;
    public final Modifier modifier;
    /**
     * Typed Object because it holds a Function3 when kind is 0 and a String when kind is 1; the
     * casts in invoke depend on kind matching the constructor used.
     */
    public final Object content;
    public final int changed;
    /**
     * Narrowed to a byte, so only the low 8 bits of the flags argument are kept.
     */
    public final byte flags;

    public ComposeLambda8(Function0 layout, Modifier modifier, Function3 content, int changed, int flags) {
        this.kind = 0;
        this.callback = layout;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    public ComposeLambda8(Modifier modifier, String text, Function0 onRetry, int changed, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = text;
        this.callback = onRetry;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Bit 0 is set on the captured mask before updateChangedFlags adjusts it, and the result
        // is passed on in place of the original changed value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Unit unitValue = Unit.INSTANCE;
        
        if (kind == 0) {
            Function3 keyEventHandler2 = (Function3) content;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            // Kind 0 is left out (README): ApiCallsKt.renderContent is declared nowhere (a layout composable whose body its uses don't show); nothing builds kind 0.
            /*
            ApiCallsKt.renderContent(callback, modifier, keyEventHandler2, composer, updateChangedFlags, flags);
            */
            return unitValue;
        } else {
            String url = (String) content;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            // Kind 1 forwards the stored modifier, the text, the callback and the composer; the
            // Int argument is read but unused.
            WebViewAvailability.INSTANCE.WebViewUnavailableNotice(modifier, url, callback, composer, updateChangedFlags, flags);
        }
        
        return unitValue;
    }
}
