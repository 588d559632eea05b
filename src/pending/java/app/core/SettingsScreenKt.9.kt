package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.ViewInAr
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

fun SttSidePanel(
    title: String,
    hint: String,
    onDismiss: NodeFactory,
    onSelect: Transform,
    composer: Composer,
    changedFlags: Int,
) {
    val comp = composer.startRestartGroup(1125445946)
    var dirty = changedFlags
    // Each parameter owns a 3-bit slot in changedFlags. Within a slot, 4 means changed and 2 means
    // unchanged. A zero slot means the caller did not know, so the value is compared here.
    if ((changedFlags and 6) == 0) {
        dirty = changedFlags or (if (comp.changed(title)) 4 else 2)
    }
    if ((changedFlags and 48) == 0) {
        dirty = dirty or (if (comp.changed(hint)) 32 else 16)
    }
    if ((changedFlags and 384) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDismiss)) 256 else 128)
    }
    if ((changedFlags and 3072) == 0) {
        dirty = dirty or (if (comp.changedInstance(onSelect)) 2048 else 1024)
    }
    // The body runs unless every slot has its "unchanged" bit set (2, 16, 128, 1024 sum to 1170)
    // and bit 0 is clear. If bit 0 is set the masked value becomes 1171, which forces a run even
    // when nothing changed.
    if (comp.shouldExecute((dirty and 1171) != 1170, dirty and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1125445946,
                dirty,
                -1,
                "cv.tvplus.ui.screens.SttSidePanel (SettingsScreen.kt:546)",
            )
        }
        // The flag starts false and survives recomposition. SidePanelEffect receives the same
        // state object, so it can flip the flag later.
        var rememberedState = comp.rememberedValue()
        if (rememberedState == Composer.Empty) {
            rememberedState = SnapshotStateKt.mutableStateOf(
                false,
                null,
                2,
                null,
            )
            comp.updateRememberedValue(rememberedState)
        }
        val showDialog = rememberedState as MutableState<Boolean>
        var rememberedEffect = comp.rememberedValue()
        if (rememberedEffect == Composer.Empty) {
            rememberedEffect = SidePanelEffect(showDialog, null, 4)
            comp.updateRememberedValue(rememberedEffect)
        }
        val sidePanelEffect = rememberedEffect as SidePanelEffect
        val unit = UnitValue
        // Keyed on Unit, so the effect starts only on first composition. Recomposition does not
        // relaunch it.
        EffectsKt.LaunchedEffect(
            unit,
            sidePanelEffect,
            comp,
            6,
        )
        var remembered = comp.rememberedValue()
        val focusRequester = (if (remembered == Composer.Empty) {
            val newRequester = ComposeHelpers.rememberFocusRequester(comp)
            newRequester
        } else {
            remembered
        }) as FocusRequester
        // This is a separate remembered slot from the focus requester. The coroutine captures that
        // requester, so both must be built in this order.
        remembered = comp.rememberedValue()
        if (remembered == Composer.Empty) {
            remembered = DelayedFocusCoroutine(
                focusRequester,
                null,
                3,
            )
            comp.updateRememberedValue(remembered)
        }
        EffectsKt.LaunchedEffect(
            unit,
            remembered as DelayedFocusCoroutine,
            comp,
            6,
        )
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
            content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                -16805103,
                true,
                ComposeLambda7(
                    showDialog,
                    onDismiss,
                    focusRequester,
                    onSelect,
                    title,
                    hint,
                    7,
                ),
                comp,
                54,
            ),
            comp,
            432 or ((dirty shr 6) and 14),
            0,
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        comp.skipToGroupEnd()
    }
    // This is null when nothing in the body can trigger a restart. Otherwise the block re-invokes
    // this function with the original changedFlags, not the computed dirty value.
    val endRestartGroup = comp.endRestartGroup()
    if (endRestartGroup != null) {
        val function2 = RecomposeBlock2(
            10,
            changedFlags,
            title,
            hint,
            onDismiss,
            onSelect,
        )
        endRestartGroup.updateScope(function2)
    }
}

fun readStringState(state: MutableState<String>): String {
    return state.value
}

