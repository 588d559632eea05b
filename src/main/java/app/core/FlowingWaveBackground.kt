/*
 * Draws an animated, audio-reactive wave mesh: the composable keeps a frame clock running while
 * playback or any nonzero band is present, and each tick smooths the latest spectrum into
 * SpectrumBuffers and publishes a new WaveFrame. Three stacked canvases read that frame state: a
 * gradient backdrop, an optional blurred glow copy of the mesh, and the sharp mesh on top. For
 * each mesh layer, fit derives a scale and offset from the projection, computeWavePoints displaces
 * every grid point by interpolated spectrum history and writes canvas coordinates into the
 * CellGrid, and drawWaveStrokes turns them into smoothed row and column paths. The CellGrid
 * arrays, point and path are shared scratch, so computeWavePoints must run right before
 * drawWaveStrokes in the same draw pass.
 */
package app.core

import android.app.ActivityManager
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Used as the blur radius of the glow layer.
 */
@get:JvmName("getWaveHeight")
val waveHeight = 28.dp
/**
 * Fraction of the width over which the left end fades in; the right end uses a fixed 0.12.
 */
private const val WaveFeatherWidth = 0.16f
/**
 * Added to the perspective denominator; with depth in 0..1 and r in -0.5..0.5 the smallest
 * denominator is about 1.1 - 0.5 * 0.315 ≈ 0.94, so it stays positive.
 */
private const val WaveVanishingPointSpread = 1.1f
private const val WaveVanishingPointRise = 1.35f
/**
 * Row depth 1 reads about 4 frames older history than row depth 0, so spectrum changes appear to
 * travel backwards through the rows.
 */
private const val WaveSeparation = 4f

/**
 * Rotation in radians applied in computeControlPoint; cosTilt and sinTilt are computed once when
 * the file's properties are initialised.
 */
private const val Tilt = 0.32f
val cosTilt = cos(Tilt)
val sinTilt = sin(Tilt)

@Composable
fun FlowingWaveBackground(
    playing: Boolean,
    spectral: FloatArray,
    // WavePalette holds packed colors: mid is the backdrop, glow the wave-line edge, low its core
    // (AdShowRequest kind 2 draws the lines with waveBrush(glow, height, 0.85, low)).
    palette: WavePalette,
    modifier: Modifier,
) {
    // These holders let the running frame loop read the newest arguments without restarting the
    // effect.
    val latestFrequencies = rememberUpdatedState(spectral)
    val latestPlaying = rememberUpdatedState(playing)
    val context = LocalContext.current
    val isTelevision =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
    // 仅在 Android 12+、非电视且非低内存设备上启用模糊发光层，并使用更密的网格。
    val glowEnabled =
        remember {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !isTelevision &&
                context.getSystemService(ActivityManager::class.java)?.isLowRamDevice != true
        }
    // The glow configuration gives 30 * 18 = 540 points per mesh, the fallback 20 * 12 = 240.
    val gridRows = if (glowEnabled) 30 else 20
    val gridColumns = if (glowEnabled) 18 else 12

    // At least two bands so interpolation always has a neighbour; a change in band count rebuilds
    // the buffers and restarts the frame loop.
    val bandCount = spectral.size.coerceAtLeast(2)
    val spectrum = remember(bandCount) { SpectrumBuffers(bandCount) }

    val cells = remember(gridRows, gridColumns) {
        CellGrid(gridRows, gridColumns)
    }

    // Reading this state inside the Canvas lambdas makes every tick trigger a redraw.
    val frame = remember { mutableStateOf(WaveFrame(0f, 0f, 0f, 0)) }
    val animating = remember { mutableStateOf(true) }
    // Rendering continues after pause while any input band is still above the threshold.
    val shouldRender = playing || spectral.any { it > 0.0005f }

    LaunchedEffect(shouldRender) {
        animating.value = shouldRender
    }

    LaunchedEffect(animating.value, bandCount) {
        // When animating turns false the previous loop has been cancelled by the key change, so
        // the last frame stays on screen.
        if (!animating.value) return@LaunchedEffect
        // The first frame's time becomes zero, so seconds counts from when animation started.
        val startNanos = withFrameNanos { it }
        while (true) {
            withFrameNanos { frameTimeNanos ->
                val seconds = (frameTimeNanos - startNanos) / 1_000_000_000f
                val isPlaying = latestPlaying.value
                // While paused, push targets 0 for every band, so the mesh decays smoothly instead
                // of freezing.
                spectrum.push(latestFrequencies.value, isPlaying)
                // WaveFrame(phase, energy = amplitude, ringPhase, tick = frame index)
                frame.value = WaveFrame(
                    seconds * 0.1f,
                    if (isPlaying) 1f else 0f,
                    seconds % 1f,
                    frame.value.tick + 1,
                )
            }
        }
    }

    // Children draw in order, so the sharp mesh sits over the glow, which sits over the backdrop.
    Box(modifier, Alignment.TopStart) {
        Canvas(Modifier.fillMaxSize()) {
            val current = frame.value
            // The rect covers the top 58% of the canvas; since the brush only starts at 0.76 of
            // that height, the upper part stays transparent, and alpha follows energy, so the
            // backdrop disappears when paused.
            val height = size.height * 0.58f
            drawRect(
                brush = waveBrush(Color(palette.mid.toULong()), height, current.energy, Color(palette.low.toULong())),
                topLeft = Offset(0f, 0f),
                size = Size(size.width, height),
            )
        }
        // 发光层：同一组波线在模糊后的画布上再画一遍。
        if (glowEnabled) {
            Canvas(Modifier.fillMaxSize().blur(waveHeight)) {
                val current = frame.value
                // fit is recomputed per draw from the current size, using cells.point as scratch
                // before computeWavePoints overwrites it.
                computeWavePoints(
                    spectrum,
                    cells,
                    fit(cells.point, size.width, size.height),
                    current,
                    current.energy,
                )
                drawWaveStrokes(
                    this,
                    cells,
                    waveBrush(Color(palette.glow.toULong()), size.height, 0.72f, Color(palette.low.toULong())),
                    waveBrush(Color(palette.low.toULong()), size.height, 0.58f, Color(palette.glow.toULong())),
                    1f,
                    1f,
                    4.dp.toPx(),
                )
            }
        }
        Canvas(Modifier.fillMaxSize()) {
            val current = frame.value
            computeWavePoints(
                spectrum,
                cells,
                fit(cells.point, size.width, size.height),
                current,
                current.energy,
            )
            drawWaveStrokes(
                this,
                cells,
                waveBrush(Color(palette.glow.toULong()), size.height, 0.72f, Color(palette.low.toULong())),
                waveBrush(Color(palette.low.toULong()), size.height, 0.58f, Color(palette.glow.toULong())),
                if (glowEnabled) 0.7f else 1f,
                if (glowEnabled) 0.65f else 1f,
                1.dp.toPx(),
            )
        }
    }
}

