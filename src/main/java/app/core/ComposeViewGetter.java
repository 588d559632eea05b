package app.core;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function0;

/**
 * Holds a view and a kind tag. Every invoke reads the view again, and nothing is cached.
 */
public final class ComposeViewGetter implements Function0 {
    public final byte kind;
    public final AndroidComposeView view;

    public ComposeViewGetter(AndroidComposeView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // kind 0 to 3 picks one accessor. Any other value, including negative ones, falls through
        // to the default accessor.
        switch (this.kind) {
            case 0 -> {
                // Kind 0 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 0.
                /*
                return AndroidComposeView.Pw2XURD0B4t1qcAbdW(this.view);
                */
                return null;
            }
            case 1 -> {
                // Kind 1 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 1.
                /*
                return AndroidComposeView.fqgfJP0XvsUMBqsh4U(this.view);
                */
                return null;
            }
            case 2 -> {
                // Kind 2 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 2.
                /*
                return AndroidComposeView.ZVZCp1erxFFIMsqYzk(this.view);
                */
                return null;
            }
            case 3 -> {
                // Kind 3 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 3.
                /*
                return AndroidComposeView.rhX8YioBegr6AUv9Lo(this.view);
                */
                return null;
            }
            default -> {
                // Kind 4 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 4.
                /*
                return AndroidComposeView.jH5sQpOLq91R6A0y6X(this.view);
                */
                return null;
            }
        }
    }
}
