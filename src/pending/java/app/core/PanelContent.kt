package app.core

import ads_mobile_sdk.ti3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Several lambda bodies share this class; kind selects which one runs.
class PanelContent(
    val kind: Byte,
    val payload: Any?,
    val flag: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * The list constructor always sets kind 3, so the device list is drawn by the else branch.
     */
    constructor(flag: Boolean, payload: List<*>) : this(3, payload, flag)

    /**
     * Argument types depend on kind. Kind 0 takes an accumulated context and an element. The
     * others take a Composer and an Int change mask.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Folds one context element into the accumulated context; ti3 elements are replaced by fresh ones
                val ref = payload as Ref.ObjectRef<CoroutineContext>
                val acc = composer  as CoroutineContext
                val element = changed as CoroutineContext.Element

                // Elements that are not ti3 are added unchanged.
                return if (element is ti3) {
                    // When ref has no ti3.b entry, flag decides whether a fresh ti3 replaces this
                    // element or the element is kept.
                    if (ref.element[ti3.b] == null) {
                        val effect = if (flag) ti3() else element
                        acc + effect
                    } else {
                        // Dropping the key from ref means a later ti3 element in the same fold
                        // takes the branch above.
                        ref.element = ref.element.minusKey(ti3.b)
                        acc + ti3()
                    }
                } else {
                    acc + element
                }
            }
            1 -> {
                val item = payload as KeyHandler
                val composer = composer  as Composer
                val changed = changed as Int

                // The body runs unless the low two bits of changed equal 2. Otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // traceEventStart and traceEventEnd sit behind the same check, so they stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventStart(-2135647990, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4748)")
                    }

                    Text(
                        text = item.text,
                        color = Color.White,
                        fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            2 -> {
                val track = payload as TrackInfo
                val composer = composer  as Composer
                val changed = changed as Int

                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2050036009, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4775)")
                    }

                    if (track.trackDetails != null) {
                        // Each branch opens a replace group with its own key, so switching layouts
                        // replaces the slot contents instead of mixing the two.
                        composer.startReplaceGroup(-1812134319)
                        LiveTVPlayerKt.QualityTrackRow(track, flag, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1811799798)
                        Text(
                            text = track.trackName,
                            color = Color.White,
                            fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        composer.endReplaceGroup()
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                // Rows follow list order. An empty list leaves the scroll column with no children.
                @Suppress("UNCHECKED_CAST")
                val devices = payload as List<String>
                val composer = composer  as Composer
                val changed = changed as Int

                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(559426545, changed, -1, "cv.tvplus.ui.screens.RegisteredDevicesDialog.<anonymous> (LoginScreen.kt:1101)")
                    }

                    val outerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val outerHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ComposedModifierKt.materializeModifier(composer, Modifier)
                    val outerFactory = ComposeUiNode.Constructor

                    // A node is created only while inserting; later recompositions reuse it
                    // through useNode. Every startReusableNode must be matched by an endNode.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(outerFactory)
                    } else {
                        composer.useNode()
                    }

                    // On each node the measure policy, locals and key hash are written before the
                    // modifier.
                    Updater.`constructor-impl`(composer).also {
                        ComposeOutlines.setMeasurePolicyAndLocals(ComposeUiNode, it, outerColumnPolicy, it, outerLocals)
                        Updater.`set-impl`(it, outerModifier, NodeHashOutlines.applyCompositeKeyHash(ComposeUiNode, it, outerHash, it))
                    }

                    Text(
                        text = "Remove one of these from your account to sign in on this device.",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        lineHeight = 19.sp,
                    )

                    ComposeOutlines.spacer(12.0f, 6, composer, Modifier)

                    // Caps the list at 260dp when flag is set and 200dp otherwise. Longer lists
                    // scroll within that height.
                    val scrollContainer = Modifier
                        .heightIn(max = (if (flag) 260.0f else 200.0f).dp)
                        .verticalScroll(rememberScrollState())

                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hash1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val locals1 = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, scrollContainer)
                    val factory1 = ComposeUiNode.Constructor

                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory1)
                    } else {
                        composer.useNode()
                    }

                    Updater.`constructor-impl`(composer).also {
                        ComposeOutlines.setMeasurePolicyAndLocals(ComposeUiNode, it, columnPolicy, it, locals1)
                        Updater.`set-impl`(it, modifier1, NodeHashOutlines.applyCompositeKeyHash(ComposeUiNode, it, hash1, it))
                    }

                    // The loop has its own replace group because the number of rows changes with
                    // the list size.
                    composer.startReplaceGroup(430596133)
                    for (device in devices) {
                        val itemModifier = Modifier.fillMaxWidth()
                        val paddedModifier = itemModifier.padding(vertical = 6.dp)
                        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 48)
                        val hash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val locals2 = composer.currentCompositionLocalMap
                        val modifier2 = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                        val factory2 = ComposeUiNode.Constructor

                        if (composer.applier == null) ComposablesKt.invalidApplier()
                        composer.startReusableNode()

                        if (composer.inserting) {
                            composer.createNode(factory2)
                        } else {
                            composer.useNode()
                        }

                        Updater.`constructor-impl`(composer).also {
                            ComposeOutlines.setMeasurePolicyAndLocals(ComposeUiNode, it, rowPolicy, it, locals2)
                            Updater.`set-impl`(it, modifier2, NodeHashOutlines.applyCompositeKeyHash(ComposeUiNode, it, hash2, it))
                        }

                        Text(
                            text = "\u2022",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        // Weight 1 gives the name the width left after the bullet and the 10dp
                        // spacer, so long names wrap inside the row.
                        Text(
                            text = device,
                            modifier = with(RowScopeInstance) { Modifier.weight(1.0f) },
                            color = Color.White,
                            fontSize = 14.sp,
                            lineHeight = 19.sp,
                        )

                        // Closes this device's row before the next iteration opens another.
                        composer.endNode()
                    }

                    composer.endReplaceGroup()
                    // Closes the scroll column and then the outer column, the reverse of the order
                    // they were opened.
                    composer.endNode()
                    composer.endNode()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
