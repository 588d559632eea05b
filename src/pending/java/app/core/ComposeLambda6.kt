package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materializeModifier

/**
 * One lambda object whose kind picks the body: 0 draws a seek bar inside a BoxWithConstraints, and
 * any other value draws the notification dialog column. The same fields mean different things in
 * each branch, so check the branch before reusing one.
 */
class ComposeLambda6(
    val capturedValue: Any?,
    val fraction: Float,
    val sizeDp: Float,
    val capturedExtra: Any?,
    val kind: Byte
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val density = capturedValue as Density
                val scope = scopeArg as BoxWithConstraintsScope
                val composer = composerArg as Composer
                var flags = changedArg as Int
                // If the low bits of the flags are zero, the caller gave no change info for the
                // scope, so the composer is asked. 4 marks it as changed and 2 as unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // The body runs unless the masked flags equal 18. Otherwise the group is skipped
                // and the earlier output is kept.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            340323501,
                            flags,
                            -1,
                            "com.example.player.ui.screens.SeekBar.<anonymous> (MusicPlayerScreen.kt:1564)"
                        )
                    }
                    val maxWidth = scope.maxWidth
                    val size = sizeDp
                    val offset = fraction
                    // The offset maths runs in pixels, so both sizes go through the captured
                    // Density here and the result converts back to dp below.
                    val thumbSize = with(density) { size.dp.toPx() }
                    val containerWidth = with(density) { maxWidth.toPx() }
                    // Thumb is centred on the progress point but kept inside the track
                    val thumbLeft = MathUtils.clamp(containerWidth * offset - thumbSize / 2f, 0f, containerWidth - thumbSize)
                    val thumbOffset = with(density) { thumbLeft.toDp() }
                    Box(
                        modifier = ShapeUtils.clipRoundedCorner(
                            modifier = Modifier.fillMaxWidth().height(3.dp),
                            radius = 1.5f
                        ).background(color = Color.White.copy(alpha = (0.2f))),
                        composer = composer,
                        changed = 0
                    )
                    // The progress fraction is clamped to 0..1 so the filled bar never goes past
                    // the track or takes a negative width.
                    Box(
                        modifier = ShapeUtils.clipRoundedCorner(
                            modifier = Modifier.fillMaxWidth(MathUtils.clamp(offset, 0f, 1f)).height(3.dp),
                            radius = 1.5f
                        ).background(color = Color.White),
                        composer = composer,
                        changed = 0
                    )
                    // The thumb is the last child, so it draws above both bars.
                    Box(
                        modifier = Modifier
                            .offset(x = thumbOffset)
                            .size(size.dp)
                            .clip(CircleShape)
                            .background(color = Color.White)
                            .then(if ((capturedExtra as MutableState<*>).value as Boolean) Modifier.border(2.dp, Color.White, CircleShape) else Modifier),
                        composer = composer,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val scope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This branch skips only when the masked flags equal 16.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 0x01)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1933244223,
                            changed,
                            -1,
                            "com.example.player.ui.components.PushNotificationDialog.<anonymous>.<anonymous>.<anonymous> (PushNotificationDialog.kt:73)"
                        )
                    }
                    val titleField = (capturedValue as ItemCallback).getTitleText()
                    val bodyField = capturedValue.getBodyText()
                    val imgField = capturedValue.getImageUrlText()
                    val callback = capturedExtra as Function0<Any?>
                    // sizeDp acts as a height base in this branch: the image is capped at 40% of
                    // it.
                    val threshold = sizeDp
                    val padding = Arrangement
                    val accent = Alignment
                    val companion = Modifier
                    var fullWidth: Modifier = (companion.fillMaxWidth()).padding(20.dp)
                    val columnVertical = Arrangement.Top
                    val columnAlign = Alignment.Start
                    val segmentPalette = ColumnKt.columnMeasurePolicy(columnVertical, columnAlign, composer, 0)
                    val hash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    var localMap = composer.currentCompositionLocalMap
                    // This is the inline Column emission. Key hash, locals and the materialized
                    // modifier are gathered before the node starts, because the Updater calls
                    // below write them into it.
                    val modifier = composer.materializeModifier((fullWidth))
                    var nodeFactory: Function0<Any?> = ComposeUiNode.Constructor
                    // Emission throws if no applier is attached.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val composerX = Updater.constructor_impl(composer)
                    ComposeHelpers.setNodeParams(ComposeUiNode, composerX, segmentPalette, composerX, localMap)
                    Updater.set_impl(composerX, modifier, (VectorPaths.setNodeUpdates(ComposeUiNode, composerX, hash, composerX)))
                    // Title
                    var titleModifier: Modifier = (companion.fillMaxWidth())
                    val txtStyle = 20.sp
                    val fontBold = FontWeight.Bold
                    Text(
                        text = (titleField),
                        modifier = (titleModifier),
                        color = (Color.White),
                        fontSize = (txtStyle),
                        textAlign = (TextAlign.Center),
                        fontWeight = (fontBold),
                        composer = (composer),
                        I = (1597872),
                        i2 = (0),
                        i3 = (261032)
                    )
                    // Spacer
                    var spacerTail = (companion.height(12.dp))
                    Spacer(spacerTail, (composer), (6))
                    // Divider
                    var dividerAlpha: Color = Color.Gray.copy(alpha = (0.3f))
                    HorizontalDivider(null, 1.dp, dividerAlpha, composer, 432, 1)
                    // Spacer
                    spacerTail = (companion.height(12.dp))
                    Spacer(spacerTail, (composer), (6))
                    // Image
                    val imgUrl = imgField?.takeUnless { it.isBlank() }
                    imgUrl.let { imageUrl ->
                        if (imageUrl != null) {
                            // Each branch of an optional section opens its own replace group with
                            // a distinct key, even when empty. This keeps the slots that follow
                            // aligned when the section appears or disappears.
                            composer.startReplaceGroup(767751705)
                            var imgShape: Modifier = (companion.fillMaxWidth())
                            // For example, a threshold of 800 caps the image at 320dp.
                            imgShape = ShapeUtils.clipRoundedCorner((imgShape.heightIn(max = (threshold * 0.4f).dp)), radius = (12.0f))

                            RemoteImage.load(
                                url = (imageUrl),
                                contentDescription = null,
                                modifier = (imgShape),
                                contentScale = (ContentScale.Crop),
                                composer = (composer),
                                changed = (24624),
                                flags = (1000)
                            )

                            spacerTail = (companion.height(12.dp))
                            Spacer(spacerTail, (composer), (6))
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(767751704)
                            composer.endReplaceGroup()
                        }
                    }
                    // Body
                    if (!bodyField.isBlank()) {
                        composer.startReplaceGroup(768436526)
                        // The scroll state is remembered inside the body group. It is dropped when
                        // the body turns blank and starts again at 0 when the body returns.
                        val scrollState = rememberScrollState((0), composer, 0, 1)
                        var scrollABox: Modifier = (companion.fillMaxWidth())
                        // fraction caps the body box height in dp. Longer text scrolls inside that
                        // box.
                        scrollABox = (scrollABox.heightIn(max = fraction.dp))
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        var magicState = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        localMap = composer.currentCompositionLocalMap
                        val magicModifier = composer.materializeModifier((scrollABox))
                        nodeFactory = ComposeUiNode.Constructor
                        if (composer.applier == null) ComposablesKt.invalidApplier()
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val mainColumnComposer = Updater.constructor_impl(composer)
                        ComposeHelpers.setNodeParams(
                            ComposeUiNode,
                            mainColumnComposer,
                            boxPolicy,
                            mainColumnComposer,
                            localMap
                        )
                        Updater.set_impl(
                            mainColumnComposer,
                            magicModifier,
                            VectorPaths.setNodeUpdates(
                                ComposeUiNode,
                                mainColumnComposer,
                                magicState,
                                mainColumnComposer
                            )
                        )

                        val bodyStr = capturedValue.getBodyText()
                        val txtSize = 14.sp
                        var duplicateAlpha: Color = Color.White.copy(alpha = (0.9f))
                        val layoutHeight = 20.sp
                        Text(text = (bodyStr), modifier = (companion.fillMaxWidth().verticalScroll(
                            scrollState
                        )), color = (duplicateAlpha), fontSize = (txtSize), lineHeight = (layoutHeight), composer = (composer), I = (24960), i2 = (48), i3 = (260072))
                        // This closes the Box opened above. It must come before the spacer so the
                        // spacer is a child of the column and not of the box.
                        composer.endNode()
                        spacerTail = (companion.height(16.dp))
                        Spacer(spacerTail, (composer), (6))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(769263947)
                        composer.endReplaceGroup()
                    }
                    // Action
                    val actionField = companion.fillMaxWidth()
                    // Arrangement.Center puts the button in the middle of the full-width row.
                    val secondaryPolicy = RowKt.rowMeasurePolicy(
                        padding.Center,
                        accent.Top,
                        composer,
                        6
                    )
                    val secondaryKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    localMap = composer.currentCompositionLocalMap
                    val buttonModifier = composer.materializeModifier((actionField))
                    nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonComposer = Updater.constructor_impl(composer)
                    ComposeHelpers.setNodeParams(
                        ComposeUiNode,
                        buttonComposer,
                        secondaryPolicy,
                        buttonComposer,
                        localMap
                    )
                    Updater.set_impl(
                        buttonComposer,
                        buttonModifier,
                        VectorPaths.setNodeUpdates(
                            ComposeUiNode,
                            buttonComposer,
                            secondaryKey,
                            buttonComposer
                        )
                    )

                    val btnHeight = companion.widthIn(min = 80.dp).height(36.dp)

                    val btnShape = RoundedCornerShape(8.dp)
                    // Only the container colour is set. The other colours are passed as 0L with a
                    // default mask, so the button defaults apply to them.
                    val btnColors = ButtonDefaults.buttonColors(Color(0xFF2196F3), 0L, 0L, 0L, composer, 24582, 14)
                    Button(
                        onClick = (callback),
                        modifier = (btnHeight),
                        shape = (btnShape),
                        colors = (btnColors),
                        contentPadding = (PaddingValues(20.dp, 0.dp)),
                        content = LambdaHolder.lambdaInstance,
                        composer = (composer),
                        I = (817889328),
                        i2 = 356
                    )

                    // The Row and Column nodes started in this branch have no endNode call of
                    // their own. This call must stay paired with their starts, or the node tree is
                    // left open.
                    if (VectorPaths2.endNodesAndIsTracing(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the node emitted in the previous composition stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
