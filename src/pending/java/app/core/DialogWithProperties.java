package app.core;

import androidx.compose.ui.window.DialogProperties;

/**
 * BackStackEntry representing a dialog.
 */
public final class DialogWithProperties extends BackStackEntry2 {
    public final KeyEventHandler2 host;
    public final DialogProperties dialogProperties;

    public DialogWithProperties(
        ComposeContext contentState,
        KeyEventHandler2 host
    ) {
        super(contentState);
        this.host = host;
        // Every dialog gets the same DialogProperties; nothing here is derived from contentState
        // or host.
        this.dialogProperties = new DialogProperties(false, false, false, 7, null);
    }
}
