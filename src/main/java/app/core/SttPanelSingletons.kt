package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Fixed content of the SttSidePanel header (ComposeContentLambda5's side panel): the icon of the
 * button that closes the panel.
 */
object SttPanelSingletons {
    // Close icon of the header button; the button's onClick dismisses the panel.
    val iconButtonContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close", tint = Palette.ICON_TINT)
    }
}
