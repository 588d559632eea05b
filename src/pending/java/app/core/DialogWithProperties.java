/*
 * A navigation destination for a dialog, keeping the content lambda and a DialogProperties value
 * built from three true flags.
 */
package app.core;

import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.NavDestination;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function3;

/**
 * BackStackEntry representing a dialog.
 */
public final class DialogWithProperties extends NavDestination {
    public final Function3 host;
    public final DialogProperties dialogProperties;

    public DialogWithProperties(
        DialogNavigator contentState,
        Function3 host
    ) {
        super(contentState);
        this.host = host;
        // Every instance gets the same fixed properties, whichever navigator is passed in.
        this.dialogProperties = new DialogProperties(true, true, true);
    }
}
