package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Java-callable material3 Text for the TV navigation button label: the library function's JVM
 * name is mangled (Text-Nvy7gAk) and its color is a value class. The color is the Color's packed
 * bits; the label renders on one line without soft wrap, as the button's call did. From Java:
 * NavigationLabelCallsKt.navigationLabelText(text, color, fontWeight, style, composer, changed).
 */
@Composable
fun navigationLabelText(text: String, color: Long, fontWeight: FontWeight, style: TextStyle) {
    Text(text, color = Color(color.toULong()), fontWeight = fontWeight, softWrap = false, maxLines = 1, style = style)
}
