/*
 * Renders one playback source as a padded full-width row: a left column shows the label, bold when
 * selected, above the source type's name in gray, and a "Default" tag is added at the right edge
 * only when the item is flagged default.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * All three values are fixed at construction, so showing a different selection or label takes a
 * new instance.
 */
class SourceItemContent (private val item: PlaybackSource, private val isSelected: Boolean, private val label: String)
{


    @Composable
    operator fun invoke()
    {




        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives this column all the width the tag leaves, so the tag keeps its
            // natural size even when the label is long.
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
                Text(
                    text = item.type.name,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray
                )
            }
            // SpaceBetween pushes the tag to the far right; without it the column alone fills the
            // row.
            if (item.isDefault) {
                Text(
                    text = "Default",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color(0xFFFF6B6B)
                )
            }
        }
    }
}
