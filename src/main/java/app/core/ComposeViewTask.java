package app.core;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Runs one of four AndroidComposeView calls chosen by variant. Every variant above 2 takes the
 * last call.
 */
public final class ComposeViewTask implements Runnable {
    public final byte variant;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView view, byte b) {
        this.variant = b;
        this.view = view;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        AndroidComposeView view = this.view;
        switch (b) {
            case 0:
                // Kind 0 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 0.
                /*
                AndroidComposeView.zOOLl8p2UvLg3e5F6W(view);
                return;
                */
                return;
            case 1:
                // Kind 1 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 1.
                /*
                AndroidComposeView.ptQYWhrmsWfJxh4s3w(view);
                return;
                */
                return;
            case 2:
                // Kind 2 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 2.
                /*
                AndroidComposeView.Companion.rhX8YioBegr6AUv9Lo(view);
                return;
                */
                return;
            default:
                // Kind 3 is left out (README): compose-ui AndroidComposeView private lambda; nothing builds kind 3.
                /*
                AndroidComposeView.Companion.EygNpP5QQLZqvsQ7ZA(view);
                return;
                */
                return;
        }
    }
}