fun SttManageRow(
    title: String,
    subtitle: String,
    downloadState: ComposeModifier,
    sizeBytes: Long,
    approxSizeMb: Int,
    onRetry: NodeFactory,
    onDelete: NodeFactory,
    composer: Composer,
    changedFlags: Int,
) {
    val comp = composer.startRestartGroup(-272101921)
    var dirty = changedFlags
    if ((changedFlags and 6) == 0) {
        dirty = changedFlags or (if (comp.changed(title)) 4 else 2)
    }
    if ((changedFlags and 48) == 0) {
        dirty = dirty or (if (comp.changed(subtitle)) 32 else 16)
    }
    if ((changedFlags and 384) == 0) {
        // Bit 512 in downloadState's slot selects instance comparison. Without it, changes are
        // checked by equality.
        val stateChanged = if ((changedFlags and 512) == 0) {
            comp.changed(downloadState)
        } else {
            comp.changedInstance(downloadState)
        }
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    if ((changedFlags and 3072) == 0) {
        dirty = dirty or (if (comp.changed(sizeBytes)) 2048 else 1024)
    }
    if ((changedFlags and 24576) == 0) {
        dirty = dirty or (if (comp.changed(approxSizeMb)) 16384 else 8192)
    }
    if ((196608 and changedFlags) == 0) {
        dirty = dirty or (if (comp.changedInstance(onRetry)) 131072 else 65536)
    }
    if ((1572864 and changedFlags) == 0) {
        dirty = dirty or (if (comp.changedInstance(onDelete)) 1048576 else 524288)
    }
    // Seven "unchanged" bits (2, 16, 128, 1024, 8192, 65536, 524288) sum to 599186. Any changed
    // parameter, or bit 0, makes the masked value differ, so the row is rebuilt.
    if (comp.shouldExecute((599187 and dirty) != 599186, dirty and 1)) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -272101921,
                dirty,
                -1,
                "cv.tvplus.ui.screens.SttManageRow (SettingsScreen.kt:1591)",
            )
        }
        val accentColor = ColorTokens.accent
        // The three flags are mutually exclusive type checks. Any other state falls through to the
        // not-downloaded layout.
        val isDownloading = downloadState is DownloadState
        val isDownloaded = downloadState is DownloadComplete
        val isFailed = downloadState is DownloadFailed
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dp(3.0f))
            .let { ShapeUtils.clipRoundedCorner(it, 12.0f) }
            .background(ColorTokens.cardBackground)
            .padding(Dp(12.0f), Dp(9.0f))
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowKt.rowMeasurePolicy(
            Arrangement.Start,
            centerVertically,
            comp,
            48,
        )
        val rowKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(
            comp,
            0,
        ).hashCode()
        val currentCompositionLocalMap = comp.currentCompositionLocalMap
        val materializeModifier = ComposedModifierKt.materializeModifier(
            comp,
            rowModifier,
        )
        val constructor = ComposeUiNode.Companion.Constructor
        // A missing applier means this is not running under a UI composer. invalidApplier throws
        // instead of building a node.
        if (comp.applier == null) {
            ComposablesKt.invalidApplier()
        }
        comp.startReusableNode()
        // On first composition a new layout node is created. Afterwards the existing node is
        // reused and only updated.
        if (comp.inserting) {
            comp.createNode(constructor)
        } else {
            comp.useNode()
        }
        val constructorImpl = Updater.constructor_impl(comp)
        ComposeHelpers.setLayoutNode(
            ComposeUiNode.Companion,
            constructorImpl,
            rowPolicy,
            constructorImpl,
            currentCompositionLocalMap,
        )
        Updater.set_impl(
            constructorImpl,
            materializeModifier,
            NodeUpdaters.setNodeUpdates(
                ComposeUiNode.Companion,
                constructorImpl,
                rowKeyHash,
                constructorImpl,
            ),
        )
        val rowScope = RowScopeInstance
        // The icon is accented only once the download is complete.
        val iconColor = if (isDownloaded) accentColor else ColorTokens.textSecondary
        Icon(Icons.Default.ViewInAr, null, Modifier.size(Dp(22.0f)), iconColor, comp, 432, 0)
        SpacerHelpers.addHorizontalSpace(12.0f, 6, comp, Modifier)
        val columnModifier = with(rowScope) {
            Modifier.weight(1.0f)
        }
        val columnPolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            comp,
            0,
        )
        val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(
            comp,
            0,
        ).hashCode()
        val currentCompositionLocalMap2 = comp.currentCompositionLocalMap
        val materializeModifier2 = ComposedModifierKt.materializeModifier(
            comp,
            columnModifier,
        )
        val constructor2 = ComposeUiNode.Companion.Constructor
        if (comp.applier == null) {
            ComposablesKt.invalidApplier()
        }
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(constructor2)
        } else {
            comp.useNode()
        }
        val constructorImpl2 = Updater.constructor_impl(comp)
        ComposeHelpers.setLayoutNode(
            ComposeUiNode.Companion,
            constructorImpl2,
            columnPolicy,
            constructorImpl2,
            currentCompositionLocalMap2,
        )
        Updater.set_impl(
            constructorImpl2,
            materializeModifier2,
            NodeUpdaters.setNodeUpdates(
                ComposeUiNode.Companion,
                constructorImpl2,
                columnKeyHash,
                constructorImpl2,
            ),
        )
        val columnScope = ColumnScopeInstance
        val bodyMedium = MaterialTheme.INSTANCE.getTypography(comp, 6).bodyMedium
        Text(
            title,
            null,
            ColorTokens.textPrimary,
            null,
            0L,
            null,
            FontWeight.Companion.SemiBold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyMedium,
            comp,
            (dirty and 14) or 1573248,
            0,
            131002,
        )
        // An empty subtitle still opens an empty group, so the group structure stays the same
        // whether or not the text is shown.
        if (subtitle.length > 0) {
            comp.startReplaceGroup(678963808)
            val labelSmall = MaterialTheme.INSTANCE.getTypography(comp, 6).labelSmall
            val secondaryColor = ColorTokens.textSecondary
            Text(
                subtitle,
                null,
                secondaryColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelSmall,
                comp,
                ((dirty shr 3) and 14) or 384,
                0,
                131066,
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(679159325)
            comp.endReplaceGroup()
        }
        if (isDownloading) {
            Spacer(ShapeUtils.createHeightModifier(6.0f, 679293369, comp, Modifier), comp, 6)
            // The supplier is rebuilt when downloadState is known to have changed, or when it must
            // be compared by instance. Otherwise the indicator would keep reading an old state
            // object.
            var stateChanged = (dirty and 896) == 256
            if ((dirty and 512) != 0) {
                stateChanged = stateChanged || comp.changedInstance(downloadState)
            }
            var progressProvider = comp.rememberedValue()
            if (stateChanged || progressProvider == Composer.Empty) {
                progressProvider = ProgressSupplier(downloadState, 0)
                comp.updateRememberedValue(progressProvider)
            }
            val trackColor = ColorTokens.progressTrack
            LinearProgressIndicator(
                progressProvider as NodeFactory,
                Modifier.fillMaxWidth(),
                accentColor,
                trackColor,
                0,
                0.0f,
                null,
                comp,
                3504,
                112,
            )
            ComposeHelpers.drawSpacer(3.0f, 6, comp, Modifier)
            val downloading = downloadState as DownloadState
            val extracting = downloading.extracting
            val progress = downloading.progress
            val statusText = if (extracting) {
                // The percentage is truncated, not rounded. For example, 0.999 becomes 99, giving
                // "Unpacking  ·  99%".
                val percent = (progress * 100.0f).toInt()
                BuildHelpers.wrapNumber(
                    percent,
                    "Unpacking  ·  ",
                    "%",
                )
            } else {
                val downloadedMb = formatMegabytes(downloading.downloadedBytes)
                val totalMb = formatMegabytes(downloading.totalBytes)
                val speedText = formatBytesPerSec(downloading.bytesPerSec)
                // The same truncated percent is followed by downloaded and total megabytes and the
                // speed, e.g. "42%  ·  <done> / <total> MB  ·  <speed>".
                val builder = StringBuilder()
                    .append((progress * 100.0f).toInt())
                    .append("%  ·  ")
                    .append(downloadedMb)
                    .append(" / ")
                    .append(totalMb)
                BuildHelpers.appendAndBuild(builder, " MB  ·  ", speedText)
            }
            val labelSmall4 = MaterialTheme.INSTANCE.getTypography(comp, 6).labelSmall
            Text(
                statusText,
                null,
                accentColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelSmall4,
                comp,
                384,
                0,
                131066,
            )
            comp.endReplaceGroup()
        } else if (isFailed) {
            comp.startReplaceGroup(680535353)
            val labelSmall2 = MaterialTheme.INSTANCE.getTypography(comp, 6).labelSmall
            Text(
                "Download failed \u2014 tap retry",
                null,
                ColorTokens.danger,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelSmall2,
                comp,
                390,
                0,
                131066,
            )
            comp.endReplaceGroup()
        } else if (downloadState == app.core.DownloadComplete) {
            comp.startReplaceGroup(680790700)
            val sizeText = (formatMegabytes(sizeBytes)).plus(" MB on device")
            val labelSmall3 = MaterialTheme.INSTANCE.getTypography(comp, 6).labelSmall
            Text(
                sizeText,
                null,
                ColorTokens.textSecondary,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelSmall3,
                comp,
                384,
                0,
                131066,
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(681022332)
            val sizeMb = approxSizeMb.toString()
            val approxText = "~" + sizeMb + " MB"
            val labelSmall5 = MaterialTheme.INSTANCE.getTypography(comp, 6).labelSmall
            val secondaryColor = ColorTokens.textSecondary
            Text(
                approxText,
                null,
                secondaryColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelSmall5,
                comp,
                384,
                0,
                131066,
            )
            comp.endReplaceGroup()
        }
        // Closes the text column and leaves a gap before the action buttons.
        SpacerHelpers.endColumnWithSpacer(
            comp,
            6.0f,
            Modifier,
            comp,
            6,
        )
        // No action buttons are shown while a download is running. An empty group keeps the slot
        // layout stable.
        if (!isDownloading) {
            comp.startReplaceGroup(788010809)
            val actionIcon = if (isDownloaded) {
                Icons.Default.Refresh
            } else if (isFailed) {
                Icons.Default.Replay
            } else {
                Icons.Default.Download
            }
            val actionLabel = if (isDownloaded) "Re-download" else if (isFailed) "Retry" else "Download"
            // onRetry's slot (bits 16–18) shifted right by 6 lands in SttRowIconButton's fourth
            // slot (bits 10–12).
            val actionFlags = 384 or ((dirty shr 6) and 7168)
            SttRowIconButton(
                actionIcon,
                actionLabel,
                accentColor,
                onRetry,
                comp,
                actionFlags,
            )
            // Delete is offered when the download is complete or sizeBytes is positive. This can
            // include the failed state. With zero bytes and no completed download, only the
            // download button appears.
            if (isDownloaded || sizeBytes > 0) {
                comp.startReplaceGroup(788568840)
                Spacer(
                    Modifier.width(Dp(2.0f)),
                    comp,
                    6,
                )
                SttRowIconButton(
                    Icons.Default.Delete,
                    "Delete",
                    ColorTokens.danger,
                    onDelete,
                    comp,
                    432 or ((dirty shr 9) and 7168),
                )
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(788875399)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(788885319)
            comp.endReplaceGroup()
        }
        // This closes the row node opened above. The column was already closed by
        // endColumnWithSpacer.
        comp.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        comp.skipToGroupEnd()
    }
    val endRestartGroup2 = comp.endRestartGroup()
    if (endRestartGroup2 != null) {
        val function2 = ManageRowRecompose(
            title,
            subtitle,
            downloadState,
            sizeBytes,
            approxSizeMb,
            onRetry,
            onDelete,
            changedFlags,
        )
        endRestartGroup2.updateScope(function2)
    }
}

/**
 * The " —" suffix is removed before trailing whitespace is trimmed. So "News —" becomes "News",
 * but "News — " with a trailing space keeps its dash and becomes "News —".
 */
fun formatDescription(item: ItemsHolder): String {
    return StringUtils.trimEnd(
        StringUtils.removeSuffix(
            item.title,
            " —",
        ),
    ).toString()
}
