/*
 * Renders one of two Compose layouts from a single callable object: a cropped image card with
 * optional badge and bookmark overlays, or a block of transcript text. Each public constructor
 * fixes the kind tag and gives the shared title, subtitle, compact, highlighted and payload fields
 * their own meaning for that kind. invoke then dispatches on the tag. Objects built as transcripts
 * must be invoked with a Boolean argument.
 */
package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Holds two kinds of content: 0 draws a compact VOD card, 1 draws a radio transcript.
class CardContent private constructor(
    private val kind: Byte,
    private val title: String?,
    private val subtitle: String?,
    private val compact: Boolean,
    private val highlighted: Boolean,
    private val payload: Any?
) : @Composable (Any?) -> Unit {

    /**
     * Transcript form: kind 1, with the scroll state kept as payload for the scrolling text.
     */
    constructor(
        title: String?,
        compact: Boolean,
        scrollState: ScrollState,
        subtitle: String?,
        highlighted: Boolean
    ) : this(1, title, subtitle, compact, highlighted, scrollState)

    /**
     * Card form: kind 0, where showBadge and bookmarked land in compact and highlighted, and the
     * badge string becomes payload.
     */
    constructor(
        title: String?,
        subtitle: String?,
        badge: String,
        showBadge: Boolean,
        bookmarked: Boolean
    ) : this(0, title, subtitle, showBadge, bookmarked, badge)

    @Composable
    override fun invoke(arg: Any?) {
        // Any kind other than 0 takes the transcript branch, where arg is cast to Boolean, so a
        // null or non-Boolean arg throws ClassCastException.
        when (kind.toInt()) {
            0 -> VodCardContent()
            else -> TranscriptContent(arg as Boolean)
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun VodCardContent() {
        // Box children paint in order, so the image sits beneath both overlays.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // For the card, title is the Glide model and subtitle is the accessibility
            // description.
            GlideImage(
                model = title,
                contentDescription = subtitle,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            if (compact) {
                // The first padding is a margin outside the black background (alpha 204 of 255);
                // the second is inner spacing around the text.
                Box(
                    modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .background(Color(0, 0, 0, 204), RoundedCornerShape(4f.dp))
                        .padding(horizontal = 5.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Payload is a String only when the card constructor built this object.
                    Text(
                        text = payload as String,
                        color = Color(255, 235, 59),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The bookmark chip sits top-left, opposite the top-right badge, so both can show at
            // once.
            if (highlighted) {
                val shape = Modifier
                        .align(Alignment.TopStart)
                        .padding(4.dp)
                        .background(Color(0, 0, 0, 204), RoundedCornerShape(4f.dp))
                    .padding(2.dp)
                Box(
                    modifier = shape,
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Filled.Bookmark,
                        contentDescription = "Bookmarked",
                        modifier = Modifier.size(14.dp),
                        tint = Color(255, 215, 0)
                    )
                }
            }
        }
    }

    @Composable
    private fun TranscriptContent(hasTags: Boolean) {
        if (hasTags) {
            val tagsText = title.orEmpty()
            // The stored ScrollState scrolls the text vertically; compact mode lowers the size
            // from 17 to 15 sp and the line height from 24 to 21 sp.
            Text(
                text = tagsText,
                color = Color.White,
                fontSize = if (compact) 15.sp else 17.sp,
                lineHeight = if (compact) 21.sp else 24.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(payload as ScrollState)
            )
        } else {
            // With subtitle null, this shows Listening… if highlighted is true and Starting…
            // otherwise.
            val listeningText = subtitle ?: if (highlighted) "Listening…" else "Starting…"
            // Amber marks real subtitle text; placeholders are white at 35% opacity.
            val textColor = if (subtitle != null) Color(255, 196, 107) else Color.White.copy(alpha = 0.35f)
            Text(
                text = listeningText,
                color = textColor,
                fontSize = if (compact) 15.sp else 17.sp,
                lineHeight = if (compact) 21.sp else 24.sp
            )
        }
    }
}
