/*
 * Draws a glow behind a composable by painting its outline with a transparent fill whose Android
 * shadow layer carries the colour, then drawing the content on top. The paints are created on the
 * first draw, and updateShadow copies color and elevation into them then. Later changes to those
 * fields show only after updateShadow is called again. shape must be set before the first draw.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode

/**
 * Draws the node's shape with a transparent fill and a coloured shadow layer
 * behind the content, giving a glow around it.
 */
class ShadowDrawNode : Modifier.Node(), DrawModifierNode {
    lateinit var shape: Shape
    var color: Color = Color.Unspecified
    var elevation: Float = 0f
    /**
     * Android view of paint that updateShadow writes through; it stays null until draw has created
     * paint, so updateShadow must not run before the first draw.
     */
    var frameworkPaint: android.graphics.Paint? = null
    var paint: Paint? = null
    var outlineCache: SignalCipherCallback? = null

    override fun ContentDrawScope.draw() {
        val canvas = drawContext.canvas

        if (paint == null) {
            val newPaint = Paint()
            paint = newPaint
            frameworkPaint = newPaint.asFrameworkPaint()
            updateShadow()
        }

        val currentPaint = paint!!

        // Created once from the first draw's shape, size and layout direction and then kept; each
        // draw still passes the current values to getOutline.
        val cache = outlineCache ?: SignalCipherCallback(
            shape, size.packedValue, layoutDirection, this@draw
        ).also { outlineCache = it }

        val outline = cache.getOutline(shape, size.packedValue, layoutDirection, this@draw)

        when (outline) {
            is Outline.Rectangle -> {
                canvas.drawRect(outline.rect, currentPaint)
            }
            is Outline.Rounded -> {
                val radius = outline.roundRect.topLeftCornerRadius
                // Spans the full node size from the origin and applies the top-left corner's radii
                // to every corner.
                canvas.drawRoundRect(0f, 0f, size.width, size.height, radius.x, radius.y, currentPaint)
            }
            is Outline.Generic -> {
                canvas.drawPath(outline.path, currentPaint)
            }
        }

        // Content is drawn after the shape so the glow sits behind it.
        drawContent()
    }

    fun updateShadow() {
        // The fill is fully transparent so that only the shadow layer shows.
        val transparentColor = color.copy(alpha = 0f).toArgb()
        val shadowColor = color.toArgb()

        frameworkPaint!!.color = transparentColor
        // elevation is the blur radius and both offsets are zero, so the glow spreads evenly on
        // all sides; a radius of 0 removes the layer. Example: opaque red gives a fill of
        // 0x00FF0000 and a shadow of 0xFFFF0000.
        frameworkPaint!!.setShadowLayer(elevation, 0f, 0f, shadowColor)
    }
}
