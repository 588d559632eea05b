package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.InspectorInfo

/**
 * The border of a tv Surface, after tv-material 1.0.0's surface border element: the stroke of
 * [border] drawn over the content along the outline of the border's own shape (the surface's
 * [shape] when it has none), pushed out from the surface edge by the border's inset.
 */
class BorderModifierElement(
    val shape: Shape,
    val border: SurfaceBorderSpec,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create(): BorderModifierNode = BorderModifierNode(shape, border)

    override fun update(node: BorderModifierNode) {
        node.shape = shape
        node.border = border
        node.invalidateDraw()
    }

    override fun InspectorInfo.inspectableProperties() {
        inspectorInfo()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierElement) return false
        return shape == other.shape && border == other.border
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + border.hashCode()
        return result
    }
}

class BorderModifierNode(
    var shape: Shape,
    var border: SurfaceBorderSpec,
) : Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        drawContent()
        val inset = border.inset.toPx()
        val outlineSize = Size(size.width + inset * 2, size.height + inset * 2)
        val outline = (border.shape ?: shape).createOutline(outlineSize, layoutDirection, this)
        translate(-inset, -inset) {
            drawOutline(outline, border.border.brush, style = Stroke(width = border.border.width.toPx()))
        }
    }
}
