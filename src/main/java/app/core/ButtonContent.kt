package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The voice search button's content (VoiceSearchButtonKt): a microphone icon of [iconSize] dp in [iconTint]. */
class ButtonContent(@JvmField val iconSize: Float, @JvmField val iconTint: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, changed as Int) {
            Icon(Icons.Filled.Mic, "Speak to search", Modifier.size(iconSize.dp), Color(iconTint.toULong()))
        }
        return Unit
    }
}