/**
 * The gradient runs from transparent at 0.76 * height to full color at 1.24 * height, the same
 * band fit maps the mesh into; with height 1000, accent at 16% alpha sits near y 846, the blend at
 * y 976, full color at y 1240.
 */
fun waveBrush(
    color: Color,
    height: Float,
    alpha: Float,
    accent: Color,
): Brush =
    Brush.verticalGradient(
        0f to Color.Transparent,
        0.18f to accent.copy(alpha = alpha * 0.16f),
        0.45f to lerp(accent, color, 0.55f).copy(alpha = alpha * 0.68f),
        1f to color.copy(alpha = alpha),
        startY = 0.76f * height,
        endY = 1.24f * height,
    )

/**
 * Row lines use the primary brush and alpha, column lines the secondary; one Stroke and the grid's
 * single Path are reused for every line.
 */
fun drawWaveStrokes(
    scope: DrawScope,
    cells: CellGrid,
    primaryBrush: Brush,
    secondaryBrush: Brush,
    primaryAlpha: Float,
    secondaryAlpha: Float,
    strokeWidth: Float,
) {
    val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)
    // CellGrid: width points per line (columns), height lines (rows); x in cellValues, y in
    // cellWeights.
    val rows = cells.height
    val columns = cells.width
    val ys = cells.cellWeights
    val xs = cells.cellValues
    val path = cells.path
    for (row in 0 until rows) {
        path.reset()
        var lastX = xs[cells.indexOf(0, row)]
        var lastY = ys[cells.indexOf(0, row)]
        path.moveTo(lastX, lastY)
        for (column in 1 until columns) {
            val index = cells.indexOf(column, row)
            val x = xs[index]
            val y = ys[index]
            // Each segment uses the previous vertex as control and ends at the midpoint to the
            // next one, so the curve passes through the midpoints and bends smoothly at each
            // vertex; the final lineTo reaches the last vertex.
            path.quadraticTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f)
            lastX = x
            lastY = y
        }
        path.lineTo(lastX, lastY)
        scope.drawPath(cells.path, primaryBrush, alpha = primaryAlpha, style = stroke)
    }
    for (column in 0 until columns) {
        path.reset()
        var lastX = xs[cells.indexOf(column, 0)]
        var lastY = ys[cells.indexOf(column, 0)]
        path.moveTo(lastX, lastY)
        val lineRows = cells.height
        for (row in 1 until lineRows) {
            val index = cells.indexOf(column, row)
            val x = xs[index]
            val y = ys[index]
            path.quadraticTo(lastX, lastY, (lastX + x) / 2f, (lastY + y) / 2f)
            lastX = x
            lastY = y
        }
        path.lineTo(lastX, lastY)
        scope.drawPath(cells.path, secondaryBrush, alpha = secondaryAlpha, style = stroke)
    }
}

