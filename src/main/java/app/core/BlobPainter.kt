/*
 * Paints seven soft circles onto a Compose DrawScope, one after another, each filled with a radial
 * gradient that fades to transparent at its own rim. The class is itself a function from DrawScope
 * to Unit, so an instance can be passed to any API that takes such a draw lambda. Each call reads
 * the current values of its sixteen State fields. Pulse values nudge centres and radii, time
 * values swing centres along sine and cosine paths, alphaA and alphaB multiply some radii, and
 * colour values tint the gradients. Nothing is kept between calls, so the output depends only on
 * the canvas size and those values when drawing runs.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws a backdrop of layered radial-gradient blobs whose positions and sizes follow the given animated states.
 */
class BlobPainter(
    @JvmField val pulseA: State<Float>,
    @JvmField val pulseB: State<Float>,
    @JvmField val colorA: State<Color>,
    @JvmField val timeA: State<Float>,
    @JvmField val pulseC: State<Float>,
    @JvmField val alphaA: State<Float>,
    @JvmField val colorB: State<Color>,
    @JvmField val timeB: State<Float>,
    @JvmField val pulseD: State<Float>,
    @JvmField val pulseE: State<Float>,
    @JvmField val alphaB: State<Float>,
    @JvmField val colorC: State<Color>,
    @JvmField val timeC: State<Float>,
    @JvmField val pulseF: State<Float>,
    @JvmField val timeD: State<Float>,
    @JvmField val timeE: State<Float>
) : (DrawScope) -> Unit {

    /**
     * Later draw calls paint over earlier ones, so the first circle is the bottom layer and the
     * last is on top.
     */
    override fun invoke(drawScope: DrawScope) {
        // Width sets every radius, while height only places centres vertically, so circle sizes do
        // not change with canvas height.
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height

        // Centres are fractions of the canvas size. For example, pulseA = 0.5 on a 1000 px wide
        // canvas gives 1000 × (0.5 + 0.04) = 540.
        val primaryBlobX = canvasWidth * (0.5f + 0.08f * pulseA.value)
        val primaryBlobY = canvasHeight * (0.5f + 0.08f * pulseB.value)
        // A radius of 1.2 × width reaches past every edge from near the middle, so this faint
        // layer tints the whole canvas beneath the others.
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(colorA.value.copy(alpha = 0.4f), Color.Transparent),
                center = Offset(primaryBlobX, primaryBlobY),
                radius = canvasWidth * 1.2f
            ),
            radius = canvasWidth * 1.2f,
            center = Offset(primaryBlobX, primaryBlobY)
        )

        // Two sine terms at different rates bend the path. At timeA = 0 and pulseA = pulseB = 0, x
        // = 0.25 × width and y = (0.3 + 0.2 + 0.05) = 0.55 × height.
        val orbX = canvasWidth * (0.25f + 0.12f * pulseA.value + 0.25f * sin(timeA.value) + 0.1f * sin(timeA.value * 2f))
        val orbY = canvasHeight * (0.3f + 0.1f * pulseB.value + 0.2f * cos(timeA.value * 0.7f) + 0.05f * cos(timeA.value * 1.5f))
        // The brush uses the same centre and radius as the circle, so the colour stops span the
        // disc exactly. The four stops spread evenly from alpha 0.85 to transparent. With pulseC =
        // 0, alphaA = 0.5 and width 1000, the radius is 275.
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    colorB.value.copy(alpha = 0.85f),
                    colorB.value.copy(alpha = 0.5f),
                    colorB.value.copy(alpha = 0.15f),
                    Color.Transparent
                ),
                center = Offset(orbX, orbY),
                radius = canvasWidth * (0.55f + 0.08f * pulseC.value) * alphaA.value
            ),
            radius = canvasWidth * (0.55f + 0.08f * pulseC.value) * alphaA.value,
            center = Offset(orbX, orbY)
        )

        // This mirrors the first orb, starting near (0.75, 0.65) and using cosine where that orb
        // used sine, so the two drift differently.
        val orbX2 = canvasWidth * (0.75f + 0.1f * pulseC.value + 0.2f * cos(timeB.value) + 0.08f * cos(timeB.value * 1.8f))
        val orbY2 = canvasHeight * (0.65f + 0.1f * pulseD.value + 0.22f * sin(timeB.value * 0.8f) + 0.06f * sin(timeB.value * 1.3f))
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    colorC.value.copy(alpha = 0.8f),
                    colorC.value.copy(alpha = 0.4f),
                    colorC.value.copy(alpha = 0.1f),
                    Color.Transparent
                ),
                center = Offset(orbX2, orbY2),
                radius = canvasWidth * (0.5f + 0.08f * pulseE.value) * alphaB.value
            ),
            radius = canvasWidth * (0.5f + 0.08f * pulseE.value) * alphaB.value,
            center = Offset(orbX2, orbY2)
        )

        // Each offset is a product of sine and cosine, so at timeC = 0 both vanish and the centre
        // sits at (0.5 + 0.1 × pulseE, 0.45 + 0.1 × pulseF) of the canvas.
        val particleX = canvasWidth * (0.5f + 0.1f * pulseE.value + 0.3f * sin(timeC.value * 0.6f) * cos(timeC.value * 0.4f))
        val particleY = canvasHeight * (0.45f + 0.1f * pulseF.value + 0.25f * cos(timeC.value * 0.7f) * sin(timeC.value * 0.5f))
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    colorA.value.copy(alpha = 0.7f),
                    colorA.value.copy(alpha = 0.3f),
                    Color.Transparent
                ),
                center = Offset(particleX, particleY),
                radius = canvasWidth * (0.4f + 0.08f * pulseA.value)
            ),
            radius = canvasWidth * (0.4f + 0.08f * pulseA.value),
            center = Offset(particleX, particleY)
        )

        // This gradient, like the next one, blends two different colour states from centre to rim.
        val glowX = canvasWidth * (0.6f + 0.12f * pulseD.value + 0.3f * sin(timeD.value * 1.2f))
        val glowY = canvasHeight * (0.25f + 0.1f * pulseB.value + 0.18f * cos(timeD.value))
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    colorB.value.copy(alpha = 0.6f),
                    colorC.value.copy(alpha = 0.2f),
                    Color.Transparent
                ),
                center = Offset(glowX, glowY),
                radius = canvasWidth * (0.28f + 0.06f * pulseF.value) * alphaA.value
            ),
            radius = canvasWidth * (0.28f + 0.06f * pulseF.value) * alphaA.value,
            center = Offset(glowX, glowY)
        )

        // At timeE = 0 with zero pulses, the centre is at x = (0.35 + 0.25) × width = 0.6 × width
        // and y = 0.8 × height, near the bottom.
        val trailX = canvasWidth * (0.35f + 0.12f * pulseF.value + 0.25f * cos(timeE.value * 0.9f))
        val trailY = canvasHeight * (0.8f + 0.08f * pulseC.value + 0.12f * sin(timeE.value * 0.7f))
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(
                    colorC.value.copy(alpha = 0.55f),
                    colorA.value.copy(alpha = 0.2f),
                    Color.Transparent
                ),
                center = Offset(trailX, trailY),
                radius = canvasWidth * (0.32f + 0.06f * pulseD.value) * alphaB.value
            ),
            radius = canvasWidth * (0.32f + 0.06f * pulseD.value) * alphaB.value,
            center = Offset(trailX, trailY)
        )

        // The phase offsets 1 and 0.5 keep this blob out of step with the other blob driven by
        // timeC. At timeC = 0 with zero pulses, x ≈ (0.15 + 0.15 × 0.84) × width ≈ 0.28 × width.
        val finalGlowX = canvasWidth * (0.15f + 0.12f * pulseE.value + 0.15f * sin(timeC.value * 1.1f + 1f))
        val finalGlowY = canvasHeight * (0.55f + 0.1f * pulseA.value + 0.2f * cos(timeC.value * 0.9f + 0.5f))
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(colorB.value.copy(alpha = 0.5f), Color.Transparent),
                center = Offset(finalGlowX, finalGlowY),
                radius = canvasWidth * (0.22f + 0.06f * pulseB.value)
            ),
            radius = canvasWidth * (0.22f + 0.06f * pulseB.value),
            center = Offset(finalGlowX, finalGlowY)
        )
    }
}
