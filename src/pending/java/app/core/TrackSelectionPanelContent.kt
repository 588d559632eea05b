package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

class TrackSelectionPanelContent(
    val cornerRadius: Float,
    val selectedIndex: Int,
    val trackCount: Int,
    val mode: Int,
    val items: ArrayList<Any?>,
    val tracks: List<Any?>,
    val selectedKeys: List<Any?>,
    val selectionMode: AspectMode,
    val trackState: TrackListState,
    val itemFactory: Function0<Any?>,
    val footerFactory: Function0<Any?>,
    val onSelect: Function1<Any?, Any?>,
    val onBack: Function1<Any?, Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val onSettings: Function1<Any?, Any?>,
    val onTrackToggle: Function1<Any?, Any?>,
    val footerAction: Function1<Any?, Any?>,
    val trackType: TrackType,
    val showHeader: Boolean,
    val isEnabled: Boolean
) : ComposableContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        val flags = (p3 as Int).toInt()
        // The body runs unless the flags report unchanged inputs and the composer allows skipping;
        // a skipped call keeps the previous output through skipToGroupEnd.
        if (composer.shouldExecute(flags and 0x11 != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -549771282,
                    flags,
                    -1,
                    "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous> (LiveTVPlayer.kt:4546)"
                )
            }
            val modifier = PaddingKt.padding_3ABfNKs(Modifier, Dp.constructor_impl(16.0f))
            val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier1 = ComposedModifierKt.materializeModifier( composer, modifier )
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.getConstructor()
            // A node can only be emitted when an applier is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            // Every node started here must be closed by the endNode call after the list, or the
            // composer's group structure goes out of step.
            composer.startReusableNode()

            // On first composition the column node is created; on later passes the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode( constructor )
            } else {
                composer.useNode()
            }

            val composer1 = Updater.constructor_impl( composer )
            NodeUpdates.setMeasurePolicyAndLocals( companion1, composer1, measurePolicy, composer1, currentCompositionLocalMap )
            Updater.set_impl( composer1, modifier1, VectorPaths.setNodeUpdates(companion1, composer1, hashCode, composer1) )
            val instance = ColumnScopeInstance

            val s: String =
                when (trackType.ordinal) {
                    0 -> "Select Subtitle"
                    1 -> "Select Audio Track"
                    2 -> "Select Quality"
                    3 -> "Select Source"
                    4 -> "Select Decoder"
                    5 -> "Aspect Ratio"
                    6 -> "Playback Speed"
                    else -> {
                        // An unknown track type reports the problem and returns null without
                        // drawing the title or the list.
                        ErrorReporter.reportUnknownType()
                        return null
                    }
                }
            TextKt.Text_Nvy7gAk(
                s, null, Color.Companion.getWhite_0d7_KjU(), null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium(),
                composer, 1573248, 0, 131002
            )
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier, Dp.constructor_impl(8.0f)), composer, 6)
            // The list is capped at 62% of the screen height
            val modifier2 = SizeKt.`heightIn_VpY3zN4$default`(
                Modifier,
                0.0f,
                Dp.constructor_impl(
                    composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp * 0.62f
                ),
                1,
                null
            )

            // The list content is rebuilt only when one of its inputs has changed
            val invalid = composer.changed(trackType.ordinal) or
                // Collections and the list state are compared by instance, so a list changed in
                // place does not mark the content invalid.
                composer.changedInstance(tracks) or
                composer.changed(selectedIndex) or
                composer.changed(trackCount) or
                composer.changed(onItemClick) or
                composer.changed(footerFactory) or
                composer.changed(onSettings) or
                composer.changedInstance(selectedKeys) or
                composer.changed(showHeader) or
                composer.changed(cornerRadius) or
                composer.changed(onSelect) or
                composer.changed(onTrackToggle) or
                composer.changedInstance(trackState) or
                // The selection mode and track type are compared by ordinal, so only a change of
                // enum constant counts.
                composer.changed(selectionMode.ordinal) or
                composer.changed(onBack) or
                composer.changedInstance(items) or
                composer.changed(footerAction) or
                composer.changed(isEnabled) or
                composer.changed(mode) or
                composer.changed(itemFactory)
            var content = composer.rememberedValue()
            // The empty marker on first composition forces a build; later passes with unchanged
            // inputs reuse the stored builder.
            if (invalid || content === Composer.Empty) {
                // The builder takes footerFactory before itemFactory and isEnabled before
                // showHeader, an order that differs from this class's properties, so keep
                // arguments aligned by position.
                val builder = SubtitleListBuilder( cornerRadius, selectedIndex, trackCount, mode, items, tracks, selectedKeys, selectionMode, trackState, footerFactory,
                    itemFactory, onItemClick, onSettings, onSelect,
                    onTrackToggle, onBack, footerAction, trackType, isEnabled, showHeader )
                composer.updateRememberedValue(builder)
                content = builder
            }

            // The remembered value is always the builder stored above, which serves as the list's
            // content lambda.
            LazyDslKt.LazyColumn( modifier2, null, null, false, null, null, null, false, null, content as Function1<Any?, Any?>, composer, 0, 510 )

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
