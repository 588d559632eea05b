/*
 * Draws an event card and builds click-handling modifiers, choosing by the kind byte which of
 * three bodies invoke runs. The four-argument constructor fixes kind 0 and stores a brush and an
 * event in content and extra. The five-argument constructor stores a role and a callback there
 * instead. invoke casts content and extra back to the types its kind expects, so constructor and
 * kind must agree. Each body runs through a composer and changed bits that the caller passes as p2
 * and p3, and the card's start-time text comes from formatStartsAt.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// kind 0 draws an event card, kind 1 builds a selectable modifier, any other kind a toggleable one.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalGlideComposeApi::class)
class EventCardContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * In kind 0 this shows the red-dot viewer badge and wins over compact; in the other kinds it
     * is the first Boolean handed to selectable or toggleable.
     */
    val badged: Boolean
    /**
     * In kind 0 this shows the start-time pill, but only while badged is false.
     */
    val compact: Boolean
    /**
     * Holds a Brush in kind 0 and a nullable Role in every other kind; extra holds the event or
     * the callback in the same way.
     */
    val content: Any?
    val extra: Any?
    val kind: Byte

    /**
     * Kind is stored as given, so callers must pass a non-zero kind here, since kind 0 would read
     * the stored Role as a Brush.
     */
    constructor(
        badged: Boolean,
        compact: Boolean,
        role: Role?,
        callback: Function<*>,
        kind: Byte
    ) {
        this.kind = kind
        this.badged = badged
        this.compact = compact
        content = role
        extra = callback
    }

    /**
     * This constructor always yields the card kind, so a brush and event can never reach the
     * modifier bodies.
     */
    constructor(
        brush: Brush,
        event: LiveEvent,
        badged: Boolean,
        compact: Boolean
    ) {
        kind = 0
        content = brush
        extra = event
        this.badged = badged
        this.compact = compact
    }

    /**
     * The non-zero kinds read p1, p2 and p3 as modifier, composer and Int; kind 0 is box content
     * and reads p2 and p3 as composer and $changed, returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 and 1 are matched, so any other byte value, for example 2 or -1, takes the
        // toggleable branch.
        return when (kind.toInt()) {
            0 -> {
                val brush = content as Brush
                val event = extra as LiveEvent
                // Only the force bit is handed on: the other bits of $changed describe the BoxScope
                // argument, which the body does not take.
                composeWith(p2 as Composer, (p3 as Int) and 1) {
                // Children are drawn in order, so the poster sits at the bottom, the gradient over
                // it, then the top-end label and the bottom-start text on top.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(brush)
                ) {
                    // Crop scales the poster to fill the whole box and clips whatever overflows,
                    // so the card never shows empty bands.
                    GlideImage(
                        model = event.getPosterUrl(),
                        contentDescription = event.getName(),
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The three colours are spread evenly, so the top half stays fully transparent
                    // and only the lower half darkens to 70% black behind the white text.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.7f)
                                    )
                                )
                            )
                    )
                    // With both flags false, no top-end label is drawn at all.
                    if (badged) {
                        Row(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(8.dp)
                                    .background(Color.Red, CircleShape)
                            )
                            Text(
                                text = event.getViewersText(),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    } else if (compact) {
                        // The first padding is an outer margin outside the dark pill, and the
                        // second padding is the text inset inside it, because modifiers apply in
                        // order.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(10.dp)
                                .background(Color.Black.copy(alpha = 0.7f), RoundedCornerShape(4.0f.dp))
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                        ) {
                            Text(
                                text = formatStartsAt(event.getStartsAt()),
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Long names are cut to two lines with an ellipsis, so the tag line below
                        // keeps its place.
                        Text(
                            text = event.getName(),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The 4 dp spacer above is added even when there is no tag.
                        val tag = event.getTagValue()
                        if (tag != null) {
                            Text(
                                text = tag,
                                color = Color.White.copy(alpha = 0.9f),
                                fontSize = 10.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                }
                // The card body produces no value, so Unit is what the Function3 returns for kind
                // 0.
                Unit
            }
            1 -> {
                // A null role is passed on as is and simply gives the modifier no role semantics.
                val role = content as Role?
                val onClick = extra as () -> Unit
                // badged and compact go through in order as the first two arguments; what they
                // mean here is set by that function's parameters.
                // Foundation's selectable(selected, enabled, role, onClick) factory: remembers an
                // interaction source unless the local indication is a node factory.
                composeValue(p2 as Composer, p3 as Int) {
                    // The indication is read inside the composable body, so the modifier follows
                    // whatever LocalIndication the call site provides.
                    val localIndication = LocalIndication.current
                    val interactionSource = if (localIndication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
                    Modifier.selectable(badged, interactionSource, localIndication, compact, role, onClick)
                }
            }
            else -> {
                val role = content as Role?
                val onCheckedChange = extra as (Boolean) -> Unit
                // Foundation's toggleable(value, enabled, role, onValueChange) factory, same shape.
                composeValue(p2 as Composer, p3 as Int) {
                    val localIndication = LocalIndication.current
                    val interactionSource = if (localIndication is IndicationNodeFactory) null else remember { MutableInteractionSource() }
                    // Unlike onClick in kind 1, this callback takes the new checked state as a
                    // Boolean.
                    Modifier.toggleable(badged, interactionSource, localIndication, compact, role, onCheckedChange)
                }
            }
        }
    }
}

// Start-time label of an upcoming event card; startsAt is in epoch seconds (declared nowhere;
// written from its call, format guessed).
private fun formatStartsAt(startsAt: Long): String {
    // Zero or negative times give an empty string, so the pill shows no text rather than a date
    // near the epoch.
    if (startsAt <= 0L) return ""
    return try {
        // Seconds become milliseconds here, so 90 becomes 90000. A new formatter is made on each
        // call, so no SimpleDateFormat state is shared. Any exception from formatting yields an
        // empty string.
        SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(Date(startsAt * 1000L))
    } catch (e: Exception) {
        ""
    }
}

// Same, for a composable body that returns a value.
@Suppress("UNCHECKED_CAST")
private fun <T> composeValue(composer: Composer, changed: Int, content: @Composable () -> T): T {
    // The cast works because a composable lambda also takes the composer and the changed bits as
    // extra parameters; changed is passed through untouched.
    return (content as (Composer, Int) -> T).invoke(composer, changed)
}
