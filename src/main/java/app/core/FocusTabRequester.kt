/*
 * A no-argument callback that marks a focus request as pending, finds the first tab whose route
 * equals targetRoute, selects it and asks that tab's FocusRequester for focus.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal class FocusTabRequester(
    private val tabs: List<NavigationItem>,
    private val focusRequesters: Map<Int, FocusRequester>,
    private val isFocusPending: MutableState<Boolean>,
    private val selectedIndex: MutableIntState,
    private val targetRoute: String
) : Function0<Unit> {

    override fun invoke() {
        isFocusPending.value = true

        val targetIndex = tabs.indexOfFirst { it.route == targetRoute }
        // When no route matches, only the pending flag changes.
        if (targetIndex >= 0) {
            selectedIndex.intValue = targetIndex
            focusRequesters[targetIndex]?.requestFocus()
        }
    }
}
