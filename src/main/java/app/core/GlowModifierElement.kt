package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo

/**
 * The glow of a tv Surface, after tv-material 1.0.0's surface glow element: a shadow of
 * [glowColor] with a blur of [glowRadius] pixels around the outline of [shape], drawn below the
 * content.
 */
class GlowModifierElement(
    val shape: Shape,
    val glowRadius: Float,
    val glowColor: Color,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<GlowModifierNode>() {
    override fun create(): GlowModifierNode = GlowModifierNode(shape, glowRadius, glowColor)

    override fun update(node: GlowModifierNode) {
        node.shape = shape
        node.glowRadius = glowRadius
        node.glowColor = glowColor
        node.invalidateDraw()
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlowModifierElement) return false
        return shape == other.shape && glowRadius == other.glowRadius && glowColor == other.glowColor
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + glowRadius.hashCode()
        result = 31 * result + glowColor.hashCode()
        return result
    }
}

class GlowModifierNode(
    var shape: Shape,
    var glowRadius: Float,
    var glowColor: Color,
) : Modifier.Node(), DrawModifierNode {
    private val shadowPaint = Paint()

    override fun ContentDrawScope.draw() {
        drawIntoCanvas { canvas ->
            // The outline itself is transparent, so only its shadow shows.
            val frameworkPaint = shadowPaint.asFrameworkPaint()
            frameworkPaint.color = Color.Transparent.toArgb()
            frameworkPaint.setShadowLayer(glowRadius, 0f, 0f, glowColor.toArgb())
            canvas.drawOutline(shape.createOutline(size, layoutDirection, this), shadowPaint)
        }
        drawContent()
    }
}
