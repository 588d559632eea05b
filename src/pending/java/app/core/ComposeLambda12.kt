package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`ComposableSingletons$CompositionKt`
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.BKlRxusYMqJ3AAGzuF
import androidx.compose.ui.viewinterop.Pw2XURD0B4t1qcAbdW
import androidx.compose.ui.viewinterop.SBuWJ6hkhjgiyaRKjM
import androidx.compose.ui.viewinterop.ZVZCp1erxFFIMsqYzk
import androidx.compose.ui.viewinterop.dzSOdcapWE0AJFZtSH
import androidx.compose.ui.viewinterop.fqgfJP0XvsUMBqsh4U
import androidx.compose.ui.viewinterop.jOsuKThaWiAI6sroGy
import androidx.compose.ui.viewinterop.jV5qxWqEW5qnH1MGXi
import androidx.compose.ui.viewinterop.oMgeOT3E0eAEcKzhC1
import androidx.compose.ui.viewinterop.zOOLl8p2UvLg3e5F6W
import androidx.compose.ui.window.`ComposableSingletons$AndroidDialog_androidKt`
import androidx.compose.ui.window.`ComposableSingletons$AndroidPopup_androidKt`

import com.unity3d.services.core.network.domain.CleanupDirectory

import java.io.File

// Shared two-argument lambda; id selects which body runs.
class ComposeLambda12(private val id: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Each id expects fixed argument types, and a mismatch throws ClassCastException. Any id above
     * 28 falls through to the else branch, which treats the arguments as a Composer and a changed
     * mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val id = p1 as Int;
                // The "all_album_" prefix keeps these keys apart from the "all_artist_" keys built
                // by id 1.
                val albumTitle = p2 as app.core.AlbumSummary; return app.core.HashUtils.joinKey(id, "all_album_", "_", albumTitle.component1())
            }

            1 -> {
                // The index is type-checked but not used, so two artists with equal names produce
                // the same key.
                p1 as Int;
                val artistTitle = p2 as app.core.ArtistSummary; return app.core.BuildHelpers.concatTwo("all_artist_", artistTitle.nameValue)
            }

            2 -> return AnchoredDraggableState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as AnchoredDraggableState<*>
            )

            3 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            4 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.rhX8YioBegr6AUv9Lo(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            5 -> return androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.BKlRxusYMqJ3AAGzuF(
                p1 as SaverScope,
                p2 as androidx.compose.foundation.gestures.AnchoredDraggableState<*>
            )

            6 -> return ZVZCp1erxFFIMsqYzk(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            )

            7 -> return dzSOdcapWE0AJFZtSH(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            )

            8 -> return SBuWJ6hkhjgiyaRKjM(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            )

            9 -> return oMgeOT3E0eAEcKzhC1(
                p1 as LayoutNode,
                p2 as Modifier
            )

            10 -> return jV5qxWqEW5qnH1MGXi(
                p1 as LayoutNode,
                p2 as Density
            )

            11 -> return zOOLl8p2UvLg3e5F6W(
                p1 as LayoutNode,
                p2 as ViewLifecycleOwner
            )

            12 -> return jOsuKThaWiAI6sroGy(
                p1 as LayoutNode,
                p2 as ViewSavedStateOwner
            )

            13 -> return Pw2XURD0B4t1qcAbdW(
                p1 as LayoutNode,
                p2 as LayoutDirection
            )

            14 -> return BKlRxusYMqJ3AAGzuF(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            )

            15 -> return fqgfJP0XvsUMBqsh4U(
                p1 as LayoutNode,
                p2 as Function1<Any?, Unit>
            )

            16 -> return BottomAppBarState.Companion.fqgfJP0XvsUMBqsh4U(
                p1 as SaverScope,
                p2 as BottomAppBarState
            )

            17 -> return CarouselPagerState.PfSP7hRQTHFRgfwFv1(
                p1 as SaverScope,
                p2 as CarouselPagerState
            )

            18 -> return CarouselState.EygNpP5QQLZqvsQ7ZA(
                p1 as SaverScope,
                p2 as CarouselState
            )

            19 -> {
                p1 as Int;
                // The result depends only on channelId; the index is ignored.
                p2 as app.core.Channel2; return p2.channelId
            }

            20 -> return CleanupDirectory.fqgfJP0XvsUMBqsh4U(
                p1 as Pair<Any?, Any?>,
                p2 as File
            )

            21 -> {
                val text = p1 as String
                val entry = p2 as ListEntry
                // This folds entries into a comma list. An empty accumulator yields just the
                // entry, so there is no leading separator: "" then "a" gives "a", and "a" then "b"
                // gives "a, b".
                return if (text.length == 0) entry.toString() else StringBuilder(text).append(", ").append(entry).toString()
            }

            22 -> return CombinedModifier.fqgfJP0XvsUMBqsh4U(
                p1 as StringBuilder,
                p2 as Modifier.Element
            )

            23 -> return `ComposableSingletons$AndroidDialog_androidKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            )

            24 -> return `ComposableSingletons$AndroidPopup_androidKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            )

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // If the low two bits of changed equal 2, the inputs are unchanged and the body
                // may be skipped. skipToGroupEnd then keeps the composer's group position in step.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Start and end events are each guarded by isTraceInProgress, so a trace
                        // span is only opened when it will also be closed.
                        traceEventStart(
                            -1487615931,
                            changed,
                            -1,
                            "cv.tvplus.ui.components.ComposableSingletons\$ChannelMergeKt.lambda\$-1487615931.<anonymous> (ChannelMerge.kt:431)"
                        )
                    }
                    // The trailing integers are change and default masks tied to this parameter
                    // order. They must stay in step with the arguments if any argument is added or
                    // moved.
                    Text(
                        "Search channels", null, 0L, null, 12.sp, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }; return Unit
            }

            26 -> return `ComposableSingletons$CompositionKt`.rhX8YioBegr6AUv9Lo(
                p1 as Composer,
                p2 as Int
            )

            27 -> return `ComposableSingletons$CompositionKt`.fqgfJP0XvsUMBqsh4U(
                p1 as Composer,
                p2 as Int
            )

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1611094359,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.ComposableSingletons\$DrmInfoScreenKt.lambda\$1611094359.<anonymous> (DrmInfoScreen.kt:200)"
                        )
                    }
                    // The content description "Back" is what accessibility services announce for
                    // this icon.
                    val arrowBack = Icons.AutoMirrored.Filled.ArrowBack
                    val white = Color.White
                    Icon(
                        arrowBack, "Back",
                        Modifier.size(Dp(24.0f)), white,
                        composer, 3504, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }; return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -651115461,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.ComposableSingletons\$HomeScreenKt.lambda\$-651115461.<anonymous> (HomeScreen.kt:4024)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxSize()
                    // This Box policy centers its child. Combined with fillMaxSize, the 24 dp
                    // spinner sits in the middle of the available space.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The composite key hash of the current position is written to the node
                    // together with its modifier.
                    val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val uiNode = ComposeUiNode
                    val constructor = uiNode.Constructor
                    // This stops before any node is created when the composer has no applier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This opens a node group that must be closed by endNode after the child is
                    // emitted. Otherwise the group structure breaks.
                    composer.startReusableNode()
                    // During insertion a new node is built. On recomposition the existing node is
                    // reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy and modifier are applied to the node before its child is
                    // emitted, so the child is laid out under this policy.
                    NodeUpdates.setMeasurePolicy(uiNode, composer, policy, composer, localMap)
                    updater.set(materialized, NodeKeyUpdates.setCompositeKeyHash(uiNode, composer, hashCode, composer))
                    // This call sits between startReusableNode and endNode, so the spinner becomes
                    // the only child of the box node.
                    CircularProgressIndicator(
                        companion.size(Dp(24.0f)), Color.Gray,
                        Dp(2.0f), 0L, 0, 0.0f, composer, 438, 56
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }; return Unit
            }
        }
    }
}