/**
 * One frame of the spectrum: each band moves towards its new value (input boosted by 1.5 and
 * capped at 1; 0 while paused), rising faster than falling, and the result is stored as the newest
 * history row, which computeWavePoints reads back through frameIndex.
 * The rates are VisualizerAction's per-frame factors at ~60 fps (about 0.931 rising, 0.959
 * falling).
 */
fun SpectrumBuffers.push(values: FloatArray, playing: Boolean) {
    for (i in 0 until size) {
        // Example: current 0.2 and input 0.5 give target 0.75, a rise, so the new value is 0.75 +
        // (0.2 - 0.75) * 0.931 ≈ 0.238.
        val target = if (playing && i < values.size) (values[i] * 1.5f).coerceIn(0f, 1f) else 0f
        val current = spectrum[i]
        val keep = if (target > current) 0.931f else 0.959f
        spectrum[i] = target + (current - target) * keep
    }
    // floorMod keeps the slot non-negative; because frameIndex is incremented afterwards, the
    // newest row is at frameIndex - 1, which computeWavePoints treats as age 0.
    spectrum.copyInto(history[Math.floorMod(frameIndex, history.size)])
    frameIndex++
}

fun computeWavePoints(
    spectral: SpectrumBuffers,
    cells: CellGrid,
    presentation: WavePresentation,
    frame: WaveFrame,
    amplitude: Float,
) {
    val band = spectral.spectrum
    val circular = spectral.history
    // Maps spacing 0..1 onto band positions 0..last.
    val samples = (band.size - 1).coerceAtLeast(1)
    val ringPhase = frame.ringPhase
    val rows = cells.height
    val point = cells.point
    val columns = cells.width
    for (row in 0 until rows) {
        val depth = if (cells.height > 1) row.toFloat() / (cells.height - 1) else 0f
        // 越靠后的行取越早的历史频谱。
        val distance = 1f - ringPhase + WaveSeparation * depth
        for (x in 0 until columns) {
            val spacing = if (columns > 1) x.toFloat() / (columns - 1) else 0f
            val ring = samples * spacing
            val age = distance.coerceIn(0f, 30f)
            val ageIndex = age.toInt()
            val left = latestSample(
                circular[((spectral.frameIndex - 1 - ageIndex) % circular.size + circular.size) % circular.size],
                ring,
            )
            val right = latestSample(
                circular[((spectral.frameIndex - 1 - (ageIndex + 1)) % circular.size + circular.size) % circular.size],
                ring,
            )
            // Linear blend between two history rows by fractional age; age 2.3 gives 0.7 of row 2
            // plus 0.3 of row 3.
            val ripple = (right - left) * (age - ageIndex) + left
            val flow = frame.phase
            // flow is seconds * 0.1, so the primary wave repeats every 10 seconds and the
            // secondary every 10 / 0.65 ≈ 15.4 seconds.
            val primaryWave = sin((-0.28f * spacing + 0.85f * depth - flow) * 2f * PI.toFloat())
            val secondaryWave = sin((0.44f * spacing + 0.52f * depth - 0.65f * flow) * 2f * PI.toFloat())
            // The weights sum to 1, so swell stays within 0..1.
            val swell = (secondaryWave * 0.38f + primaryWave * 0.62f + 1f) * 0.5f
            // Displacement shrinks to 38% at the back row and is zero when amplitude is 0.
            val displacement = (1f - depth * 0.62f) * (ripple * (0.55f + 0.45f * swell)) * amplitude
            // 左右两端淡出。
            val edgeFade = min(spacing / WaveFeatherWidth, (1f - spacing) / 0.12f)
            val preset = if (edgeFade >= 1f) {
                1f
            } else {
                val t = edgeFade.coerceAtLeast(0f)
                // Smoothstep, so 0.5 yields 0.5 and the fade has zero slope at both ends.
                t * t * (3f - 2f * t)
            }
            computeControlPoint(spacing, point, depth, displacement * preset)
            val slot = cells.indexOf(x, row)
            // cellValues receives canvas x and cellWeights canvas y, matching what drawWaveStrokes
            // reads.
            cells.cellValues[slot] = point[0] * presentation.scaleX + presentation.offsetX
            cells.cellWeights[slot] = point[1] * presentation.scaleY + presentation.offsetY
        }
    }
}

