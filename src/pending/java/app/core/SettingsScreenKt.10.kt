package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SubtitleAppearancePreview(
    sizeOption: String,
    edgeStyleKey: String?,
) {
    // A missing edge style is treated as "outline".
    val edgeStyle = edgeStyleKey ?: "outline"
    val sizeScale = CaptionStyles.getSizeScale(sizeOption)
    // The 22sp base is multiplied by the chosen size's scale; a scale of 1.5, for example, gives
    // 33sp.
    val fontSizeSp = (22f * sizeScale)
    
    val textColor: Color
    val bgColor: Color
    val textShadow: Shadow?
    
    // Any other style, "outline" included, gets the plain outline look.
    when (edgeStyle) {
        "shadow" -> {
            textColor = Color.White
            bgColor = Color.Transparent
            textShadow = Shadow(Color(0xCC000000), Offset(3f, 3f), 6f)
        }
        "white_on_black" -> {
            textColor = Color.White
            bgColor = Color(0xCC000000)
            textShadow = null
        }
        "black_on_white" -> {
            textColor = Color.Black
            bgColor = Color(0xE6FFFFFF)
            textShadow = null
        }
        "yellow" -> {
            textColor = Color(0xFFFFEB3B)
            bgColor = Color.Transparent
            textShadow = Shadow(Color.Black, Offset(0f, 0f), 8f)
        }
        else -> {
            textColor = Color.White
            bgColor = Color.Transparent
            textShadow = Shadow(Color.Black, Offset(0f, 0f), 10f)
        }
    }
    // The first padding sits outside the clip and spaces the preview from its neighbours. The last
    // padding sits inside the gradient, so the colour fills the inset around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp)
            .clipRoundedCorner(12f)
            .background(
                brush = Brush.linearGradient(listOf(Color(0xFF1B3A5B), Color(0xFF0E1116)))
            )
            .padding(horizontal = 12.dp, vertical = 22.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only the boxed styles get a rounded, padded background behind the text. Shadow and
        // outline styles draw straight onto the gradient, with no backing box.
        Text(
            text = "Your subtitles will look like this",
            color = textColor,
            fontSize = fontSizeSp.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier.then(
                if (bgColor != Color.Transparent) Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(bgColor)
                    .padding(horizontal = 8.dp, vertical = 2.dp)
                else Modifier
            ),
            style = TextStyle(shadow = textShadow)
        )
    }
}
@Composable
fun SttLanguageModelsPanel(
    prefs: Map<String, String>,
    models: SttModelCatalog,
    onOptionNav: () -> Unit,
) {
    // Null shows the language list. A language code shows the model choices for that language.
    var pickingLang by remember { mutableStateOf<String?>(null) }
    // The state is copied to a local so the null check can smart-cast it. A delegated var cannot
    // be smart-cast.
    val lang = pickingLang
    if (lang == null) {
        SettingsListPanel(
            "Model per language",
            "Which model auto mode uses when it detects each language",
            onOptionNav,
        ) { languagePickerItems(prefs) { pickingLang = it } }
        // Returning here keeps the model panel from also composing while the list is shown.
        return
    }
    // A language that matches no family falls back to ItemsHolder.DEFAULT.
    val family = familyForLanguage(lang, SttLanguages.families) ?: ItemsHolder.DEFAULT
    val title = languageDisplayName(lang)
    // Back and picking a model both return to the language list instead of leaving the panel.
    SettingsListPanel(
        title,
        "Pick a model, or Default for the recommended one",
        { pickingLang = null },
    ) { languageModelItems(family, prefs, lang, models) { pickingLang = null } }
}
fun readStateString(state: State<String?>): String? = state.value
fun readMutableStateString(state: MutableState<String?>): String? = state.value
fun readMutableStateText(state: MutableState<String>): String? = state.value
@Composable
fun SubtitleOptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    // Focus is checked first, so a focused row that is also selected shows the stronger 0.3 tint.
    val background = when {
        focused -> TealPrimary.copy(alpha = 0.3f)
        selected -> TealPrimary.copy(alpha = 0.16f)
        else -> DarkSurface
    }
    // onFocusChanged comes before clickable so it sees the focus state of the clickable's focus
    // target. The inner padding comes after clickable, so the padded area is also tappable.
    Row(
        modifier = roundedBorder(
            12f,
            Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
                .clipRoundedCorner(12f)
                .background(background),
            if (focused) 2.dp else 0.dp,
            if (focused) TealPrimary else Color.Transparent,
        )
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight fills the free space, which pushes the check mark to the end of the row.
        Text(
            text = label,
            color = TextPrimary,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.weight(1f),
        )
        if (selected) {
            Spacer(Modifier.width(10.dp))
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clipRoundedCorner(6f)
                    .background(TealPrimary),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    tint = Color.White,
                    modifier = Modifier.size(15.dp),
                )
            }
        }
    }
}
