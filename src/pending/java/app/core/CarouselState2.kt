package app.core

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class CarouselState2(
    val owner: ComposeNavigator
) : BaseState<BackEventRaw>(
    initialItem = ItemState(
        CollectionUtils2.lastItem(owner.navigationState().backStack.entries.value)
    ),
    true
) {
    var topItem : BackStackEntry? = null
    val visible : MutableState<Boolean> = mutableStateOf(false)
    val progress : MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Two is the resting value, and reset and hide restore the same number, so change all three
     * together.
     */
    val itemsVisible : MutableIntState = mutableIntStateOf(2)



    override fun updateProgress(progressEvent: BackEventRaw) {
        updateTopItem()
        visible.value = true
        progress.floatValue = progressEvent.progress
        itemsVisible.intValue = progressEvent.itemsVisible
    }
    /**
     * Unlike updateProgress, this leaves topItem and the back stack entries untouched.
     */
    override fun onSeekProgress(value: BackEventRaw) {
        visible.value = true
        progress.floatValue = value.progress
        itemsVisible.intValue = value.itemsVisible
    }

    fun updateTopItem() {
        val list = owner.navigationState().backStack.entries.value
        // This needs a top entry and one beneath it; with fewer, topItem keeps its previous value.
        if (list.size < 2) return

        val toItem = CollectionUtils2.lastEntry(list)
        val fromItem = list[list.size - 2]

        owner.moveToStarted(toItem)
        owner.moveToStarted(fromItem)
        topItem = toItem
    }

    override fun reset() {
        visible.value = false
        progress.floatValue = 0f
        itemsVisible.intValue = 2
        topItem = null
    }

    override fun hide() {
        // If no progress was shown, topItem is filled first so the top entry is still taken out of
        // started.
        if (!visible.value) updateTopItem()
        topItem?.let { owner.setStarted(it, false) }

        visible.value = false
        progress.floatValue = 0f
        itemsVisible.intValue = 2
        topItem = null
    }
}
