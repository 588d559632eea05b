package app.core;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ComposeViewContext;

// import app.core.nO6ZSqPONc5D2zjPYK; (kind 0 is left out, README)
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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (b) {
            case 0:
                // The argument's type must match the kind, or the cast throws ClassCastException.
                // Kind 0 is left out (README): compose-ui AndroidComposeView private lambda (nO6ZSqPONc5D2zjPYK declared nowhere); nothing builds kind 0.
                /*
                return AndroidComposeView.jOsuKThaWiAI6sroGy(androidComposeView, (nO6ZSqPONc5D2zjPYK) obj);
                */
                return null;
            case 1:
                // Kind 1 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 1.
                /*
                return AndroidComposeView.zg5u6kY7V4TmS3Tv0K(androidComposeView, (Function0) obj);
                */
                return null;
            case 2:
                // Kind 2 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 2.
                /*
                return AndroidComposeView.jV5qxWqEW5qnH1MGXi(androidComposeView, (FocusDirection) obj);
                */
                return null;
            case 3:
                // Kind 3 is left out (README): compose-ui ComposeViewContext private lambda; nothing builds kind 3.
                /*
                return ComposeViewContext.vjspxkHoffCjRmriWH(androidComposeView, (CompositionLocalAccessorScope) obj);
                */
                return null;
            default:
                // Kind 4 is left out (README): compose-ui ComposeViewContext private lambda; nothing builds kind 4.
                /*
                return ComposeViewContext.EygNpP5QQLZqvsQ7ZA(androidComposeView, (CompositionLocalAccessorScope) obj);
                */
                return null;
        }
    }
}
