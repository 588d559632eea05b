/*
 * Packs several unrelated callbacks into one Function1 class: the constructor stores six untyped
 * arguments and a byte kind, and invoke casts them to the types that kind expects. Kind 2 is a
 * frame step for an audio visualizer. It eases band levels, blurs them across bands, stores
 * snapshots in a ring buffer, derives an eased energy and phase, and publishes a WaveFrame and an
 * idle flag. Kinds 3, 6 and the default fill a LazyListScope with headers and items, kind 4
 * attaches a lifecycle observer, and kind 5 builds a PlayerDisposable. The frame step keeps its
 * state in the FrameClock and SpectrumBuffers it receives, so successive calls carry that state
 * forward.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

/**
 * The id selects the branch in invoke, and the six arguments are cast there to that branch's
 * types, so an argument of the wrong type fails with a ClassCastException only when invoke runs.
 */
class VisualizerAction(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val id: Byte
) : Function1<Any?, Any?> {
    /**
     * Every branch returns a non-null value, Unit or a built object, which is why the return type
     * is Any rather than Any?.
     */
    override fun invoke(input: Any?): Any {
        when (id.toInt()) {
            // Kind 0 is left out (README): a private BorderKt lambda of compose (no public member reaches it); nothing builds kind 0.
            0 -> {
                /*
                return BorderLogic.fqgfJP0XvsUMBqsh4U(
                    firstArg as BorderLogic,
                    secondArg as RoundRect,
                    thirdArg as FlingAnimator,
                    fourthArg as ValueHolder,
                    fifthArg as Path,
                    sixthArg as Brush,
                    input as DrawScope
                )
                */
                return Unit
            }
            // Kind 1 is left out (README): a private CacheDrawScope lambda of compose-ui (no public member reaches it); nothing builds kind 1.
            1 -> {
                /*
                return CacheDrawScope.rhX8YioBegr6AUv9Lo(
                    firstArg as Function1<Any?, Any?>,
                    secondArg as ContentDrawScope,
                    thirdArg as Density,
                    fourthArg as LayoutDirection,
                    fifthArg as Density,
                    sixthArg as LayoutDirection,
                    input as DrawScope
                )
                */
                return Unit
            }
            2 -> {
                val clock = firstArg as FrameClock
                val buffers = secondArg as SpectrumBuffers
                val idle = thirdArg as BooleanHolder
                val spectrum = fourthArg as State<FloatArray>
                val playing = fifthArg as State<Boolean>
                val frame = sixthArg as MutableState<WaveFrame>
                val frameTimeNanos = input as Long

                // Seconds since the previous frame; the first frame assumes ~60 fps.
                val last = clock.lastFrameNanos
                // For example, frames 50 ms apart give 0.05 s, and a 200 ms stall is clamped to
                // 0.1 s. A timestamp older than the last one gives 0, so a stall or clock jump
                // cannot make the easing overshoot.
                val delta = if (last == 0L) {
                    0.016f
                } else {
                    ((frameTimeNanos - last) / 1E09f).coerceIn(0.0f, 0.1f)
                }
                // The time is stored before any other work, so the next call measures from this
                // frame.
                clock.lastFrameNanos = frameTimeNanos
                val baseLevel = VisualizerConstants.BASE_LEVEL
                val values = spectrum.value
                val levels = buffers.levels
                val scratch = buffers.scratch
                val smoothed = buffers.smoothed
                val history = buffers.history

                // Move each band towards its target; rising is faster than falling.
                var peak = 0.0f
                for (i in levels.indices) {
                    // Spectrum values are boosted by 1.5 and clamped, so 0.5 becomes 0.75 and
                    // anything from about 0.67 up becomes 1. Bands beyond the spectrum's length
                    // get 0, and all bands target 0 while not playing.
                    val target = if (playing.value) {
                        ((if (i >= 0 && i < values.size) values[i] else 0.0f) * 1.5f).coerceIn(0.0f, 1.0f)
                    } else {
                        0.0f
                    }
                    val current = levels[i]
                    // The factor passed is exp(-rate * delta). At delta 0.016 it is about 0.931
                    // when rising (rate 4.5) and about 0.959 when falling (rate 2.6).
                    levels[i] = Easing.approach(
                        1.0f,
                        exp(-(if (target > current) 4.5f else 2.6f) * delta),
                        target - current,
                        current
                    )
                    // The peak is taken from the updated levels, not the raw spectrum, and later
                    // decides whether the visualizer may go idle.
                    peak = max(peak, levels[i])
                }

                // Nine passes of a [0.25, 0.5, 0.25] blur across neighbouring bands.
                buffers.levels.copyInto(smoothed)
                for (pass in 0 until 9) {
                    // Each pass reads from a copy, so every band is blurred from the previous
                    // pass's values and not from neighbours already changed in this pass.
                    smoothed.copyInto(scratch)
                    for (j in smoothed.indices) {
                        // Edge indices are clamped, so an end band counts itself as its missing
                        // neighbour. For example, [1, 0, 0] becomes [0.75, 0.25, 0] after one
                        // pass.
                        val left = scratch[max(j - 1, 0)]
                        val center = scratch[j]
                        val right = scratch[min(j + 1, smoothed.size - 1)]
                        smoothed[j] = right * 0.25f + (center * 0.5f + left * 0.25f)
                    }
                }

                // Push a snapshot into the 32-slot ring buffer every 33 ms.
                buffers.frameAccumulator += delta
                // The loop can push several snapshots in one call. With an accumulator of 0.02 and
                // delta 0.1, the total 0.12 pushes three copies and leaves about 0.021.
                while (true) {
                    val accumulated = buffers.frameAccumulator
                    if (!(accumulated >= 0.033f)) {
                        break
                    }
                    buffers.frameAccumulator = accumulated - 0.033f
                    smoothed.copyInto(history[buffers.historyIndex])
                    // The index wraps at 32, so history must hold at least 32 rows, each no
                    // shorter than smoothed.
                    buffers.historyIndex = (buffers.historyIndex + 1) % 32
                }

                // Overall energy weighted towards the low bands.
                val targetEnergy = if (playing.value) {
                    val weighted = if (values.isEmpty()) {
                        0.0f
                    } else {
                        // With 10 values, low covers indices 0 to 1 and mid covers 2 to 5 (midEnd
                        // 6); high covers 6 to 9. Low always has at least one band; a single
                        // value is all low, leaving mid and high empty.
                        var lowEnd = (values.size * 0.28f).toInt()
                        if (lowEnd < 1) {
                            lowEnd = 1
                        }
                        // The lower bound keeps mid at least one band wide when there is room.
                        // With 2 values, lowEnd rises from 0 to 1 and midEnd rises from 1 to 2, so
                        // index 0 is low, index 1 is mid, and high is empty.
                        val midEnd = ((values.size * 0.65f).toInt()).coerceIn(min(lowEnd + 1, values.size), values.size)
                        var low = 0.0f
                        var mid = 0.0f
                        var high = 0.0f
                        for (i in values.indices) {
                            if (i < lowEnd) {
                                low += values[i]
                            } else if (i < midEnd) {
                                mid += values[i]
                            } else {
                                high += values[i]
                            }
                        }
                        // lowEnd is at least 1 here, so this division is never by zero. The mid
                        // and high counts are floored at 1 for the same reason, and an empty band
                        // then averages to 0.
                        val lowAverage = low / lowEnd
                        val midCount = midEnd - lowEnd
                        val midAverage = mid / (if (midCount < 1) 1 else midCount)
                        val highCount = values.size - midEnd
                        (
                            high / (if (highCount < 1) 1 else highCount) * 0.14f + (midAverage * 0.34f + lowAverage * 0.52f)).coerceIn(
                            0.0f,
                            1.0f
                        )
                    }
                    (weighted * 1.5f).coerceIn(0.0f, 1.0f)
                } else {
                    0.0f
                }
                val previousEnergy = buffers.energy
                val energyDelta = targetEnergy - previousEnergy
                // Energy uses the same easing as the bands but reacts faster: rate 6 when rising
                // and 3 when falling.
                buffers.energy = Easing.approach(
                    1.0f,
                    exp(-(if (targetEnergy > previousEnergy) 6.0f else 3.0f) * delta),
                    energyDelta,
                    previousEnergy
                )
                val energy = buffers.energy
                // The phase keeps moving after playback stops until the energy fades below 0.001,
                // so the wave slows down instead of freezing at once.
                if (playing.value || energy > 0.001f) {
                    // The phase advances by (0.22 + energy) * 0.3 cycles per second, which is
                    // 0.066 at zero energy and 0.366 at energy 1. It wraps by subtracting 1 once.
                    val phase = (0.22f + energy) * 0.3f * delta + buffers.phase
                    buffers.phase = phase
                    if (phase > 1.0f) {
                        buffers.phase = phase - 1.0f
                    }
                }
                // The third value is the progress towards the next snapshot, from 0 to 1. The
                // frame count comes from the previous frame, so each call gives observers a
                // distinct value.
                frame.value = WaveFrame(
                    buffers.phase,
                    energy,
                    (buffers.frameAccumulator / 0.033f).coerceIn(0.0f, 1.0f),
                    frame.value.frameCount + 1
                )

                // Idle once playback stopped and every level, including the history, has faded out.
                idle.value = if (!playing.value && peak < 0.001f && buffers.energy < 0.001f) {
                    // Even after levels and energy fade, the flag stays false until every stored
                    // snapshot has also dropped below 0.001.
                    history.all { row -> row.all { it < 0.001f } }
                } else {
                    false
                }
                return Unit
            }
            3 -> {
                val entries = firstArg as List<*>
                val secondaryEntries = secondArg as List<*>
                val factory = thirdArg as Function0<Any?>
                val navigationState = fourthArg as NavigationState
                val callback = fifthArg as Function1<Any?, Any?>
                val selectionState = sixthArg as MutableState<*>
                val scope = input as LazyListScope
                // Passing null keys makes items keyed by position. One item is emitted per entry,
                // and the content receives all six captured values.
                scope.items(
                    entries.size,
                    null,
                    IndexedContentType(entries, 5.toByte()),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        LazyItemContent(entries, secondaryEntries, factory, navigationState, callback, selectionState)
                    )
                )
                return Unit
            }
            4 -> {
                val owner = firstArg as androidx.lifecycle.LifecycleOwner
                val firstState = secondArg as MutableState<*>
                val secondState = thirdArg as MutableState<*>
                val thirdState = fourthArg as MutableState<*>
                val fourthState = fifthArg as MutableState<*>
                val fifthState = sixthArg as MutableState<*>
                // The observer captures the five states, and the owner's lifecycle starts calling
                // it from this registration.
                val observer = StateLifecycleObserver(firstState, secondState, thirdState, fourthState, fifthState)
                owner.lifecycle.addObserver(observer)
                // Unlike the list kinds, this returns the built EffectDisposer, which holds both
                // the owner and the observer.
                return EffectDisposer(owner, observer, 6.toByte())
            }
            5 -> {
                val itemInfo = firstArg as ItemChangeInfo
                val translator = secondArg as MlTranslator
                val firstState = thirdArg as MutableState<*>
                val secondState = fourthArg as MutableState<*>
                val thirdState = fifthArg as MutableState<*>
                val fourthState = sixthArg as MutableState<*>
                // This kind ignores input and only bundles its six arguments into the returned
                // PlayerDisposable.
                return PlayerDisposable(itemInfo, translator, firstState, secondState, thirdState, fourthState)
            }
            6 -> {
                val groups = firstArg as ArrayList<*>
                val keys = secondArg as ArrayList<*>
                val entries = thirdArg as List<*>
                val callback = fourthArg as Function1<Any?, Any?>
                val scrollIndex = fifthArg as MutableIntState
                val scrollOffset = sixthArg as MutableState<*>
                val scope = input as LazyListScope
                // The header is added before the items, so it takes position 0 and the groups
                // follow it.
                scope.item(content = ListHeaders.listHeader)
                scope.items(
                    groups.size,
                    null,
                    ListItemType(groups, 4.toByte()),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        LazyItemContent(groups, keys, entries, callback, scrollIndex, scrollOffset)
                    )
                )
                return Unit
            }
            else -> {
                // Any id other than 0 to 6 ends up here.
                val primary = firstArg as ArrayList<*>
                val secondary = secondArg as ArrayList<*>
                val firstLookup = thirdArg as Map<*, *>
                val secondLookup = fourthArg as Map<*, *>
                val firstCallback = fifthArg as Function1<Any?, Any?>
                val secondCallback = sixthArg as Function1<Any?, Any?>
                val scope = input as LazyListScope
                // Each section, with its header, is emitted only when its list is non-empty, so an
                // empty list adds nothing to the scope.
                if (primary.isNotEmpty()) {
                    scope.item(content = ListHeaders.primarySectionHeader)
                    scope.items(
                        primary.size,
                        null,
                        ListItemType(primary, 5.toByte()),
                        composableLambdaInstance(
                            2039820996,
                            true,
                            SectionItemContent(primary, firstLookup, secondLookup, firstCallback, secondCallback, 0.toByte())
                        )
                    )
                }
                if (secondary.isNotEmpty()) {
                    scope.item(content = ListHeaders.secondarySectionHeader)
                    scope.items(
                        secondary.size,
                        null,
                        ListItemType(secondary, 6.toByte()),
                        composableLambdaInstance(
                            2039820996,
                            true,
                            SectionItemContent(secondary, firstLookup, secondLookup, firstCallback, secondCallback, 1.toByte())
                        )
                    )
                }
                // When both lists are empty, the scope receives no items.
                return Unit
            }
        }
    }
}
