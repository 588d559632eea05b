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
                AndroidComposeView.zOOLl8p2UvLg3e5F6W(view);
                return;
            case 1:
                AndroidComposeView.ptQYWhrmsWfJxh4s3w(view);
                return;
            case 2:
                AndroidComposeView.Companion.rhX8YioBegr6AUv9Lo(view);
                return;
            default:
                AndroidComposeView.Companion.EygNpP5QQLZqvsQ7ZA(view);
                return;
        }
    }
}
