package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry

/** Two-argument lambda; [kind] selects the body and [target] is the captured value. */
@OptIn(InternalComposeApi::class)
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
            // Kind 0 is left out (README): AbstractComposeView content lambda (R8-merged library lambda, private member); nothing builds kind 0.
            /*
            0 -> {
                val view = target as AbstractComposeView
                val composer = a as Composer
                val changed = b as Int
                AbstractComposeView.fqgfJP0XvsUMBqsh4U(view, composer, changed)
            }
            */
            // Kind 1 is left out (README): AbstractScrollableNode scroll lambda (R8-merged library lambda, internal member); nothing builds kind 1.
            /*
            1 -> {
                val node = target as AbstractScrollableNode
                val first = a as Float
                val second = b as Float
                AbstractScrollableNode.BKlRxusYMqJ3AAGzuF(node, first, second)
            }
            */
            // Kind 2 is left out (README): AndroidContentCaptureManager lambda (R8-merged library lambda, internal class); nothing builds kind 2.
            /*
            2 -> {
                val manager = target as AndroidContentCaptureManager
                val id = a as Int
                val semanticsNode = b as SemanticsNode
                AndroidContentCaptureManager.EygNpP5QQLZqvsQ7ZA(manager, id, semanticsNode)
            }
            */
            // Kind 3 is left out (README): AndroidDialog content lambda (R8-merged library lambda, private member); nothing builds kind 3.
            /*
            3 -> {
                val state = target as State<*>
                val composer = a as Composer
                val changed = b as Int
                AndroidDialog_androidKt.fqgfJP0XvsUMBqsh4U(state, composer, changed)
            }
            */
            // Kind 4 is left out (README): AndroidParagraph range lambda (R8-merged library lambda, internal member); nothing builds kind 4.
            /*
            4 -> {
                val strategy = target as TextInclusionStrategy
                val result = AndroidParagraph.fqgfJP0XvsUMBqsh4U(
                    strategy,
                    a as RectF,
                    b as RectF
                )
                result
            }
            */
            // Kind 5 is left out (README): BasicText selection saver lambda (R8-merged library lambda, private member); nothing builds kind 5.
            /*
            5 -> { // BasicText
                val registrar = target as SelectionRegistrar
                val saverScope = a as SaverScope
                val value = b as Long
                BasicTextKt.ptQYWhrmsWfJxh4s3w(registrar, saverScope, value)
            }
            */
            // Kind 6 is left out (README): CommonContextMenuArea lambda (R8-merged library lambda, internal member); nothing builds kind 6.
            /*
            6 -> {
                val scope = target as LaunchScope
                val result = CommonContextMenuAreaKt.vjspxkHoffCjRmriWH(
                    scope,
                    a as TextFieldSelectionState,
                    b as TextContextMenuItems
                )
                result
            }
            */

            // Kind 7 is left out (README): ComposedModifier materialize lambda (R8-merged library lambda, private member); nothing builds kind 7.
            /*
            7 -> {
                val composer = target as Composer
                ComposedModifierKt.fqgfJP0XvsUMBqsh4U(composer, a as Modifier, b as Modifier.Element)
            }
            */
            // Kind 8 is left out (README): Composer RememberManager lambda (R8-merged library lambda, internal member); nothing builds kind 8.
            /*
            8 -> {
                val rememberManager: RememberManager = target as RememberManager
                val index = a as Int
                ComposerKt.fqgfJP0XvsUMBqsh4U(
                    rememberManager,
                    index,
                    b
                )
            }
            */

            // Kind 9 is left out (README): DatePicker animation lambda (R8-merged library lambda, private member); nothing builds kind 9.
            /*
            9 -> {
                val spec = target as FiniteAnimationSpec<*>
                val result = DatePickerKt.dzSOdcapWE0AJFZtSH(
                    spec,
                    a as IntSize,
                    b as IntSize
                )
                result
            }
            */
            // Kind 10 is left out (README): DefaultTextContextMenuDropdownProvider lambda (R8-merged library lambda, private member); nothing builds kind 10.
            /*
            10 -> {
                val item = target as TextContextMenuItem
                DefaultTextContextMenuDropdownProvider_androidKt.EygNpP5QQLZqvsQ7ZA(
                    item,
                    a as Composer,
                    b as Int
                )
            }
            */
            // Kind 11 is left out (README): DragAndDropSourceNode lambda (R8-merged library lambda, private member); nothing builds kind 11.
            /*
            11 -> {
                val node = target as DragAndDropSourceNode
                val scope = a as DragAndDropStartTransferScope
                val offset = b as Offset
                DragAndDropSourceNode.rhX8YioBegr6AUv9Lo(node, scope, offset)
            }
            */
            12 -> {
                // target is the captured value for this body. It is read on each invocation, so
                // later changes to its fields show up on recomposition.
                val card: RadioStation = target as RadioStation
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
                    val description = card.name
                    val tint = Color(4287137928L)
                    composeWith(composer, changed and 1) {
                        Icon(
                            radio,
                            description, Modifier.size(40.0f.dp), tint
                        )
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                Unit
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
                    val title = eventDetail.getName()
                    val white = Color.White
                    val medium = FontWeight.Medium
                    composeWith(composer, changed and 1) {
                        val bodyLarge = MaterialTheme.typography.bodyLarge
                        Text(
                            title,
                            Modifier.padding(16.0f.dp, 8.0f.dp),
                            color = white,
                            fontWeight = medium,
                            style = bodyLarge
                        )
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                Unit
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
                    val bold = FontWeight.Bold
                    // Only the shadow is set in this style. The colour, size and weight come from
                    // the separate Text arguments.
                    val style = TextStyle(shadow = subtitleChipLook.shadow)
                    // The background, rounded clip and padding are applied only when
                    // backgroundColor is not Transparent. A transparent look gets a bare Modifier,
                    // so the chip has no padding either.
                    composeWith(composer, changed and 1) {
                        Text(
                            "Aa",
                            if (boxColor(subtitleChipLook.boxColor) != Color.Transparent)
                                Modifier
                                    .clip(RoundedCornerShape(3.0f.dp))
                                    .background(boxColor(subtitleChipLook.boxColor))
                                    .padding(5.0f.dp, 1.0f.dp)
                            else Modifier,
                            color = boxColor(textColor),
                            fontSize = sp,
                            fontWeight = bold,
                            style = style
                        )
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else composer.skipToGroupEnd()
                Unit
            }
            // Kind 15 is left out (README): LongPressTextDragObserver lambda (R8-merged library lambda, internal member); nothing builds kind 15.
            /*
            15 -> {
                val observer = target as TextDragObserver
                val change = a as PointerInputChange
                val offset = b as Offset
                LongPressTextDragObserverKt.fqgfJP0XvsUMBqsh4U(observer, change, offset)
            }
            */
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
                    composeWith(composer, changed and 1) {
                        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(
                                "Please disable your ad blocker and restart the app to continue. Ad blockers prevent the app from functioning properly."
                            )
                            // The two branches open different groups, so the with-retries shape
                            // replaces the without-retries shape.
                            if (retryCount > 0) {
                                Spacer(Modifier.height(8.0f.dp))
                                Text(
                                    "Retry attempts: " + retryCount,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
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
                    val netMessage = state.noInternetReason
                    // An empty message falls back to the built-in text, so the dialog never shows
                    // a blank line.
                    val netText =
                        if (netMessage.isNotEmpty()) netMessage else "No internet connection detected. Please check your network settings and try again."
                    composeWith(composer, changed and 1) {
                        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                            Text(netText)
                            Spacer(Modifier.height(12.0f.dp))
                            Text(
                                "This dialog will dismiss automatically when a connection is detected.",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 18 is left out (README): media3-cast MediaRouteButton lambda (MediaRouterState is not in the media3-cast here; R8-merged library lambda); nothing builds kind 18.
            /*
            18 -> {
                val mediaRouterState = target as MediaRouterState
                val composer = a as Composer
                val changed = b as Int
                MediaRouteButtonKt.dzSOdcapWE0AJFZtSH(mediaRouterState, composer, changed)
            }
            */
            // Kind 19 is left out (README): ModalBottomSheet anchors lambda (R8-merged library lambda, private member); nothing builds kind 19.
            /*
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
            */
            // Kind 20 is left out (README): MovableContent lambda (R8-merged library lambda, internal member); nothing builds kind 20.
            /*
            20 -> {
                val content = target as MovableContent<*>
                MovableContentKt.hXY4itPke1QVrbAcw8(
                    content,
                    a as Composer,
                    b as Int
                )
            }
            */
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
                    composeWith(composer, changed and 1) {
                        // The fixed 200 dp width bounds the weighted slider below. Without it, weight
                        // would expand to the parent's full width.
                        Row(Modifier.width(200.0f.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = centerVertically) {
                            Icon(
                                Icons.AutoMirrored.Filled.VolumeUp, null, Modifier.size(20.0f.dp),
                                Color.White
                            )
                            Spacer(Modifier.width(8.0f.dp))
                            val volume = slider.floatValue
                            // The value-change callback is created only on first composition and
                            // kept in the slot table, so Slider gets the same instance each time.
                            val onValueChange = remember { PositionStateUpdater(slider, 1.toByte()) }
                            // The slider takes the width left in the 200 dp row after the 20 dp
                            // icon and the 8 dp spacer: 200 - 20 - 8 = 172 dp.
                            Slider(
                                value = volume,
                                onValueChange = onValueChange as (Float) -> Unit,
                                modifier = Modifier.weight(1.0f),
                                colors = SliderDefaults.colors(
                                    thumbColor = Color(4293212469L),
                                    activeTrackColor = Color(4293212469L)
                                )
                            )
                        }
                    }
                    if (androidx.compose.runtime.isTraceInProgress()) {
                        androidx.compose.runtime.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val entry = target as NavBackStackEntry
                val section = a as String
                val index = b as Int
                // Both values go on the entry's saved state handle under fixed keys. Whatever
                // reads them back must use the same strings "focusSection" and "focusIndex".
                entry.savedStateHandle.set(
                    "focusSection",
                    section
                )
                entry.savedStateHandle
                    .set("focusIndex", index)
                Unit
            }
            // Kind 23 is left out (README): rememberSaveable saver lambda (R8-merged library lambda, private member); nothing builds kind 23.
            /*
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
            */
            // Folds one context element into a running count. It checks that the collector's
            // context still matches. A job element gets special treatment, a matching element adds
            // 1, and any other mismatch poisons the count.
            // Kind 24 is left out (README): kotlinx.coroutines SafeCollector context check (library internals: JobKey, ChildJob, UnsafeAccess, parent-handle offset; AdSession.collectContext); nothing builds kind 24.
            /*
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
            */
            // Kind 25 is left out (README): SelectionRegistrarImpl sort lambda (R8-merged library lambda, private member); nothing builds kind 25.
            /*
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
            */
            // Kind 26 is left out (README): Slider drag lambda (R8-merged library lambda, private member; FlingAnimator declared nowhere); nothing builds kind 26.
            /*
            26 -> {
                val anim = target as FlingAnimator
                val change = a as PointerInputChange
                val delta = b as Float
                SliderKt.hXY4itPke1QVrbAcw8(anim, change, delta)
            }
            */
            // Kind 27 is left out (README): SnapshotStateObserver apply-observer lambda (R8-merged library lambda, private member); nothing builds kind 27.
            /*
            27 -> {
                val observer = target as SnapshotStateObserver
                val changes = a as Set<*>
                val snapshot = b as Snapshot
                SnapshotStateObserver.rhX8YioBegr6AUv9Lo(observer, changes, snapshot)
            }
            */
            28 -> {
                val chars = target as CharArray
                val text = a as CharSequence
                val fromIndex = b as Int
                // The search starts at fromIndex and is case-sensitive. A negative result means no
                // character of chars occurs there, and the lambda then returns null.
                val index = text.indexOfAny(chars, fromIndex, false)
                // A match covers exactly one character, hence the 1.
                if (index < 0) null else Pair(index, 1)
            }
            else -> {
                // The default (kind 29 and up) is left out (README): ExecutorHolder2 (speech-engine frame holder: inProgress, closed,
                // process(float[], boolean, long)) is declared nowhere; nothing builds it (FloatArrayCallback, its only caller, is built nowhere).
                /*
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
                Unit
                */
                Unit
            }
        }
    }
}
