package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One option of the VOD category filter rows (language, year, area, sort). The row keeps the
 * focus index itself and passes it in as [isFocused]; a missing [focusRequester] leaves the
 * option without one.
 */
@Composable
fun FilterOption(
    title: String,
    isSelected: Boolean,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
) {
    FilterOption(title, isSelected, isFocused, focusRequester, onClick, Modifier, 14.sp)
}

/** The option with [modifier] after its focus requester, before its own look, and its title at [fontSize]. */
@Composable
fun FilterOption(
    title: String,
    isSelected: Boolean,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
    modifier: Modifier,
    fontSize: TextUnit,
) {
    val shape = RoundedCornerShape(16.dp)
    val requesterModifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    Box(
        modifier = requesterModifier
            .then(modifier)
            .clip(shape)
            .background(
                when {
                    isFocused -> Color.White.copy(alpha = 0.25f)
                    isSelected -> Color.White.copy(alpha = 0.15f)
                    else -> Color.White.copy(alpha = 0.06f)
                }
            )
            .border(if (isFocused) 2.dp else 0.dp, if (isFocused) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = if (isSelected || isFocused) Color.White else Color.White.copy(alpha = 0.7f),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            fontSize = fontSize,
        )
    }
}
