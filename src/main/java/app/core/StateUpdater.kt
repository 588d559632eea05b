/*
 * Routes one callback argument to a state update chosen by a fixed kind code, so one class can
 * serve many UI callbacks over a shared MutableState. Most kinds store the argument as a String or
 * Boolean, or reduce it to its focus flag. Others write a fixed index on focus gain, release a
 * WebView held in the state, or build objects over the same state. Each branch casts the argument,
 * so a mismatched type throws ClassCastException.
 */
package app.core

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusState

/**
 * Every kind outside 0 to 28 falls to the focus-flag branch.
 */
class StateUpdater(private val state: MutableState<Any?>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind.toInt()) {
        0 -> { state.value = p1 as String }
        1 -> { state.value = p1 as String }
        2 -> { state.value = p1 as String }
        3 -> { state.value = p1 as String }
        4 -> (p1 as FocusState).onFocusChanged(state)
        5 -> { state.value = p1 as String }
        6 -> (p1 as FocusState).onFocusChanged(state)
        7 -> { state.value = p1 as String }
        8 -> { state.value = p1 as Boolean }
        9 -> { state.value = p1 as String }
        10 -> (p1 as FocusState).onFocusChanged(state)
        11 -> (p1 as FocusState).onFocusChanged(state)
        12 -> { state.value = p1 as String }
        13 -> { state.value = p1 as String }
        14 -> (p1 as FocusState).onFocusChanged(state)
        15 -> { state.value = p1 as String }
        16 -> (p1 as FocusState).onFocusChanged(state)
        17 -> {
            p1 as FrameLayout
            destroyWebView(state.value as WebView?)
            // Clearing the state after destroying means a repeat call finds null and returns early
            // in destroyWebView.
            state.value = null
        }
        18 -> {
            // Losing focus writes nothing, so the state keeps the index set by the last focus
            // gain.
            if ((p1 as FocusState).isFocused) { state.value = 2 }
            Unit
        }
        19 -> {
            if ((p1 as FocusState).isFocused) { state.value = 0 }
            Unit
        }
        20 -> { state.value = p1 as String }
        21 -> {
            if ((p1 as FocusState).isFocused) { state.value = 1 }
            Unit
        }
        22 -> {
            p1 as DisposableEffectScope
            ExoPlayerDisposer(state, 2)
        }
        23 -> (p1 as LazyListScope)
            .item { ScreenContentLambda(state, 10).invoke(this, currentComposer, 0) }
            .let { Unit }
        24 -> (p1 as FocusState).onFocusChanged(state)
        25 -> (p1 as FocusState).onFocusChanged(state)
        26 -> (p1 as FocusState).onFocusChanged(state)
        27 -> (p1 as FocusState).onFocusChanged(state)
        28 -> (p1 as FocusState).onFocusChanged(state)
        else -> setFocused(state, (p1 as FocusState).isFocused)
    }
}

/** Stores whether the element now has focus. */
private fun FocusState.onFocusChanged(state: MutableState<Any?>) {
    state.value = isFocused
}

private fun setFocused(state: MutableState<Any?>, focused: Boolean) {
    state.value = focused
}

/** Same release steps as WebViewFactory2: stop, detach from the parent, destroy. */
private fun destroyWebView(webView: WebView?) {
    if (webView == null) return
    webView.stopLoading()
    (webView.parent as? ViewGroup)?.removeView(webView)
    webView.destroy()
}
