package app.core

import androidx.compose.ui.focus.FocusRequester

// Index callback: kind 0/1 steps the index by -10/+10 (clamped to [-5000, 5000]), kind 2 requests focus on the
// returned FocusRequester, any other kind passes the index through unchanged.
class IndexStepAction(private val callback: Function1<Any?, Any?>, private val index: Int, private val kind: Byte) : Function0<Any?> {
    override fun invoke() = when(kind.toInt()) {
        0 -> { callback.invoke((index - 10).coerceIn(-5000, 5000)); Unit }
        1 -> { callback.invoke((index + 10).coerceIn(-5000, 5000)); Unit }
        // Returns true only when the callback's result is a FocusRequester that took the request;
        // a failed cast or request yields false.
        2 -> try { (callback.invoke(index) as FocusRequester).requestFocus(); true } catch (_: Exception) { false }
        else -> { callback.invoke(index); Unit }
    }
}
