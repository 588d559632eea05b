/*
 * Holds two composable bodies behind one Function3, chosen by a kind byte that the calling
 * constructor fixes. The Role-taking constructor builds kind 0, whose invoke composes nothing. The
 * list-taking constructor builds kind 1, which composes the subtitle search panel. invoke receives
 * a modifier, a Composer and change flags as untyped arguments. It casts the stored Any fields
 * back to the types the chosen kind expects.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * role, secondaryCallback and items hold different types per kind, so they are kept as Any and
 * only cast inside invoke.
 */
class SubtitlePanelLambda private constructor(
    private val kind: Byte,
    private val enabled: Boolean,
    private val tag: String,
    private val role: Any,
    private val onDismiss: Function0<Any?>,
    private val secondaryCallback: Any,
    private val items: Any,
    private val label: String,
    private val checked: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds kind 0. Here role is a Role, and secondaryCallback and items are plain callbacks.
     */
    constructor(
        enabled: Boolean,
        tag: String,
        role: Role,
        onDismiss: Function0<Any?>,
        secondaryCallback: Function0<Any?>,
        items: Function0<Any?>,
        label: String,
        checked: Boolean
    ) : this(0, enabled, tag, role, onDismiss, secondaryCallback, items, label, checked)

    /**
     * Builds kind 1. Its parameter order differs from the primary constructor, and role and
     * secondaryCallback carry one-argument callbacks.
     */
    constructor(
        onDismiss: Function0<Any?>,
        role: Function1<Any?, Any?>,
        secondaryCallback: Function1<Any?, Any?>,
        items: List<*>,
        enabled: Boolean,
        tag: String,
        checked: Boolean,
        label: String
    ) : this(1, enabled, tag, role, onDismiss, secondaryCallback, items, label, checked)

    /**
     * Kind 1 reads only the Composer and flags from p2 and p3; p1 is not used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kind 0 is left out (README): it is foundation Clickable's private composed-modifier lambda (combinedClickable) no public member reaches; nothing builds kind 0.
            0.toByte() -> /* return ClickableKt.rhX8YioBegr6AUv9Lo(
                enabled,
                tag,
                role as Role,
                label,
                onDismiss,
                secondaryCallback as Function0<Any?>,
                checked,
                items as Function0<Any?>,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            ) */ Unit

            else -> composeWith(p2 as Composer, p3 as Int) {
                // With a 1000dp-wide screen, widthIn caps the width at about 466.7dp, and 0.9 of
                // that is 420dp. On a 400dp screen, the cap does not bind, so the panel is 360dp
                // wide.
                val modifier2 = Modifier
                    .fillMaxHeight()
                    .widthIn(max = 420.dp / 0.9f)
                    .fillMaxWidth(0.9f)
                    .background(ColorTokens.PanelBackground)

                // Taps on the panel are consumed without a ripple. The interaction source and the
                // click handler are remembered so they stay the same across recompositions.
                val modifier3 = modifier2.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { ServiceProvider3(13) as () -> Unit }
                )

                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = modifier3
                ) {
                    // role holds the (String) callback, secondaryCallback holds the (Int)
                    // callback, and items holds the list of rows.
                    SubtitleSearchPanelContent(
                        onDismiss as () -> Unit,
                        role as (String) -> Unit,
                        secondaryCallback as (Int) -> Unit,
                        items as List<SubtitleListItem>,
                        enabled,
                        tag,
                        checked,
                        label
                    )
                }
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
