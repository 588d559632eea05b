/*
 * Draws one album tile as a square cover of `size` dp stacked above a caption block of `height` dp
 * that holds the title and song count. The cover is loaded by Glide from `imageUrl` when that
 * string is non-empty, and a centred album icon on a dark background is shown otherwise. Both
 * dimensions come from the caller as plain floats, so tiles in a row or grid keep identical outer
 * bounds.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ColumnScope.AlbumCardContent(
    size: Float,
    height: Float,
    songCount: Int,
    imageUrl: String,
    title: String
) {
    // The total tile height is `size` plus `height`, e.g. 150 and 40 give a 190 dp tile.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cover - exact size
        Box(
            modifier = Modifier
                .size(size.dp)
                .background(Color(0xFF2A2A2A)),
            contentAlignment = Alignment.TopStart
        ) {
            // An empty URL skips Glide entirely and falls through to the placeholder icon.
            if (imageUrl.length > 0) {
                // Crop fills the whole square and trims any overflow, so the cover stays exactly
                // `size` by `size` whatever the image's aspect ratio.
                GlideImage(
                    model = imageUrl,
                    contentDescription = title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The icon stays at 40 dp and is centred, however large the cover square is.
                Icon(
                    imageVector = Icons.Default.Album,
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    tint = Color(0xFF3D5AFE)
                )
            }
        }
        // Title + subtitle - exact height
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A single line with an ellipsis keeps a long title from pushing the song count out of
            // the fixed-height block, whose usable height is `height` minus 12 dp of vertical
            // padding.
            Text(
                text = title,
                color = Color.White,
                fontSize = 12.sp,
                maxLines = 1,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis
            )
            // For example, a songCount of 12 renders as "12 songs".
            Text(
                text = "" + songCount + " songs",
                color = Color.Gray,
                fontSize = 10.sp
            )
        }
    }
}
