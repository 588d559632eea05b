package app.core

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The notice card's body (cv.tvplus.ui.components.NoticeDialog), inside the card of SwitchedComposeLambda
 * kind 3, written from that call and the push card beside it: the push card's column (ComposeLambda6, over
 * SwitchedComposeLambda kind 4) draws the backend notice's title, a divider, its message, which scrolls within the
 * height the card leaves it, and the button that dismisses the dialog. Kind 1 is the only kind built.
 */
class NoticeCardContent(
    val kind: Byte,
    val maxHeight: Dp,
    val notice: NoticeState,
    val onDismiss: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    // Called as a composable lambda: scopeArg is the card's ColumnScope, composerArg the Composer and
    // changedArg the change flags.
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The notice has no image, so its message gets the height that the push card leaves a body
        // without one (SwitchedComposeLambda kind 4): the card's height less 180.dp, never below 48.dp.
        val messageHeight = (maxHeight - 180.dp).coerceAtLeast(48.dp)
        val card = ItemCallback(notice.id.toString(), notice.title, notice.message, null, null)
        return ComposeLambda6(card, messageHeight.value, maxHeight.value, onDismiss, 1.toByte())
            .invoke(scopeArg, composerArg, changedArg)
    }
}
