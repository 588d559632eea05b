package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Java-callable material3 Text for the login screen's button labels (LoginButtonContent): the library
// function's JVM name is mangled (Text-Nvy7gAk) and its text units and overflow are value classes.

/** The login and register labels: one line, ellipsized. */
@Composable
@JvmName("loginButtonLabel")
fun loginButtonLabel(text: String, fontSize: TextUnit, fontWeight: FontWeight) {
    Text(text, fontSize = fontSize, fontWeight = fontWeight, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/** The back action's label: one line, with its letter spacing. */
@Composable
@JvmName("backActionLabel")
fun backActionLabel(text: String, fontSize: TextUnit, fontWeight: FontWeight, letterSpacing: TextUnit) {
    Text(text, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, maxLines = 1)
}
