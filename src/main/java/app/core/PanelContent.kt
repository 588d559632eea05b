/*
 * Packs several callback bodies into one class: kind chooses which body runs and how payload and
 * both arguments are cast. Kind 0 is a fold step that merges coroutine context elements into an
 * accumulator, using a shared Ref to drop a ti3 key once. Kinds 1 and 2 compose a label or a track
 * row for a track panel. Any other kind, including the secondary constructor's 3, composes a
 * scrollable list of device names. All composable bodies follow one pattern: decide whether to
 * execute, trace when tracing is on, or skip the group.
 */
@file:Suppress("UNCHECKED_CAST")

package app.core

import ads_mobile_sdk.ti3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Several lambda bodies share this class; kind selects which one runs.
@OptIn(InternalComposeApi::class)
class PanelContent(
    val kind: Byte,
    val payload: Any?,
    val flag: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 3, which only the else branch handles, so this constructor always builds the
     * device-list body.
     */
    constructor(flag: Boolean, payload: List<*>) : this(3, payload, flag)

    /**
     * The two arguments change meaning by kind. For 0 they are the accumulated context and the
     * next element, and the merged context is returned. For the others they are a Composer and its
     * Int change bits, and Unit is returned.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Folds one context element into the accumulated context; ti3 elements are replaced by fresh ones
                val ref = payload as Ref.ObjectRef<CoroutineContext>
                val acc = composer  as CoroutineContext
                val element = changed as CoroutineContext.Element

                return if (element is ti3) {
                    // ref is shared across calls, so only the first ti3 element seen while ref
                    // still holds that key takes the removal path, and later ones find null here.
                    // With flag set, those later elements are swapped for a fresh ti3(); otherwise
                    // they are added as they are.
                    if (ref.element[ti3.b] == null) {
                        val effect = if (flag) ti3() else element
                        acc + effect
                    } else {
                        // Example: ref holds the key and a ti3 arrives, so the key is dropped from
                        // ref and acc gains a fresh ti3(); a second ti3 then takes the branch
                        // above.
                        ref.element = ref.element.minusKey(ti3.b)
                        acc + ti3()
                    }
                } else {
                    acc + element
                }
            }
            1 -> {
                // An aspect ratio row of the track panel (TrackSelectionItemContent2): the ratio's label.
                val item = payload as KeyHandler
                val composer = composer  as Composer
                val changed = changed as Int

                // The first argument is false only when the low two bits of changed are 2 (for
                // example changed = 6), which lets the composer skip; bit 0 is passed on
                // unchanged.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // The trace is opened only while tracing is on and is closed under the
                        // same check after the body, so each start pairs with one end.
                        traceEventStart(-2135647990, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4748)")
                    }

                    composeWith(composer, changed and 1) {
                    Text(
                        text = item.text,
                        color = Color.White,
                        fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Keeps what this group emitted last time instead of running the body again.
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            2 -> {
                // flag is passed to QualityTrackRow or turns the plain name bold; a null
                // resolution is what picks the name-only text.
                val track = payload as TrackInfo
                val composer = composer  as Composer
                val changed = changed as Int

                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2050036009, changed, -1, "cv.tvplus.ui.components.TVTrackSelectionPanel.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiveTVPlayer.kt:4775)")
                    }

                    composeWith(composer, changed and 1) {
                    // Each branch is its own group, so switching layouts replaces the slot
                    // contents instead of mixing the two.
                    if (track.resolution != null) {
                        QualityTrackRow(track, flag)
                    } else {
                        Text(
                            text = track.name,
                            color = Color.White,
                            fontWeight = if (flag) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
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
                @Suppress("UNCHECKED_CAST")
                val devices = payload as List<String>
                val composer = composer  as Composer
                val changed = changed as Int

                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(559426545, changed, -1, "cv.tvplus.ui.screens.RegisteredDevicesDialog.<anonymous> (LoginScreen.kt:1101)")
                    }

                    composeWith(composer, changed and 1) {
                    Column {
                    Text(
                        text = "Remove one of these from your account to sign in on this device.",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        lineHeight = 19.sp,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Caps the list at 260 dp when flag is set and 200 dp otherwise; longer lists
                    // scroll, and rememberScrollState keeps the scroll position across
                    // recompositions.
                    val scrollContainer = Modifier
                        .heightIn(max = (if (flag) 260.0f else 200.0f).dp)
                        .verticalScroll(rememberScrollState())

                    Column(modifier = scrollContainer) {
                    // An empty list leaves only the intro text and spacer above an empty scroll
                    // area.
                    for (device in devices) {
                        val itemModifier = Modifier.fillMaxWidth()
                        val paddedModifier = itemModifier.padding(vertical = 6.dp)
                        Row(modifier = paddedModifier) {
                        Text(
                            text = "\u2022",
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 14.sp,
                        )

                        Spacer(modifier = Modifier.width(10.dp))

                        // weight(1f) gives the name all the width left after the bullet and gap,
                        // so long names wrap inside the row.
                        Text(
                            text = device,
                            modifier = Modifier.weight(1.0f),
                            color = Color.White,
                            fontSize = 14.sp,
                            lineHeight = 19.sp,
                        )
                        }
                    }
                    }
                    }
                    }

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