// 计算让投影后的网格铺满画布的缩放与偏移。
fun fit(
    scratch: FloatArray,
    width: Float,
    height: Float,
): WavePresentation {
    // Horizontal extent is measured flat at depth 0.3, vertical extent from the left edge at
    // depths 0 and 1.
    computeControlPoint(0f, scratch, 0.3f, 0f)
    val leftX = scratch[0]
    computeControlPoint(1f, scratch, 0.3f, 0f)
    val rightX = scratch[0]
    var minY = Float.MAX_VALUE
    var maxY = -Float.MAX_VALUE
    for (depth in 0 until 2) {
        computeControlPoint(0f, scratch, depth.toFloat(), 0f)
        val y = scratch[1]
        if (y < minY) minY = y
        if (y > maxY) maxY = y
    }
    val spanX = rightX - leftX
    val spanY = maxY - minY
    // The mesh is 18% wider than the canvas, pushing the faded ends past the edges; the floor on
    // the span avoids division by zero.
    val scaleX = 1.18f * width / spanX.coerceAtLeast(0.0001f)
    // Vertical span maps to 0.48 of the height, placed between 0.76 and 1.24 of it.
    val scaleY = height * (1.24f - 0.76f) / spanY.coerceAtLeast(0.0001f)
    return WavePresentation(
        scaleX,
        scaleY,
        width * 0.5f - (leftX + rightX) * 0.5f * scaleX,
        0.76f * height - minY * scaleY,
    )
}

// 按倾斜角对网格点做透视投影，结果写入 position[0]、position[1]。
fun computeControlPoint(
    d: Float,
    position: FloatArray,
    depth: Float,
    height: Float,
) {
    // Centers the horizontal position to -0.5..0.5 before rotation.
    val r = d - 0.5f
    val lift = WaveVanishingPointRise / (depth * cosTilt - r * sinTilt + WaveVanishingPointSpread)
    position[0] = (depth * sinTilt + r * cosTilt) * lift
    // A larger height gives a smaller y, so positive displacement lifts the point upward on
    // screen.
    position[1] = (0.2f - height) * lift
}

/**
 * Keeps the theme color's hue, caps its saturation, replaces its lightness, then converts back to
 * an opaque RGB color using the standard HSL sextant formulas.
 */
fun hslToColor(
    themeColor: Int,
    maxSaturation: Float,
    lightness: Float,
): Color {
    val hsl = FloatArray(3)
    ColorUtils.RGBToHSL(
        android.graphics.Color.red(themeColor),
        android.graphics.Color.green(themeColor),
        android.graphics.Color.blue(themeColor),
        hsl,
    )
    hsl[1] = hsl[1].coerceAtMost(maxSaturation)
    hsl[2] = lightness
    val hue = hsl[0]
    val chroma = (1f - abs(lightness * 2f - 1f)) * hsl[1]
    val offset = lightness - 0.5f * chroma
    // The second-largest channel value for this hue within the sextant.
    val secondary = (1f - abs(hue / 60f % 2f - 1f)) * chroma
    var red = 0
    val green: Int
    val blue: Int
    // Case 6 covers a hue of exactly 360.
    when (hue.toInt() / 60) {
        0 -> {
            red = Math.round((chroma + offset) * 255f)
            green = Math.round((secondary + offset) * 255f)
            blue = Math.round(offset * 255f)
        }

        1 -> {
            red = Math.round((secondary + offset) * 255f)
            green = Math.round((chroma + offset) * 255f)
            blue = Math.round(offset * 255f)
        }

        2 -> {
            red = Math.round(offset * 255f)
            green = Math.round((chroma + offset) * 255f)
            blue = Math.round((secondary + offset) * 255f)
        }

        3 -> {
            red = Math.round(offset * 255f)
            green = Math.round((secondary + offset) * 255f)
            blue = Math.round((chroma + offset) * 255f)
        }

        4 -> {
            red = Math.round((secondary + offset) * 255f)
            green = Math.round(offset * 255f)
            blue = Math.round((chroma + offset) * 255f)
        }

        5, 6 -> {
            red = Math.round((chroma + offset) * 255f)
            green = Math.round(offset * 255f)
            blue = Math.round((secondary + offset) * 255f)
        }

        else -> {
            green = 0
            blue = 0
        }
    }
    return Color(
        android.graphics.Color.rgb(
            red.coerceIn(0, 255),
            green.coerceIn(0, 255),
            blue.coerceIn(0, 255),
        ),
    )
}

/**
 * Interpolates between neighbouring bands with smoothstep weights; location 2.5 mixes bands 2 and
 * 3 equally, and positions past either end clamp to the first or last band.
 */
fun latestSample(
    spectrum: FloatArray,
    location: Float,
): Float {
    val position = location.coerceIn(0f, (spectrum.size - 1).toFloat())
    val leftIndex = position.toInt()
    // Capped so the last band blends with itself rather than reading out of range.
    val rightIndex = (leftIndex + 1).coerceAtMost(spectrum.size - 1)
    val t = position - leftIndex
    val fade = t * t * (3f - 2f * t)
    return spectrum[leftIndex] * (1f - fade) + spectrum[rightIndex] * fade
}
