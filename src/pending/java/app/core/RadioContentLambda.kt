/*
 * Renders one card's content for a radio UI, picked by a kind byte: 0 draws a station logo or
 * radio icon, 1 a category image under a dimming layer with its name, and 2 a channel logo or name
 * tile with an optional LIVE badge. Compose passes the three untyped invoke arguments in, and
 * renderContent casts them to a ColumnScope, a Composer and an Int change mask before running the
 * chosen composable block. The highlighted flag is fixed per instance and changes colours, text
 * sizes and overlays in every kind. Kinds above 2 draw nothing and return Unit.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

/**
 * Works as a composable ColumnScope lambda in the untyped Function3 form, so one class serves all
 * three card kinds; kind picks the branch, payload must be the model type that branch expects, and
 * highlighted is read only during composition.
 */
@OptIn(ExperimentalGlideComposeApi::class)
internal class RadioContentLambda(
    private val kind: Byte,
    private val payload: Any,
    private val highlighted: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always returns Unit; the three arguments are passed through to renderContent unchanged for
     * kinds 0 to 2.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The byte is widened to Int so that each literal branch matches; a negative byte falls to
        // the else branch like any value above 2.
        return when (kind.toInt()) {
            0 -> {
                // The cast throws ClassCastException if the payload for kind 0 is not a
                // RadioStation, before anything is composed.
                val station = payload as RadioStation
                renderContent(p1, p2, p3) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // A null or empty logo URL skips Glide completely and shows the stock
                        // radio icon, so no request is ever made for a blank model.
                        if (!station.logoUrl.isNullOrEmpty()) {
                            GlideImage(
                                model = station.logoUrl,
                                contentDescription = station.name,
                                modifier = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxSize(), 10f),
                                contentScale = ContentScale.Crop,
                                loading = placeholder(ComposableLambdas.sliderLambda as @Composable () -> Unit),
                                failure = placeholder(rememberComposableLambda(1174520316, true, CardSlotLambda(station, 12)) as @Composable () -> Unit),
                                requestBuilderTransform = remember { ImageCallbackLambda(20) }
                            )
                        } else {
                            // The icon is 40 dp and is white when highlighted and mid-grey
                            // (0xFF888888) otherwise.
                            Icon(
                                Icons.Default.Radio,
                                station.name,
                                Modifier.size(40.dp),
                                if (highlighted) Color.White else Color(0xFF888888)
                            )
                        }
                        // It is declared after the image or icon, so it paints on top of them as a
                        // faint 6% white wash with 10 dp corners.
                        if (highlighted) {
                            Box(
                                modifier = Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(10.dp))
                            )
                        }
                    }
                }
                Unit
            }
            1 -> {
                // The kind 1 payload must be a CategoryModel, or the cast throws.
                val category = payload as CategoryModel
                renderContent(p1, p2, p3) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // With an empty image URL the image is left out, and the card shows only
                        // the black layer and the name.
                        if (category.imageUrl.isNotEmpty()) {
                            GlideImage(
                                model = category.imageUrl,
                                contentDescription = category.name,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // The black layer's alpha moves toward 0.2 when highlighted and 0.5
                        // otherwise; when the target changes between compositions at this
                        // position, it eases over 400 ms instead of jumping.
                        val alpha by animateFloatAsState(
                            if (highlighted) 0.2f else 0.5f,
                            tween(durationMillis = 400, easing = FastOutSlowInEasing),
                            label = "overlayAlpha"
                        )
                        // Plain white is kept for the highlighted state, and the resting text is a
                        // slightly dimmer light grey.
                        val textColor = if (highlighted) Color.White else Color(0xFFE0E0E0)
                        Box(
                            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = alpha)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The name is capped at two lines with an ellipsis; a highlighted card
                            // uses 18 sp ExtraBold and a normal one 14 sp Bold.
                            Text(
                                category.name,
                                color = textColor,
                                fontSize = if (highlighted) 18.sp else 14.sp,
                                fontWeight = if (highlighted) FontWeight.ExtraBold else FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = if (highlighted) {
                                    // The shadow is offset 2 px right and down with a 4 px blur at
                                    // 80% black, to keep the larger text readable over a bright
                                    // image.
                                    TextStyle(
                                        shadow = Shadow(
                                            Color.Black.copy(alpha = 0.8f),
                                            Offset(2f, 2f),
                                            4f
                                        )
                                    )
                                } else {
                                    // Without highlight the ambient text style is used, so the
                                    // resting card has no shadow.
                                    LocalTextStyle.current
                                }
                            )
                        }
                        // It paints last, inset 2 dp, as a diagonal white to transparent to white
                        // sheen from the top-left corner toward Offset.Infinite, which the
                        // gradient treats as the far corner of the box.
                        if (highlighted) {
                            Box(
                                modifier = Modifier.fillMaxSize().padding(2.dp).background(
                                    Brush.linearGradient(
                                        listOf(
                                            Color.White.copy(alpha = 0.3f),
                                            Color.Transparent,
                                            Color.White.copy(alpha = 0.3f)
                                        ),
                                        Offset.Zero,
                                        Offset.Infinite
                                    ),
                                    RoundedCornerShape(10.dp)
                                )
                            )
                        }
                    }
                }
                Unit
            }
            2 -> {
                // The kind 2 payload must be a ChannelItem, or the cast throws.
                val channel = payload as ChannelItem
                renderContent(p1, p2, p3) {
                    // This Box has no size modifier, so its size comes from its children, and the
                    // fillMaxSize children fill whatever bounds the caller gives; TopStart is the
                    // default for children that do not set their own alignment.
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // An empty logo URL falls back to a dark rounded tile with the channel
                        // name, white when highlighted and grey otherwise.
                        if (channel.logoUrl.isNotEmpty()) {
                            GlideImage(
                                model = channel.logoUrl,
                                contentDescription = channel.name,
                                modifier = ComposeSpacing.clipRoundedCorner(Modifier.fillMaxSize(), 10f),
                                contentScale = ContentScale.Fit
                            )
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize().background(Color(0xFF2A2A2A), RoundedCornerShape(10.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    channel.name,
                                    Modifier.padding(8.dp),
                                    color = if (highlighted) Color.White else Color.Gray,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                        // The badge aligns itself to the top-end corner through the Box scope; the
                        // padding before the background leaves a 6 dp margin, and the padding
                        // after it gives the red pill its 6 by 2 dp inner spacing.
                        if (channel.isLive) {
                            Box(
                                modifier = Modifier.align(Alignment.TopEnd).padding(6.dp).background(Color.Red, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    "LIVE",
                                    color = Color.White,
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                        // This is the same kind of top wash as in kind 0, but at 8% white rather
                        // than 6%.
                        if (highlighted) {
                            Box(
                                modifier = Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(10.dp))
                            )
                        }
                    }
                }
                Unit
            }
            else -> {
                // All three arguments are cast to measure types, so calling this kind with
                // composition arguments throws.
                // Kind 3 (every kind above 2) is left out (README): it calls a private material3 SegmentedButton measure lambda that no public member reaches; nothing builds kind 3.
                /* SegmentedButtonKt.BKlRxusYMqJ3AAGzuF(
                    this.payload as State<*>, highlighted, p1 as MeasureScope, p2 as Measurable, p3 as Constraints
                ) */
                Unit
            }
        }
    }

    // Runs the composable content with the column scope, composer and change flags this lambda is invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable ColumnScope.() -> Unit) {
        (content as (ColumnScope, Composer, Int) -> Unit)(scope as ColumnScope, composer as Composer, changed as Int)
    }
}
