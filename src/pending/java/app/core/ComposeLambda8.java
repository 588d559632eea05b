package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Serves two composables with one class; kind 0 calls renderContent with a KeyEventHandler2, kind
 * 1 calls WebViewUnavailableNotice with a String.
 */
public final class ComposeLambda8 implements TwoArgFunction {
    public final byte kind;
    public final NodeFactory callback;
    public final Modifier modifier;
    public final Object content;
    public final int changed;
    public final byte flags;

    public ComposeLambda8(NodeFactory layout, Modifier modifier, KeyEventHandler2 content, int changed, int flags) {
        this.kind = 0;
        this.callback = layout;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    public ComposeLambda8(Modifier modifier, String text, NodeFactory onRetry, int changed, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = text;
        this.callback = onRetry;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The low bit is set on the stored flags before they are passed back into the composable.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        UnitValue unitValue = UnitValue.INSTANCE;
        
        if (kind == 0) {
            KeyEventHandler2 keyEventHandler2 = (KeyEventHandler2) content;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            ApiCallsKt.renderContent(callback, modifier, keyEventHandler2, composer, updateChangedFlags, flags);
        } else {
            String url = (String) content;
            Composer composer = (Composer) p1;
            ((Integer) p2).intValue();
            WebViewAvailability.WebViewUnavailableNotice(modifier, url, callback, composer, updateChangedFlags, flags);
        }
        
        return unitValue;
    }
}
