package app.core;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;

import app.core.nO6ZSqPONc5D2zjPYK;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves five callbacks on the same view, chosen by kind. Kinds 0 to 3 are fixed, and
 * any other value takes the last branch.
 */
public final class ComposeCallbackAdapter implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeCallbackAdapter(AndroidComposeView androidComposeView, byte b) {
        this.kind = b;
        this.view = androidComposeView;
    }

    @Override // app.core.KeyEventHandler3
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (b) {
            case 0:
                // The argument's type must match the kind, or the cast throws ClassCastException.
                return AndroidComposeView.jOsuKThaWiAI6sroGy(androidComposeView, (nO6ZSqPONc5D2zjPYK) obj);
            case 1:
                return AndroidComposeView.zg5u6kY7V4TmS3Tv0K(androidComposeView, (Function0) obj);
            case 2:
                return AndroidComposeView.jV5qxWqEW5qnH1MGXi(androidComposeView, (FocusDirection) obj);
            case 3:
                return ComposeViewContext.vjspxkHoffCjRmriWH(androidComposeView, (CompositionLocalAccessorScope) obj);
            default:
                return ComposeViewContext.EygNpP5QQLZqvsQ7ZA(androidComposeView, (CompositionLocalAccessorScope) obj);
        }
    }
}
