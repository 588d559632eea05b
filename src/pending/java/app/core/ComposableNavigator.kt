/*
 * Keeps a Compose-observable flag, transitionRunning. ZVZCp1erxFFIMsqYzk sets it after delegating
 * to the object from rhX8YioBegr6AUv9Lo(), and BKlRxusYMqJ3AAGzuF clears it after handling its
 * entries. For each entry, BKlRxusYMqJ3AAGzuF appends the current last item of
 * state.ZVZCp1erxFFIMsqYzk and then the entry to the EygNpP5QQLZqvsQ7ZA list, and passes the entry
 * to vjspxkHoffCjRmriWH. moveToStarted adds an entry to that same list and requires it to be in
 * the owner's vjspxkHoffCjRmriWH. It then sets the entry's pPNDMSFtxs1J5PVnRk to STARTED.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.GND5FnFubHIvBluIuD
import app.core.Mv8mZ5jEUc5wjlvuCn
import app.core.XkkweAKO0ik2L8YthG
import app.core.ee
import app.core.gf
import app.core.ii
import app.core.ji
import app.core.qe

@ii("composable")
class ComposableNavigator : ji() {

    /**
     * Starts false, and composables reading it recompose whenever it changes.
     */
    val transitionRunning: MutableState<Boolean> = mutableStateOf(false)

    override fun ZVZCp1erxFFIMsqYzk(popUpTo: ee, savedState: Boolean) {
        rhX8YioBegr6AUv9Lo().ZVZCp1erxFFIMsqYzk(popUpTo, savedState)
        // Set only after the delegated call returns, so an exception there leaves the flag
        // unchanged.
        transitionRunning.value = true
    }

    override fun BKlRxusYMqJ3AAGzuF(
        entries: List<ee>,
        navOptions: gf?
    ) {
        entries.forEach { entry ->
            val state = rhX8YioBegr6AUv9Lo()
            val transitions = state.EygNpP5QQLZqvsQ7ZA
            // Membership uses identity (===), so an equal but distinct entry object does not count
            // as present.
            val inProgress = transitions.value.any { it === entry }
            val alreadyCompleted = state.ZVZCp1erxFFIMsqYzk.value.any { it === entry }

            // An entry that is both mid-transition and on the back stack is left alone
            if (alreadyCompleted && inProgress) return@forEach

            // With a back stack ending in A and a new entry B, the list gains A and then B. List +
            // never removes anything, so repeats can build up.
            state.ZVZCp1erxFFIMsqYzk.value.lastOrNull()?.let { previous ->
                transitions.value = transitions.value + previous
            }

            transitions.value = transitions.value + entry
            state.vjspxkHoffCjRmriWH(entry)
        }

        // Cleared once after the loop, even when the list was empty or every entry was skipped.
        transitionRunning.value = false
    }

    fun moveToStarted(entry: ee) {
        val state = rhX8YioBegr6AUv9Lo()
        val transitions = state.EygNpP5QQLZqvsQ7ZA
        transitions.value = transitions.value + entry
        val owner = state.jV5qxWqEW5qnH1MGXi.rhX8YioBegr6AUv9Lo
        // Throws IllegalStateException with this message when the entry is missing, after it has
        // already been appended to the transitions list.
        check(owner.vjspxkHoffCjRmriWH.contains(entry)) {
            "Cannot transition entry that is not in the back stack"
        }
        entry.pPNDMSFtxs1J5PVnRk = XkkweAKO0ik2L8YthG.STARTED
        entry.EygNpP5QQLZqvsQ7ZA()
    }

    override fun fqgfJP0XvsUMBqsh4U(): qe {
        // A new wrapper around this navigator is built on each call.
        return Mv8mZ5jEUc5wjlvuCn(this, GND5FnFubHIvBluIuD.fqgfJP0XvsUMBqsh4U)
    }
}
