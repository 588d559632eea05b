package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class FocusRequestEffect(private val focusRequester: FocusRequester, private val focusState: State<Boolean>) {

    suspend operator fun invoke() {
        // Unlike requestFocusIfSet, this requests focus only while the state is false.
        if (focusState.value){
            // state is already set, nothing to request
        } else {
            // Waits 100 ms first; if the calling coroutine is cancelled during the wait, focus is
            // never requested.
            delay(100)
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
                // requestFocus() may throw; the failure is ignored
            }
        }
    }

    // Requests focus right away while the state is set, unless told to skip.
    fun requestFocusIfSet(skip: Boolean) {
        if (focusState.value && !skip) {
            try {
                focusRequester.requestFocus()
            } catch (e: Exception) {
                // requestFocus() may throw; the failure is ignored
            }
        }
    }

}
