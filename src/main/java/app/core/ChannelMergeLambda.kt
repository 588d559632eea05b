/*
 * A single composable function object picks one of four private content builders by its kind byte
 * and passes each the same stored boolean. Kinds 0, 1 and any value above 2 expect a RowScope
 * argument, while kind 2 expects a ColumnScope, so the caller must supply the receiver that
 * matches the kind. Every call returns Unit.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * kind selects the builder and checked is forwarded unchanged as that builder's only flag.
 */
class ChannelMergeLambda(private val kind: Byte, private val checked: Boolean) :
    @Composable (Any?) -> Any {
    @Composable
    override fun invoke(p1: Any?): Any {
        // Only 0, 1 and 2 have their own branches, so any other byte, negatives included, renders
        // the update button; a scope of the wrong type makes the cast throw ClassCastException.
        when (kind.toInt()) {
            0 -> (p1 as RowScope).SubtitleSourceContent(checked)
            1 -> (p1 as RowScope).DriftCorrectContent(checked)
            2 -> (p1 as ColumnScope).ShowMoreContent(checked)
            else -> (p1 as RowScope).UpdateButtonContent(checked)
        }
        // Unit is returned so the result satisfies the declared Any return type of the function
        // type.
        return Unit
    }
}

@Composable
private fun RowScope.SubtitleSourceContent(audio: Boolean) {
    // weight(1f) gives the label column all the leftover row width, which keeps the swap icon
    // pinned at the trailing edge.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Subtitles from",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 11.sp
        )
        // For example, audio = true shows "Audio channel", and false shows "Video channel"; a long
        // label is cut to one line with an ellipsis.
        Text(
            text = if (audio) "Audio channel" else "Video channel",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    Icon(
        imageVector = Icons.Filled.SwapHoriz,
        contentDescription = "Switch subtitle source channel",
        modifier = Modifier.size(20.dp),
        tint = Color.White
    )
}

@Composable
private fun RowScope.DriftCorrectContent(checked: Boolean) {
    // The label takes the leftover width so the switch sits at the row's end.
    Text(
        text = "Auto drift-correct",
        modifier = Modifier.weight(1f),
        color = Color.White,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // A null onCheckedChange leaves the switch display-only, so taps must be handled by whatever
    // encloses this content.
    Switch(
        checked = checked,
        onCheckedChange = null
    )
}

@Composable
private fun ColumnScope.ShowMoreContent(enhanced: Boolean) {
    // true shows a centered text-only label; false stacks a 48 dp add icon, a 12 dp gap and the
    // label, all centered.
    if (enhanced) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Show More >",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "Show More",
                modifier = Modifier.size(48.dp),
                tint = Color.White
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Show More",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun RowScope.UpdateButtonContent(canInstall: Boolean) {
    // true shows "Update Now", and false shows "Visit Website".
    Text(text = if (canInstall) "Update Now" else "Visit Website")
}
