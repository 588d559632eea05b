package app.core

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner

class LifecycleStateEffect(
    private val owner: LifecycleOwner,
    private val stateMap: SnapshotStateMap<*, *>,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>,
    private val fourthState: MutableState<*>,
    private val fifthState: MutableState<*>,
) : Function1<Any?, Any> {

    override fun invoke(scope: Any?): Any {
        // Throws ClassCastException if scope is not a DisposableEffectScope.
        scope as DisposableEffectScope
        // Registers an observer for the owner's lifecycle; the returned result is used when the effect is disposed
        val observer = StateLifecycleObserver(stateMap, firstState, secondState, thirdState, fourthState, fifthState)
        // A new observer is registered each time the effect runs. The same instance is passed to
        // the returned EffectDisposer (kind 6 removes it).
        owner.lifecycle.addObserver(observer)
        return EffectDisposer(owner, observer, 6)
    }
}
