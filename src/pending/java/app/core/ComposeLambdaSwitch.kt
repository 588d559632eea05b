package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Several composable lambdas merged into one class; id picks the body, size is the value each body captured.
class ComposeLambdaSwitch(val size: Float, val id: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // id is a Byte, so only 0..18 get their own branch. Every other value, negative ones
        // included, falls through to else.
        return when (id) {
            0 -> {
                // The body runs unless the low two bits of changed equal 0x2. For example, changed
                // = 6 gives 6 and 3 = 2, so it may skip, while changed = 7 gives 3 and always
                // runs. The changed and 0x1 bit is passed on so the composer can force a run.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    // Trace start and end are both gated on isTraceInProgress, so each call adds
                    // either a matching pair of events or none.
                    if (isTraceInProgress()) {
                        traceEventStart(-1527392468, changed, -1, "cv.tvplus.ui.screens.AllAlbumsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllAlbumsScreen.kt:289)")
                    }
                    // The logo fills a square of size dp. ContentScale.Fit scales it to fit inside
                    // that square without cropping, so a non-square image leaves empty bands.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps what this group emitted last time. Without this call the
                    // composer's position would not move past the group's content.
                    composer.skipToGroupEnd()
                }
                // Every branch yields Unit, so the when expression matches the invoke return type.
                Unit
            }

            1 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(557746, changed, -1, "cv.tvplus.ui.screens.AllArtistsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllArtistsScreen.kt:304)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1579133984, changed, -1, "cv.tvplus.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:547)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1551740328, changed, -1, "cv.tvplus.ui.screens.LiveEventsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveEventsScreen.kt:343)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1922354592, changed, -1, "cv.tvplus.ui.screens.LiveTVChannelScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVChannelScreen.kt:683)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-920226365, changed, -1, "cv.tvplus.ui.components.SubtitleSizeChip.<anonymous> (LiveTVPlayer.kt:7891)")
                    }
                    // The font size scales with size. For example, size = 1.0 gives 11 sp and size
                    // = 1.5 gives 16.5 sp.
                    Text("Aa", null, Color.White, null, size.times(11.0f).sp, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle(shadow = Shadow(Color.Black, Offset(0.0f, 0.0f), 4.0f)), composer, 1573254, 12582912, 130986)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1407880999, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4694)")
                    }
                    // The icon is drawn at 30% opacity once size is at or below 0.1. So 0.1 itself
                    // is dimmed, while 0.15 is drawn fully white.
                    Icon(Icons.Filled.Remove, "Decrease speed", Modifier.size(18.0f.dp), if (size > 0.1f) Color.White else Color.White.copy(alpha = 0.3f), composer, 432, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(480351454, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4716)")
                    }
                    // The icon dims once size reaches 4.0 or more. So 4.0 itself is dimmed, while
                    // 3.75 is drawn fully white.
                    Icon(Icons.Filled.Add, "Increase speed", Modifier.size(18.0f.dp), if (size < 4.0f) Color.White else Color.White.copy(alpha = 0.3f), composer, 432, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1959523727, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6301)")
                    }
                    // The row is inset 12 dp on both sides and spaces its columns 16 dp apart.
                    // Inside each column the boxes are 8 dp apart.
                    var modifier = Modifier.padding(horizontal = 12.0f.dp)

                    val rowMeasurePolicy1 = rowMeasurePolicy(Arrangement.spacedBy(16.0f.dp), Alignment.Top, composer, 6)
                    // The key hash and the composition locals are read before the node is started,
                    // so they describe this position in the composition. They are handed to the
                    // node through the updater below.
                    var hashCode = composer.compositeKeyHashCode.hashCode()
                    var currentCompositionLocalMap = composer.currentCompositionLocalMap
                    var materializeModifier = composer.materializeModifier(modifier)
                    var constructor = ComposeUiNode.Constructor
                    // A composer with no applier cannot hold layout nodes, so invalidApplier is
                    // called before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by one endNode. For the columns that is
                    // the endNode at the bottom of each loop pass. For the row, no endNode appears
                    // in this body before endRow.
                    composer.startReusableNode()
                    // On first composition a new ComposeUiNode is built. Later passes reuse the
                    // node already at this position, which is why the call order must stay the
                    // same between passes.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    var updater = Updater<ComposeUiNode>(composer)
                    // The row's measure policy and the current locals are applied through the same
                    // updater that then receives the materialized modifier.
                    NodeSetters.setPolicyAndLocals(ComposeUiNode.Companion, updater, rowMeasurePolicy1, updater, currentCompositionLocalMap)
                    updater.set(
                        materializeModifier,
                        VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater, hashCode, updater)
                    )

                    // This replace group wraps the whole loop and is not closed inside this body.
                    // It and the row node opened above are still open when endRow is called.
                    composer.startReplaceGroup(997899710)
                    var i = 0
                    // There is a fixed count of 6 columns with no keys, so each column is matched
                    // to its node by position alone. Changing the count changes which nodes are
                    // reused or created.
                    while (i < 6) {
                        var modifier2 = Modifier.Companion
                        // Each column is as wide as size, and every box below is sized from it.
                        // With size = 120: a 120×120 dp square, a 96×12 dp bar (0.8), and a 60×10
                        // dp bar (0.5).
                        var modifier3 = modifier2.width(size.dp)
                        var spacedBy = Arrangement.spacedBy(8.0f.dp)
                        var columnMeasurePolicy2 = columnMeasurePolicy(spacedBy, Alignment.Start, composer, 6)
                        var hashCode2 = composer.compositeKeyHashCode.hashCode()
                        var currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                        var materializeModifier2 = composer.materializeModifier(modifier3)
                        var constructor2 = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        var updater2 = Updater<ComposeUiNode>(composer)
                        NodeSetters.setPolicyAndLocals(
                            ComposeUiNode.Companion,
                            updater2,
                            columnMeasurePolicy2,
                            updater2,
                            currentCompositionLocalMap2
                        )
                        updater2.set(
                            materializeModifier2,
                            VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater2, hashCode2, updater2)
                        )
                        // The first box is a square of size dp with no shape given. The two bars
                        // that follow have 3 dp rounded corners.
                        SkeletonBox(modifier2.size(size.dp), null, composer, 0, 2)
                        SkeletonBox(
                            modifier2.width(size.times(0.8f).dp).height(12.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        SkeletonBox(
                            modifier2.width(size.times(0.5f).dp).height(10.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        // This closes the column node started in this pass. Leaving it out would
                        // nest the next column inside this one.
                        composer.endNode()
                        ++i
                    }
                    // Here traceEventEnd depends on the Boolean returned by ComposerUtils.endRow,
                    // not on isTraceInProgress as in the single-call bodies. Whatever endRow does
                    // must therefore match the traceEventStart gate above.
                    if (ComposerUtils.endRow(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2112413929, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6347)")
                    }
                    var modifier4 = Modifier.padding(horizontal = 12.0f.dp)

                    var rowMeasurePolicy2 = rowMeasurePolicy(Arrangement.spacedBy(16.0f.dp), Alignment.Top, composer, 6)
                    var hashCode3 = composer.compositeKeyHashCode.hashCode()
                    var currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    var materializeModifier3 = composer.materializeModifier(modifier4)
                    var constructor3 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor3)
                    } else {
                        composer.useNode()
                    }
                    var updater3 = Updater<ComposeUiNode>(composer)
                    NodeSetters.setPolicyAndLocals(ComposeUiNode.Companion, updater3, rowMeasurePolicy2, updater3, currentCompositionLocalMap3)
                    updater3.set(
                        materializeModifier3,
                        VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater3, hashCode3, updater3)
                    )

                    composer.startReplaceGroup(-1970549664)
                    var i3 = 0
                    // Same layout as body 8 with 6 columns, but each column holds only the square
                    // and one 0.8-width bar.
                    while (i3 < 6) {
                        var modifier5 = Modifier.Companion
                        var modifier6 = modifier5.width(size.dp)
                        var spacedBy3 = Arrangement.spacedBy(8.0f.dp)
                        var columnMeasurePolicy4 = columnMeasurePolicy(spacedBy3, Alignment.Start, composer, 6)
                        var hashCode4 = composer.compositeKeyHashCode.hashCode()
                        var currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                        var materializeModifier4 = composer.materializeModifier(modifier6)
                        var constructor4 = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor4)
                        } else {
                            composer.useNode()
                        }
                        var updater4 = Updater<ComposeUiNode>(composer)
                        NodeSetters.setPolicyAndLocals(
                            ComposeUiNode.Companion,
                            updater4,
                            columnMeasurePolicy4,
                            updater4,
                            currentCompositionLocalMap4
                        )
                        updater4.set(
                            materializeModifier4,
                            VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater4, hashCode4, updater4)
                        )
                        // With size = 100 this gives a 100×100 dp square and an 80×12 dp bar.
                        SkeletonBox(modifier5.size(size.dp), null, composer, 0, 2)
                        SkeletonBox(
                            modifier5.width(size.times(0.8f).dp).height(12.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        composer.endNode()
                        ++i3
                    }
                    if (ComposerUtils.endRow(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(664407082, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6371)")
                    }
                    var modifier7 = Modifier.padding(horizontal = 12.0f.dp)

                    var rowMeasurePolicy3 = rowMeasurePolicy(Arrangement.spacedBy(16.0f.dp), Alignment.Top, composer, 6)
                    var hashCode5 = composer.compositeKeyHashCode.hashCode()
                    var currentCompositionLocalMap5 = composer.currentCompositionLocalMap
                    var materializeModifier5 = composer.materializeModifier(modifier7)
                    var constructor5 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor5)
                    } else {
                        composer.useNode()
                    }
                    var updater5 = Updater<ComposeUiNode>(composer)
                    NodeSetters.setPolicyAndLocals(ComposeUiNode.Companion, updater5, rowMeasurePolicy3, updater5, currentCompositionLocalMap5)
                    updater5.set(
                        materializeModifier5,
                        VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater5, hashCode5, updater5)
                    )

                    composer.startReplaceGroup(-1935725515)
                    var i5 = 0
                    // This row has 8 columns instead of 6, and each column centers its content
                    // horizontally.
                    while (i5 < 8) {
                        var modifier8 = Modifier.Companion
                        var modifier9 = modifier8.width(size.dp)
                        var spacedBy5 = Arrangement.spacedBy(8.0f.dp)
                        // CenterHorizontally keeps the narrower caption bar centered under the
                        // wider top shape.
                        var columnMeasurePolicy6 = columnMeasurePolicy(spacedBy5, Alignment.CenterHorizontally, composer, 54)
                        var hashCode6 = composer.compositeKeyHashCode.hashCode()
                        var currentCompositionLocalMap6 = composer.currentCompositionLocalMap
                        var materializeModifier6 = composer.materializeModifier(modifier9)
                        var constructor6 = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor6)
                        } else {
                            composer.useNode()
                        }
                        var updater6 = Updater<ComposeUiNode>(composer)
                        NodeSetters.setPolicyAndLocals(
                            ComposeUiNode.Companion,
                            updater6,
                            columnMeasurePolicy6,
                            updater6,
                            currentCompositionLocalMap6
                        )
                        updater6.set(
                            materializeModifier6,
                            VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater6, hashCode6, updater6)
                        )
                        // A corner radius of half the side turns the square into a circle. With
                        // size = 80: an 80 dp circle with a 40 dp radius, then a 56×10 dp bar
                        // (0.7).
                        SkeletonBox(modifier8.size(size.dp), RoundedCornerShape(size.div(2.0f).dp), composer, 0, 0)
                        SkeletonBox(
                            modifier8.width(size.times(0.7f).dp).height(10.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        composer.endNode()
                        ++i5
                    }
                    if (ComposerUtils.endRow(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039355611, changed, -1, "cv.tvplus.ui.screens.RankDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:5306)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-783599765, changed, -1, "cv.tvplus.ui.screens.MusicSkeletonScreen.<anonymous>.<anonymous> (MusicScreen.kt:6399)")
                    }
                    var modifier10 = Modifier.padding(horizontal = 12.0f.dp)

                    var rowMeasurePolicy4 = rowMeasurePolicy(Arrangement.spacedBy(16.0f.dp), Alignment.Top, composer, 6)
                    var hashCode7 = composer.compositeKeyHashCode.hashCode()
                    var currentCompositionLocalMap7 = composer.currentCompositionLocalMap
                    var materializeModifier7 = composer.materializeModifier(modifier10)
                    var constructor7 = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor7)
                    } else {
                        composer.useNode()
                    }
                    var updater7 = Updater<ComposeUiNode>(composer)
                    NodeSetters.setPolicyAndLocals(ComposeUiNode.Companion, updater7, rowMeasurePolicy4, updater7, currentCompositionLocalMap7)
                    updater7.set(
                        materializeModifier7,
                        VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater7, hashCode7, updater7)
                    )

                    composer.startReplaceGroup(-1900901572)
                    var i7 = 0
                    // Same six-column, three-box layout as body 8: a square, then bars at 0.8 and
                    // 0.5 of size.
                    while (i7 < 6) {
                        var modifier11 = Modifier.Companion
                        var modifier12 = modifier11.width(size.dp)
                        var spacedBy7 = Arrangement.spacedBy(8.0f.dp)
                        var columnMeasurePolicy8 = columnMeasurePolicy(spacedBy7, Alignment.Start, composer, 6)
                        var hashCode8 = composer.compositeKeyHashCode.hashCode()
                        var currentCompositionLocalMap8 = composer.currentCompositionLocalMap
                        var materializeModifier8 = composer.materializeModifier(modifier12)
                        var constructor8 = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor8)
                        } else {
                            composer.useNode()
                        }
                        var updater8 = Updater<ComposeUiNode>(composer)
                        NodeSetters.setPolicyAndLocals(
                            ComposeUiNode.Companion,
                            updater8,
                            columnMeasurePolicy8,
                            updater8,
                            currentCompositionLocalMap8
                        )
                        updater8.set(
                            materializeModifier8,
                            VectorPaths.setNodeUpdates(ComposeUiNode.Companion, updater8, hashCode8, updater8)
                        )
                        SkeletonBox(modifier11.size(size.dp), null, composer, 0, 2)
                        SkeletonBox(
                            modifier11.width(size.times(0.8f).dp).height(12.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        SkeletonBox(
                            modifier11.width(size.times(0.5f).dp).height(10.0f.dp),
                            RoundedCornerShape(3.0f.dp),
                            composer,
                            0,
                            0
                        )
                        composer.endNode()
                        ++i7
                    }
                    if (ComposerUtils.endRow(composer)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1596402045, changed, -1, "cv.tvplus.ui.screens.AlbumDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:4089)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(127614444, changed, -1, "cv.tvplus.ui.screens.MusicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:370)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-19680924, changed, -1, "cv.tvplus.ui.screens.ArtistDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicScreen.kt:2494)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1574177632, changed, -1, "cv.tvplus.ui.screens.RadioLeftPanel.<anonymous>.<anonymous>.<anonymous> (RadioPlayerScreen.kt:1100)")
                    }
                    // Here size sets the icon's side in dp. The tint is a fixed 85% white and does
                    // not depend on size.
                    Icon(Icons.Default.Menu, "Source and audio options", Modifier.size(size.dp), Color.White.copy(alpha = 0.85f), composer, 3120, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(176179199, changed, -1, "cv.tvplus.ui.screens.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:292)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1376759863, changed, -1, "cv.tvplus.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:2731)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // This branch handles any id outside 0..18, not just one extra value, so adding a
                // new branch means choosing a number that is not yet taken.
                if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1149944684, changed, -1, "cv.tvplus.ui.screens.VODCategoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VODCategoryScreen.kt:907)")
                    }
                    // Same logo, square and scaling as body 0. Only the trace key and label
                    // differ.
                    ImageLoader("file:///android_asset/cheervision_logo_white.png", "Nimbus+ Logo", Modifier.size(size.dp), null, ContentScale.Fit, 0.0f, null, null, null, null, composer, 24630, 1000)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
