package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
 fun SystemInfoCard(
  rows: List<SettingsInfoRow>,
    compact: Boolean,
    modifier: Modifier = Modifier,
    title: String?,
) {
    val cardShape = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 12.dp)
    // This padding is on the Column, so the dividers are inset by the same amount and do not reach
    // the card's edges.
    val rowHorizontal = if (compact) 16.dp else 20.dp
    Column(
        modifier = modifier
            .then(cardShape)
            .background(Color(0xFF1A1A1A))
            .padding(horizontal = rowHorizontal)
    ) {
        if (title != null) {
            Text(
                text = title,
                color = Color.White,
                fontSize = if (compact) 14.sp else 16.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(top = if (compact) 12.dp else 14.dp),
            )
        }
        // A divider is drawn only before rows after the first, so there is none above the first
        // row or below the last. An empty list leaves the card showing only the title, or nothing
        // but its background.
        rows.forEachIndexed { index, row ->
            if (index > 0) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFF2A2A2A)),
                )
            }
            // Compact mode stacks label and value; regular mode shows them side by side.
            if (compact) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                ) {
                    Text(
                        text = row.label,
                        color = Color(0xFF8A8A8A),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = row.value,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 14.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The fixed 130.dp label width lines up every value in one column across rows.
                    // A longer label wraps inside that width instead of pushing its value right.
                    Text(
                        text = row.label,
                        color = Color(0xFF8A8A8A),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.width(130.dp),
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // With weight(1f) the value takes the width left after the 130.dp label and
                    // the 12.dp spacer, and wraps there.
                    Text(
                        text = row.value,
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

@Composable
fun WarningBannerCard(title: String, compact: Boolean, modifier: Modifier = Modifier) {
    val cardShape = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxWidth(), 12.dp)
    val warningAmber = Color(0xFFFFB300)
    Row(
        modifier = modifier
            .then(cardShape)
            .background(Color(0xFF2A2113))
            .border(1.dp, warningAmber.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .padding(if (compact) 14.dp else 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(if (compact) 20.dp else 24.dp),
            tint = warningAmber,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = title,
            color = Color(0xFFF0E6D2),
            fontSize = if (compact) 13.sp else 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = if (compact) 18.sp else 20.sp,
        )
    }
}
