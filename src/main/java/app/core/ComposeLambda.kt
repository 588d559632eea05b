package app.core

import androidx.compose.animation.core.Animatable
// (left-out kinds, README) import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
// (left-out kinds, README) import androidx.compose.foundation.text.BasicTextFieldKt
// (left-out kinds, README) import androidx.compose.foundation.text.TextFieldSizeKt
// (left-out kinds, README) import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
// (left-out kinds, README) import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
// (left-out kinds, README) import androidx.compose.foundation.text.input.internal.TextLayoutState
// (left-out kinds, README) import androidx.compose.foundation.text.selection.SelectionManager
// (left-out kinds, README) import androidx.compose.foundation.text.selection.SelectionManager_androidKt
// (left-out kinds, README) import androidx.compose.foundation.text.selection.TextFieldSelectionManager
// (left-out kinds, README) import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlaylistAdd
// (left-out kinds, README) import androidx.compose.material3.AppBarKt
// (left-out kinds, README) import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// (left-out kind 10, README) import cv.tvplus.MainActivity

/** Several three-argument lambda bodies, selected by [kind]. */
class ComposeLambda(
    val collector: Any?,
    val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The waiter argument is not kept; this constructor only builds the kind-13 lambda that clears
     * the owner and unlocks the given lock.
     */
    // Kind 13 is left out (README): kotlinx.coroutines Mutex internals (OwnedLock/LockWaiter, declared nowhere); nothing builds kind 13.
    /* constructor(lock: OwnedLock, waiter: LockWaiter) : this(lock, 13) */

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (kind.toInt()) {
            // Kind 0 is left out (README): material3-internal BottomAppBar measure lambda (obfuscated internal AppBarKt member); nothing builds kind 0.
            /* 0 -> AppBarKt.rhX8YioBegr6AUv9Lo(
                collector as BottomAppBarScrollBehavior,
                first as MeasureScope,
                second as Measurable,
                third as Constraints,
            ) */
            // Kind 1 is left out (README): foundation-internal BasicTextField measure lambda over internal TextLayoutState; nothing builds kind 1.
            /* 1 -> BasicTextFieldKt.SBuWJ6hkhjgiyaRKjM(
                collector as TextLayoutState,
                first as MeasureScope,
                second as Measurable,
                third as Constraints,
            ) */
            2 -> {
                // Whatever the handler returns is dropped; this kind always yields Unit.
                val onCancellation = collector as (Throwable) -> Unit
                onCancellation(first as Throwable)
                Unit
            }
            // Kind 3 is left out (README): AnimatableLambda and AnimatedIcon are declared nowhere and their uses don't show what the icon draws; nothing builds kind 3.
            /* 3 -> {
                val animatable = collector as Animatable<*, *>
                runContent(first as RowScope, second as Composer, third as Int) {
                    // Keyed on the animatable, so a new AnimatableLambda is built only when a
                    // different Animatable instance arrives, not on every recomposition.
                    val animationValue = remember(animatable) { AnimatableLambda(animatable, 0) }
                    AnimatedIcon(animationValue, Modifier.size(24.dp))
                    Spacer(Modifier.width(10.dp))
                    Text("OK", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            } */
            // Kind 4 is left out (README): foundation-internal CoreTextFieldSemanticsModifierNode (internal class, obfuscated member); nothing builds kind 4.
            /* 4 -> CoreTextFieldSemanticsModifierNode.BKlRxusYMqJ3AAGzuF(
                collector as CoreTextFieldSemanticsModifierNode,
                first as Int,
                second as Int,
                third as Boolean,
            ) */
            // Kind 5 is left out (README): foundation-internal DragGestureDetectorKt lambda (DragHandler declared nowhere); nothing builds kind 5.
            /* 5 -> DragGestureDetectorKt.EmezeNwbUisRTlu3aX(
                collector as DragHandler,
                first as PointerInputChange,
                second as PointerInputChange,
                third as Offset,
            ) */
            // Kind 6 is left out (README): library (image size resolver) measure lambda: SizeReporter, Dimensions, PixelSize, PlacementLambda declared nowhere; nothing builds kind 6.
            /* 6 -> {
                val reporter = collector as SizeReporter
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // An unbounded axis is replaced with Int.MIN_VALUE instead of
                // Constraints.Infinity, so the size check below decides what an unbounded width
                // means.
                val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MIN_VALUE
                // Same rule for height: both axes must pass the check for a size to be published.
                val maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MIN_VALUE
                // Only bounded, valid sizes are reported
                val size = if (Dimensions.isValid(maxWidth) && Dimensions.isValid(maxHeight)) {
                    PixelSize(maxWidth, maxHeight)
                } else {
                    null
                }
                // The published size comes from the incoming max constraints, not from the
                // measured placeable, and is sent before measuring.
                if (size != null) {
                    reporter.sizeSink.publish(size)
                }
                val placeable = measurable.measure(constraints)
                // The layout takes exactly the placeable's measured size, so this modifier adds no
                // space of its own.
                scope.layout(placeable.width, placeable.height, placementBlock = PlacementLambda(placeable, 7))
            } */
            7 -> {
                val adViewModel = collector as AdViewModel
                runContent(first as LazyItemScope, second as Composer, third as Int) {
                    UnityBannerAd(Modifier.fillMaxWidth().padding(vertical = 8.dp), adViewModel)
                }
            }
            // Kind 8 is left out (README): ChannelCategory is declared nowhere and constructed nowhere; its use shows only displayName(); nothing builds kind 8.
            /* 8 -> {
                val category = collector as ChannelCategory
                runContent(first as LazyItemScope, second as Composer, third as Int) {
                    Text(
                        "${category.displayName()} Channels",
                        Modifier.padding(start = 16.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } */
            // Kind 9 is left out (README): CategorySection is declared nowhere and constructed nowhere; its use shows only headerText(); nothing builds kind 9.
            /* 9 -> {
                val section = collector as CategorySection
                runContent(first as LazyItemScope, second as Composer, third as Int) {
                    SectionHeader(section.headerText())
                }
            } */
            // Kind 10 is left out (README): MainActivity.boxContent is declared nowhere; MainActivity composes that box content itself (private composeBoxContent); nothing builds kind 10.
            /* 10 -> MainActivity.boxContent(
                collector as MainActivity,
                first as BoxScope,
                second as Composer,
                third as Int,
            ) */
            // Kind 11 is left out (README): RetryState is declared nowhere and constructed nowhere; its use shows only retryCount; nothing builds kind 11.
            /* 11 -> {
                val retryState = collector as RetryState
                runContent(first as RowScope, second as Composer, third as Int) {
                    // Counts 0 to 4 show "Retry"; from 5 up the label reads "Max Retries".
                    Text(if (retryState.retryCount < 5) "Retry" else "Max Retries")
                }
            } */
            12 -> {
                val queue = collector as List<*>
                runContent(first as LazyItemScope, second as Composer, third as Int) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(Icons.Default.PlaylistAdd, null, Modifier.size(16.dp), tint = Color(0xFF3D5AFE))
                        Spacer(Modifier.width(8.dp))
                        Text(
                            "Up Next (${queue.size})",
                            color = Color(0xFF3D5AFE),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
            // Kind 13 is left out (README): kotlinx.coroutines Mutex internals (OwnedLock/LockWaiter declared nowhere); nothing builds kind 13.
            /* 13 -> {
                val lock = collector as OwnedLock
                // The owner is cleared before unlock, so when the lock is released no owner is
                // still recorded on it.
                OwnedLock.OWNER.set(lock, null)
                // Called with null as the owner, matching the owner that was just cleared.
                lock.unlock(null)
                Unit
            } */
            // Kind 14 is left out (README): foundation-internal SelectionManager (internal class, obfuscated member); nothing builds kind 14.
            /* 14 -> SelectionManager_androidKt.BKlRxusYMqJ3AAGzuF(
                collector as SelectionManager,
                first as Modifier,
                second as Composer,
                third as Int,
            ) */
            // Kind 15 is left out (README): Releasable is declared nowhere and its use shows only release(); nothing builds kind 15.
            /* 15 -> {
                val releasable = collector as Releasable
                // The result of release is dropped; this kind always yields Unit.
                releasable.release()
                Unit
            } */
            16 -> {
                val info = collector as EncoderSupportInfo?
                runContent(first as ColumnScope, second as Composer, third as Int) {
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            "Supported Media Features",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text(
                            "Detected on this device. Decode = playback, Encode = recording, HW = hardware-accelerated.",
                            Modifier.padding(top = 2.dp, bottom = 12.dp),
                            color = Color(0xFF888888),
                            fontSize = 12.sp,
                        )
                        // When info is null, none of the sections are shown and the fallback text
                        // below appears instead.
                        info?.let {
                            CodecSupport.EncoderSupportCategory("Streaming Protocols", it.streamingProtocols as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Containers", it.containers as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Video Codecs", it.videoCodecs as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Audio Codecs", it.audioCodecs as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Audio Output (this device)", it.audioOutput as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Image Formats", it.imageFormats as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Functions", it.functions as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("DRM Systems", it.drmSystems as List<CapabilityEntry>)
                            CodecSupport.EncoderSupportCategory("Subtitle Formats", it.subtitleFormats as List<CapabilityEntry>)
                        } ?: Text(
                            "Media support information not available",
                            color = Color(0xFFCCCCCC),
                            fontSize = 14.sp,
                        )
                    }
                }
            }
            // Kind 17 is left out (README): foundation-internal TextFieldDecoratorModifierNode (internal class, obfuscated member); nothing builds kind 17.
            /* 17 -> TextFieldDecoratorModifierNode.dzSOdcapWE0AJFZtSH(
                collector as TextFieldDecoratorModifierNode,
                first as Int,
                second as Int,
                third as Boolean,
            ) */
            // Kind 18 is left out (README): foundation-internal TextFieldSelectionManager (internal class, obfuscated member); nothing builds kind 18.
            /* 18 -> TextFieldSelectionManager_androidKt.EygNpP5QQLZqvsQ7ZA(
                collector as TextFieldSelectionManager,
                first as Modifier,
                second as Composer,
                third as Int,
            ) */
            // Kind 19 is left out (README): foundation-internal TextFieldSizeKt lambda (private library function); nothing builds kind 19.
            /* 19 -> TextFieldSizeKt.rhX8YioBegr6AUv9Lo(
                collector as TextStyle,
                first as Modifier,
                second as Composer,
                third as Int,
            ) */
            else -> {
                val state = collector as State<VODCategoryUiState>
                // The state is read inside the content, so a change to errorMessage recomposes
                // this cell; a null message shows the default text.
                runContent(first as LazyGridItemScope, second as Composer, third as Int) {
                    Box(Modifier.fillMaxWidth().height(120.dp), contentAlignment = Alignment.Center) {
                        Text(
                            state.value.error ?: "Unable to load these filters.",
                            Modifier.padding(horizontal = 24.dp),
                            color = Color.White.copy(alpha = 0.72f),
                            fontSize = 15.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
}

/** Runs [content] with the given [scope], [composer] and change flags. */
@Suppress("UNCHECKED_CAST")
private fun <S> runContent(scope: S, composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    composableAs<(S, Composer, Int) -> Unit>(content)(scope, composer, changed)
}
