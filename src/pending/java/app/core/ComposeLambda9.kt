package app.core

import android.graphics.RectF
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.AbstractScrollableNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.media3.cast.MediaRouteButtonKt
import androidx.media3.cast.MediaRouterState
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.sp

/** Two-argument lambda; [kind] selects the body and [target] is the captured value. */
class ComposeLambda9(@JvmField val target: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * a and b are cast to the types the selected kind expects. Passing arguments that do not fit
     * the kind throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(a: Any?, b: Any?): Any? {
        // kind selects exactly one body per call. Most branches forward target, a and b unchanged
        // to a single static call and return its result.
        return when (kind.toInt()) {
            0 -> {
                val view = target as AbstractComposeView
                val composer = a as Composer
                val changed = b as Int
                AbstractComposeView.fqgfJP0XvsUMBqsh4U(view, composer, changed)
            }
            1 -> {
                val node = target as AbstractScrollableNode
                val first = a as Float
                val second = b as Float
                AbstractScrollableNode.BKlRxusYMqJ3AAGzuF(node, first, second)
            }
            2 -> {
                val manager = target as AndroidContentCaptureManager
                val id = a as Int
                val semanticsNode = b as SemanticsNode
                AndroidContentCaptureManager.EygNpP5QQLZqvsQ7ZA(manager, id, semanticsNode)
            }
            3 -> {
                val state = target as State<*>
                val composer = a as Composer
                val changed = b as Int
                AndroidDialog_androidKt.fqgfJP0XvsUMBqsh4U(state, composer, changed)
            }
            4 -> {
                val strategy = target as TextInclusionStrategy
                val result = AndroidParagraph.fqgfJP0XvsUMBqsh4U(
                    strategy,
                    a as RectF,
                    b as RectF
                )
                result
            }
            5 -> { // BasicText
                val registrar = target as SelectionRegistrar
                val saverScope = a as SaverScope
                val value = b as Long
                BasicTextKt.ptQYWhrmsWfJxh4s3w(registrar, saverScope, value)
            }
            6 -> {
                val scope = target as LaunchScope
                val result = CommonContextMenuAreaKt.vjspxkHoffCjRmriWH(
                    scope,
                    a as TextFieldSelectionState,
                    b as TextContextMenuItems
                )
                result
            }

            7 -> {
                val composer = target as Composer
                ComposedModifierKt.fqgfJP0XvsUMBqsh4U(composer, a as Modifier, b as Modifier.Element)
            }
            8 -> {
                val rememberManager: RememberManager = target as RememberManager
                val index = a as Int
                ComposerKt.fqgfJP0XvsUMBqsh4U(
                    rememberManager,
                    index,
                    b
                )
            }

            9 -> {
                val spec = target as FiniteAnimationSpec<*>
                val result = DatePickerKt.dzSOdcapWE0AJFZtSH(
                    spec,
                    a as IntSize,
                    b as IntSize
                )
                result
            }
            10 -> {
                val item = target as TextContextMenuItem
                DefaultTextContextMenuDropdownProvider_androidKt.EygNpP5QQLZqvsQ7ZA(
                    item,
                    a as Composer,
                    b as Int
                )
            }
            11 -> {
                val node = target as DragAndDropSourceNode
                val scope = a as DragAndDropStartTransferScope
                val offset = b as Offset
                DragAndDropSourceNode.rhX8YioBegr6AUv9Lo(node, scope, offset)
            }
            12 -> {
                // target is the captured value for this body. It is read on each invocation, so
                // later changes to its fields show up on recomposition.
                val card: CardData = target as CardData
                val composer: Composer = a as Composer
                val changed = b as Int
                // The low two bits of changed drive skipping. When they equal 2 (for example,
                // changed = 6 gives 6 and 3 = 2), the composer may skip. skipToGroupEnd then keeps
                // the group's earlier output instead of re-emitting it.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // traceEventStart and traceEventEnd are each guarded by the same check. This
                    // means a trace that starts mid-body can produce an end without a start, which
                    // the runtime tolerates.
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            1174520316,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.ApiRadioCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:4036)"
                        )
                    }
                    val radio = Icons.Default.Radio
                    val description = card.getName()
                    val tint = Color(4287137928L)
                    IconKt.Icon_ww6aTOc_2(
                        radio,
                        description, SizeKt.size_3ABfNKs(Modifier, Dp(40.0f)), tint, composer, 3456, 0
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                UnitResult.VALUE
            }
            13 -> {
                val eventDetail: EventDetail = target as EventDetail
                val composer: Composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            1815810818,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.EventCountdownScreen.<anonymous>.<anonymous>.<anonymous> (LiveEventPlayerScreen.kt:899)"
                        )
                    }
                    val title = eventDetail.getTitle()
                    val white = Color.White
                    val bodyLarge = MaterialTheme.INSTANCE.getTypography(
                        composer,
                        6
                    ).getBodyLarge()
                    val medium = FontWeight.Companion.getMedium()
                    TextKt.Text_Nvy7gAk(
                        title,
                        PaddingKt.padding_VpY3zN4(Modifier, Dp(16.0f), Dp(8.0f)),
                        white, null, 0L, null,
                        medium, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        bodyLarge, composer, 1573296, 0, 131000
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                UnitResult.VALUE
            }
            14 -> {
                val subtitleChipLook: SubtitleChipLook = target as SubtitleChipLook
                val composer: Composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            517710110,
                            changed,
                            -1,
                            "cv.tvplus.ui.components.SubtitleStyleChip.<anonymous> (LiveTVPlayer.kt:7906)"
                        )
                    }
                    val textColor = subtitleChipLook.textColor
                    val sp = 13.sp
                    val bold = FontWeight.Companion.getBold()
                    // Only the shadow is set in this style. The colour, size and weight come from
                    // the separate Text arguments.
                    val style = TextStyle(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        subtitleChipLook.shadow, null,
                        0, 0, 0L, null, null, null, 0, 0, null, 16769023, null
                    )
                    // The background, rounded clip and padding are applied only when
                    // backgroundColor is not Transparent. A transparent look gets a bare Modifier,
                    // so the chip has no padding either.
                    TextKt.Text_Nvy7gAk(
                        "Aa",
                        if (!Color.equals_impl0(
                                subtitleChipLook.backgroundColor,
                                Color.Transparent
                            )
                        )
                            PaddingKt.padding_VpY3zN4(
                                BackgroundKt.`background_bw27NRU$default`(
                                    ClipKt.clip(
                                        Modifier,
                                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(
                                            Dp(3.0f)
                                        )
                                    ),
                                    subtitleChipLook.backgroundColor,
                                    null,
                                    2,
                                    null
                                ),
                                Dp(5.0f),
                                Dp(1.0f)
                            ) else Modifier,
                        textColor, null, sp, null,
                        bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        style, composer, 1597446, 0, 130984
                    )
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                UnitResult.VALUE
            }
            15 -> {
                val observer = target as TextDragObserver
                val change = a as PointerInputChange
                val offset = b as Offset
                LongPressTextDragObserverKt.fqgfJP0XvsUMBqsh4U(observer, change, offset)
            }
            16 -> {
                // retryCount is read from the state on every invocation. It is not fixed when the
                // lambda is created.
                val retryCount = (target as AdState).retryCount
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            -112912187,
                            changed,
                            -1,
                            "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1250)"
                        )
                    }
                    val companion = Modifier.Companion
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    // Long.hashCode folds the 64-bit composite key into the Int the node stores.
                    // Two keys can therefore share a hash.
                    val keyHash = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier = composer.materializeModifier(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    // A null applier cannot host a layout node, and invalidApplier throws. The
                    // check must come before startReusableNode opens the node group.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is built. On recomposition the
                    // existing node at this slot is reused, so its state and children survive.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are written before the modifier.
                    // The composite key hash is stored too, so saved state and tooling can find
                    // this node again.
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        CompositeKeyHelpers.keyHashSetter(nodeCompanion, updater, keyHash, updater)
                    )
                    TextKt.Text_Nvy7gAk(
                        "Please disable your ad blocker and restart the app to continue. Ad blockers prevent the app from functioning properly.",
                        null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142
                    )
                    // The two branches must open groups with different keys. The helper opens the
                    // first one, and the else branch opens an empty group. This lets the slot
                    // table tell the with-retries shape from the without-retries shape and replace
                    // one with the other.
                    if (retryCount > 0) {
                        // the helper opens the replace group closed below
                        SpacerKt.Spacer(
                            SpacerHelpers.spacerModifierInGroup(
                                8.0f,
                                1415731222,
                                composer,
                                companion
                            ), composer, 6
                        )
                        TextKt.Text_Nvy7gAk(
                            "Retry attempts: " + retryCount,
                            null, 0L, null, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null,
                            MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 131070
                        )
                        // This closes the replace group opened inside the Spacer helper. Removing
                        // either side unbalances the groups.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1415932071)
                        composer.endReplaceGroup()
                    }
                    // Every node started above must be closed here before the trace ends.
                    // Otherwise later siblings are placed inside this column.
                    composer.endNode()
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.VALUE
            }
            17 -> {
                val state = target as NetworkUiState
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            359085222,
                            changed,
                            -1,
                            "cv.tvplus.CVTVApp.<anonymous> (MainActivity.kt:1210)"
                        )
                    }
                    val companion = Modifier.Companion
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    val keyHash = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier = composer.materializeModifier(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        CompositeKeyHelpers.keyHashSetter(nodeCompanion, updater, keyHash, updater)
                    )
                    val netMessage = state.message
                    // An empty message falls back to the built-in text, so the dialog never shows
                    // a blank line.
                    val netText =
                        if (netMessage.isNotEmpty()) netMessage else "No internet connection detected. Please check your network settings and try again."
                    TextKt.Text_Nvy7gAk(
                        netText, null, 0L, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                    ComposeNodeHelpers.addSpacer(
                        12.0f,
                        6,
                        composer,
                        companion
                    )
                    val theme = MaterialTheme.INSTANCE
                    val bodySmall = theme.getTypography(composer, 6).getBodySmall()
                    TextKt.Text_Nvy7gAk(
                        "This dialog will dismiss automatically when a connection is detected.",
                        null, theme.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU(), null,
                        0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null,
                        bodySmall, composer, 6, 0, 131066
                    )
                    composer.endNode()
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.VALUE
            }
            18 -> {
                val mediaRouterState = target as MediaRouterState
                val composer = a as Composer
                val changed = b as Int
                MediaRouteButtonKt.dzSOdcapWE0AJFZtSH(mediaRouterState, composer, changed)
            }
            19 -> {
                val sheetState = target as SheetState
                val size = a as IntSize
                val constraints = b as Constraints
                ModalBottomSheetKt.dzSOdcapWE0AJFZtSH(
                    sheetState,
                    size,
                    constraints
                )
            }
            20 -> {
                val content = target as MovableContent<*>
                MovableContentKt.hXY4itPke1QVrbAcw8(
                    content,
                    a as Composer,
                    b as Int
                )
            }
            21 -> {
                val slider: MutableFloatState = target as MutableFloatState
                val composer = a as Composer
                val changed = b as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventStart(
                            920468306,
                            changed,
                            -1,
                            "cv.tvplus.ui.screens.MusicPlayerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MusicPlayerScreen.kt:967)"
                        )
                    }
                    val centerVertically = Alignment.CenterVertically
                    val companion = Modifier.Companion
                    // The fixed 200 dp width bounds the weighted slider below. Without it, weight
                    // would expand to the parent's full width.
                    val rowModifier = SizeKt.width_3ABfNKs(companion, Dp(200.0f))
                    val policy = RowKt.rowMeasurePolicy(
                        Arrangement.Start,
                        centerVertically, composer, 48
                    )
                    val keyHash = java.lang.Long.hashCode(
                        ComposablesKt.getCurrentCompositeKeyHashCode(
                            composer,
                            0
                        )
                    )
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val modifier = composer.materializeModifier(rowModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        policy,
                        updater,
                        localMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        CompositeKeyHelpers.keyHashSetter(nodeCompanion, updater, keyHash, updater)
                    )
                    val volumeIcon = Icons.AutoMirrored.Filled.VolumeUp
                    val white = Color.White
                    IconKt.Icon_ww6aTOc_2(
                        volumeIcon, null, SizeKt.size_3ABfNKs(companion, Dp(20.0f)),
                        white, composer, 3504, 0
                    )
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp(8.0f)), composer, 6)
                    val volume = slider.getFloatValue()
                    // The value-change callback is created only on first composition and kept in
                    // the slot table. Later recompositions hand Slider the same instance, so
                    // Slider does not see a new lambda each time.
                    val remembered = composer.rememberedValue()
                    val onValueChange = if (remembered === Composer.Companion.getEmpty()) {
                        PositionStateUpdater(slider, 1.toByte()).also {
                            composer.updateRememberedValue(
                                it
                            )
                        }
                    } else remembered
                    // The slider takes the width left in the 200 dp row after the 20 dp icon and
                    // the 8 dp spacer: 200 − 20 − 8 = 172 dp.
                    val sliderModifier = RowScope.`weight$default`(
                        RowScopeInstance.INSTANCE,
                        companion,
                        1.0f,
                        false,
                        2,
                        null
                    )
                    val sliderColors = SliderDefaults.INSTANCE.colors_q0g_0yA(
                        Color(4293212469L),
                        Color(4293212469L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                        54, 6, 1020
                    )
                    SliderKt.Slider(
                        volume,
                        onValueChange as Function1<Any?, Any?>,
                        sliderModifier,
                        false,
                        null,
                        0,
                        null,
                        sliderColors,
                        null,
                        composer,
                        48,
                        376
                    )
                    composer.endNode()
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.VALUE
            }
            22 -> {
                val entry = target as BackStackEntry
                val section = a as String
                val index = b as Int
                // Both values go on the entry's saved state handle under fixed keys. Whatever
                // reads them back must use the same strings "focusSection" and "focusIndex".
                entry.getSavedStateHandle().set(
                    "focusSection",
                    section
                )
                entry.getSavedStateHandle()
                    .set("focusIndex", index)
                UnitResult.VALUE
            }
            23 -> {
                val saver = target as Saver<*, *>
                val scope = a as SaverScope
                val state = b as MutableState<*>
                RememberSaveableKt.EygNpP5QQLZqvsQ7ZA(
                    saver,
                    scope,
                    state
                )
            }
            // Folds one context element into a running count. It checks that the collector's
            // context still matches. A job element gets special treatment, a matching element adds
            // 1, and any other mismatch poisons the count.
            24 -> {
                val active = target as AdSession
                var count = a as Int
                val element = b as ContextElement
                val key = element.getKey()
                val contextValue = active.collectContext[key]
                // The job is not compared by identity. An emission from a descendant of the
                // collector's job is still accepted, because the walk below climbs to that job.
                if (key === JobKey.INSTANCE) {
                    val contextJob = contextValue as CancellableJob?
                    // walk up from the emitting job until the collector's job or a non-child job is reached
                    var job = element as CancellableJob?
                    var commonAncestor: CancellableJob? = null
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ChildJob. A null parent also ends it, leaving commonAncestor null, which
                        // passes only when the collector itself has no job.
                        if (job === contextJob || job !is ChildJob) {
                            commonAncestor = job
                            break
                        }
                        // The parent handle is read with a volatile read at a fixed field offset,
                        // so a handle attached or cleared on another thread is seen. A null handle
                        // means the job has no parent.
                        val parentHandle = UnsafeAccess.UNSAFE.getObjectVolatile(
                            job,
                            JobState.PARENT_HANDLE_OFFSET
                        ) as ChildHandle?
                        job = parentHandle?.getParent()
                    }
                    // This throws when the emitting job descends from a different job than the one
                    // the collector was created in. It also throws when one side has a job and the
                    // other has none.
                    if (commonAncestor !== contextJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $commonAncestor, expected child of $contextJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A job element adds 1 only when the collector's context also holds a job.
                    // This keeps the count equal to the number of matching elements on both sides.
                    if (contextJob != null) {
                        count++
                    }
                } else if (element !== contextValue) {
                    // The sentinel stays far below any real count, and later increments cannot
                    // lift it back. For example, Int.MIN_VALUE plus three more matches is
                    // -2147483645.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            25 -> {
                val coordinates = target as LayoutCoordinates
                val first = a as Selectable
                val second = b as Selectable
                SelectionRegistrarImpl.rhX8YioBegr6AUv9Lo(
                    coordinates,
                    first,
                    second
                )
            }
            26 -> {
                val anim = target as FlingAnimator
                val change = a as PointerInputChange
                val delta = b as Float
                SliderKt.hXY4itPke1QVrbAcw8(anim, change, delta)
            }
            27 -> {
                val observer = target as SnapshotStateObserver
                val changes = a as Set<*>
                val snapshot = b as Snapshot
                SnapshotStateObserver.rhX8YioBegr6AUv9Lo(observer, changes, snapshot)
            }
            28 -> {
                val chars = target as CharArray
                val text = a as CharSequence
                val fromIndex = b as Int
                // The search starts at fromIndex and is case-sensitive. A negative result means no
                // character of chars occurs there, and the lambda then returns null.
                val index = StringUtils.indexOfAny(text, chars, fromIndex, false)
                // A match covers exactly one character, hence the 1.
                if (index < 0) null else Pair(index, 1)
            }
            else -> {
                // This branch handles every kind not listed above, including negative byte values.
                val holder = target as ExecutorHolder2
                val values = a as FloatArray
                val timestamp = b as Long
                // The flag is set before the closed check, so a reader of inProgress sees true for
                // the whole call. This holds even if closing happens concurrently.
                holder.inProgress.set(true)
                try {
                    if (!holder.closed) {
                        holder.process(values, false, timestamp)
                    }
                } catch (e: Throwable) {
                    // failures are ignored
                }
                // Because the catch takes every Throwable, this reset is always reached after a
                // call to process. It is reached even when process fails.
                holder.inProgress.set(false)
                UnitResult.VALUE
            }
        }
    }
}
