package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Composables of the settings screen: a panel for the translation engine, a focusable
// row for one settings category, and two small helpers that read state values.
@Composable
fun TranslateEnginePanel(
    description: String,
    currentEngine: String,
    currentSource: String,
    currentTarget: String,
    deeplxKey: String,
    deeplxUrl: String,
    deepLoaded: (String) -> Unit,
    rowButtonModifier: KeyEventHandler2,
    engineConfig: TranslateEngineConfig,
    onHeaderClick: () -> Unit,
) {
    // Keyed on the incoming value, so a new currentEngine from the caller discards the local
    // selection, while an unchanged value keeps the user's edit across recompositions.
    val selectedEngine = remember(currentEngine) { mutableStateOf(currentEngine) }
    val selectedSource = remember(currentSource) { mutableStateOf(currentSource) }
    val selectedTarget = remember(currentTarget) { mutableStateOf(currentTarget) }
    val deeplxKeyState = remember(deeplxKey) { mutableStateOf(deeplxKey) }
    val deeplxUrlState = remember(deeplxUrl) { mutableStateOf(deeplxUrl) }
    // Not keyed, so the dropdown and key visibility survive changes to the incoming values.
    val dropdownExpanded = remember { mutableStateOf(false) }
    val showKey = remember { mutableStateOf(false) }
    // Exact, case-sensitive match; any other description leaves both flags false.
    val isOllama = description == "ollama"
    val isDeeplx = description == "deeplx"
    // The state objects are keys, so content is rebuilt whenever a keyed remember above creates a
    // new one; showKey and dropdownExpanded keep one instance, so they need no key.
    val content = remember(
        deepLoaded, isOllama, isDeeplx, deeplxKeyState, deeplxUrlState,
        engineConfig, selectedEngine, selectedSource, selectedTarget, rowButtonModifier
    ) {
        LazyPageListContent(
            isDeeplx, isOllama, deepLoaded, deeplxKeyState, deeplxUrlState, showKey,
            engineConfig, selectedEngine, selectedSource, selectedTarget,
            dropdownExpanded, rowButtonModifier
        )
    }
    SettingsTitledSection(
        "Translation engine",
        "How subtitles are translated",
        onHeaderClick,
        content,
    )
}

@Composable
fun SettingsCategoryRow(
    category: SettingsCategory,
    selected: Boolean,
    focused: Boolean,
    databasePageRowHeight: Boolean,
    fr: FocusRequester,
    onClick: () -> Unit,
    focusHandler: (FocusState) -> Unit,
    keyHandler: (KeyEvent) -> Boolean,
    modifier: Modifier = Modifier,
) {
    val accent = Color(0xFF4A90E2)
    // Selected is checked first, so a row that is both selected and focused uses the selected
    // colour.
    val rowBackground = when {
        selected -> Color(0xFF2A2A2A)
        focused -> Color(0xFF1E1E1E)
        else -> Color.Transparent
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that onFocusChanged gets the same callback instance until the scope, requester
    // or handler changes.
    val focusAction = remember(coroutineScope, bringIntoViewRequester, focusHandler) {
        MultiLambda(coroutineScope, focusHandler, bringIntoViewRequester)
    }
    val clickAction = remember(onClick) { ClickAction(onClick) }
    // Order matters: background follows the clip so it is rounded, focusRequester and
    // onFocusChanged precede clickable so they attach to its focus target, and padding comes last
    // so the background spans the padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .clipRoundedCorner(12f)
            .background(rowBackground)
            .focusRequester(fr)
            .onFocusChanged(focusAction)
            .onKeyEvent(keyHandler)
            .clickable(onClick = clickAction)
            .then(
                if (selected) Modifier.border(2.dp, accent, RoundedCornerShape(12.dp))
                else Modifier
            )
            .padding(horizontal = if (databasePageRowHeight) 13.dp else 16.dp, vertical = if (databasePageRowHeight) 12.dp else 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = category.icon,
            contentDescription = category.label,
            modifier = Modifier.size(if (databasePageRowHeight) 20.dp else 24.dp),
            tint = if (selected || focused) Color.White else Color(0xFFB0B0B0),
        )
        Spacer(modifier = Modifier.width(if (databasePageRowHeight) 10.dp else 16.dp))
        // Weight takes the remaining width, pushing the focus dot to the end.
        Text(
            text = category.label,
            modifier = Modifier.weight(1f),
            color = if (selected || focused) Color.White else Color(0xFFE0E0E0),
            fontSize = if (databasePageRowHeight) 14.sp else 16.sp,
            fontWeight = if (selected || focused) FontWeight.SemiBold else FontWeight.Medium,
        )
        // Small accent dot shown while the row is focused
        if (focused) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clipRoundedCorner(4f)
                    .background(accent)
            )
        }
    }
}

/**
 * A null or differently typed value makes the cast throw.
 */
fun readStateValue(state: State<*>): ComposeModifier = state.value as ComposeModifier

/**
 * Only the list type is checked; element types are not.
 */
fun readStateList(state: MutableState<*>): List<*> = state.value as List<*>
