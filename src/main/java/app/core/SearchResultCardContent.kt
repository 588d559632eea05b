/*
 * Draws a search result as a full-width card of fixed height on a dark background. When the result
 * has an image URL, Glide loads it to fill the card; otherwise a centred placeholder icon is
 * chosen from the media type.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SearchResultCardContent(
    item: SearchResult,
    mediaType: ChannelType,
    cardHeight: Dp,
    placeholderIconTint: Color
) {
    // The dark background shows wherever the content doesn't cover the card, as in the side gaps
    // left by Fit scaling.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(cardHeight)
            .background(Color(0xFF2A2A2A)),
        contentAlignment = Alignment.Center
    ) {
        if (item.imageUrl != null) {
            GlideImage(
                model = item.imageUrl,
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = when (mediaType) {
                    // VOD images are cropped to fill the whole card; other types are scaled to fit
                    // whole, leaving background around them.
                    ChannelType.VOD -> ContentScale.Crop
                    else -> ContentScale.Fit
                }
            )
        } else {
            // This when has no else branch, so a new ChannelType value must get an icon here
            // before this compiles.
            val icon = when (mediaType) {
                ChannelType.TV_CHANNEL -> Icons.Default.LiveTv
                ChannelType.VOD -> Icons.Default.Movie
                ChannelType.RADIO -> Icons.Default.Radio
            }
            // Either branch uses the title as the content description. The placeholder tint is
            // dimmed to 60% of the given colour's alpha.
            Icon(
                imageVector = icon,
                contentDescription = item.title,
                tint = placeholderIconTint.copy(alpha = 0.6f),
                modifier = Modifier.size(40.dp)
            )
        }
    }
}
