/*
 * Bridges back gestures to a Compose navigator. When a gesture starts it prepares the top two back
 * stack entries for transition and remembers the top one, while progress and swipe edge flow into
 * Compose state for the UI to read. Cancelling resets that state, and completing pops the
 * remembered entry before resetting.
 */
package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventHandler

/**
 * The constructor calls last() on the back stack, so the stack must be non-empty when this is
 * built.
 */
class CarouselState2(
    val owner: ComposeNavigator
) : NavigationEventHandler<EntryHandle>(
    EntryHandle(
        owner.backStack.value.last()
    ),
    true
) {
    var topItem : NavBackStackEntry? = null
    val visible : MutableState<Boolean> = mutableStateOf(false)
    val progress : MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Holds the latest event's swipe edge during a gesture and 2 otherwise.
     */
    val itemsVisible : MutableIntState = mutableIntStateOf(2)



    override fun onBackStarted(progressEvent: NavigationEvent) {
        updateTopItem()
        visible.value = true
        progress.floatValue = progressEvent.progress
        itemsVisible.intValue = progressEvent.swipeEdge
    }
    override fun onBackProgressed(value: NavigationEvent) {
        visible.value = true
        progress.floatValue = value.progress
        itemsVisible.intValue = value.swipeEdge
    }

    fun updateTopItem() {
        val list = owner.backStack.value
        // With fewer than two entries nothing is prepared and topItem keeps its previous value.
        if (list.size < 2) return

        val toItem = list.last()
        val fromItem = list[list.size - 2]

        owner.prepareForTransition(toItem)
        owner.prepareForTransition(fromItem)
        topItem = toItem
    }

    override fun onBackCancelled() {
        visible.value = false
        progress.floatValue = 0f
        itemsVisible.intValue = 2
        topItem = null
    }

    override fun onBackCompleted() {
        // A false visible value means no start or progress event was seen, so the entries are
        // prepared here before popping.
        if (!visible.value) updateTopItem()
        topItem?.let { owner.popBackStack(it, false) }

        visible.value = false
        progress.floatValue = 0f
        itemsVisible.intValue = 2
        topItem = null
    }
}
