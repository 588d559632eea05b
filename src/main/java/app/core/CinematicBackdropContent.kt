/*
 * Draws a layered cinematic backdrop into a BoxWithConstraints scope: an image filling a fraction
 * of the width at the end edge, then a horizontal darkening gradient, a vertical darkening
 * gradient and an optional uniform black scrim. Box stacks children in the order they are emitted,
 * so each layer paints over the ones before it. The image is loaded through Glide, and an optional
 * hook may adjust the request before it runs.
 */
package app.core

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/**
 * Implements the composable lambda type directly, so an instance can be passed wherever
 * BoxWithConstraints content is expected; all inputs are fixed at construction.
 */
class CinematicBackdropContent(
    private val widthFraction: Float,
    private val model: Any?,
    private val colorFilter: ColorFilter?,
    private val imageOptions: Function1<Any?, Any?>?,
    private val scrimAlpha: Float,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // Width scales with the measured max width: with maxWidth 1000.dp and widthFraction 0.6f
        // the image is 600.dp wide, pinned to the top end and stretched to full height.
        val backdropWidth = scope.maxWidth * widthFraction
        // Image pinned to the top end, blurred where the platform supports it
        val imageModifier =
            with(scope) { Modifier.align(Alignment.TopEnd) }
                .width(backdropWidth)
                .fillMaxHeight()
                .then(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Blur is applied only on API 31 and up, with BackdropPadding as the blur
                        // radius; older devices get the image unblurred.
                        Modifier.blur(BackdropPadding)
                    } else {
                        Modifier
                    },
                )
        // The transform hands Glide's request to imageOptions; when imageOptions is null or
        // returns null, the unchanged request is used, and the result is cast back to
        // RequestBuilder<Drawable>.
        GlideImage(
            model = model,
            contentDescription = null,
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter,
            requestBuilderTransform = { request ->
                @Suppress("UNCHECKED_CAST")
                (imageOptions?.invoke(request) ?: request) as RequestBuilder<Drawable>
            },
        )

        val sideGradientModifier = Modifier.fillMaxSize()
        // Covers the whole box over the image, darkest at the left edge (0.95 alpha) and fading to
        // nearly clear (0.05) at the right.
        Box(
            modifier =
                sideGradientModifier
                    .background(
                        brush =
                            Brush.horizontalGradient(
                                colorStops =
                                    *arrayOf(
                                        0f to Color.Black.copy(alpha = 0.95f),
                                        0.42f to Color.Black.copy(alpha = 0.82f),
                                        0.68f to Color.Black.copy(alpha = 0.40f),
                                        1f to Color.Black.copy(alpha = 0.05f),
                                    ),
                            ),
                    ),
        )

        val verticalGradientModifier = Modifier.fillMaxSize()
        // Stays light through the top third (0.12 falling to 0.06 alpha at 30%), then darkens to
        // fully opaque black at the bottom edge.
        Box(
            modifier =
                verticalGradientModifier
                    .background(
                        brush =
                            Brush.verticalGradient(
                                colorStops =
                                    *arrayOf(
                                        0f to Color.Black.copy(alpha = 0.12f),
                                        0.30f to Color.Black.copy(alpha = 0.06f),
                                        0.62f to Color.Black.copy(alpha = 0.45f),
                                        0.85f to Color.Black.copy(alpha = 0.88f),
                                        1f to Color.Black,
                                    ),
                            ),
                    ),
        )

        // A zero or negative scrimAlpha skips this layer; 0.3f, for example, adds a uniform 30%
        // black tint over all earlier layers.
        if (scrimAlpha > 0f) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = scrimAlpha)),
            )
        }
    }
}
