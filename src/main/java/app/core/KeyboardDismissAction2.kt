package app.core

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the keyboard and clears focus before starting playback of the tapped song.
 */
class KeyboardDismissAction2(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val store: MusicViewModel,
    private val callback: (Any?, Any?) -> Unit,
    private val variant: Byte,
): (Song) -> Unit {

    override fun invoke(song: Song) {
        keyboardController?.hide()
        focusManager.clearFocus()
        // The variant selects which result callback is attached to the play request
        when (variant.toInt()) {
            // Variant 0 tags the request with 2; every other variant value uses 3.
            // Variants 0 and 1 are left out (README): SearchResultCallback (the play request's result callback, kinds 2/3) is declared nowhere and its uses show nothing more; nothing builds KeyboardDismissAction2.
            0 -> /* store.playSong(songId = song.id, logEvent = SearchResultCallback(callback, 2)) */
                Unit
            else -> /* store.playSong(songId = song.id, logEvent = SearchResultCallback(callback, 3)) */
                Unit
        }
    }
}
