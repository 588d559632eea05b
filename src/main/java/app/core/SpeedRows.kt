package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

// The rows of the track panel's Playback Speed list (TrackSelectionItemLambda): a row per speed of speedOptions,
// then the custom speed row that Left / Right step (KeyNavigationHandler14).

/** Click of a speed row: plays [speed] ([onSpeed]) and closes the panel ([onDone]). */
class SpeedAction(val onSpeed: Function1<Any?, Any?>, val speed: Float, val onDone: Function0<Any?>) : Function0<Any?> {
    override fun invoke(): Any? {
        onSpeed.invoke(speed)
        onDone.invoke()
        return Unit
    }
}

/** Lambdas without captures; kind 16 is the custom speed row's click, which picks nothing (its keys step the speed). */
class NodeFactoryLambda(val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}

/** A speed row's label (PlayerOptionContent's speed label: "Normal (1x)", "1.5x"), bold when [selected]. */
@OptIn(InternalComposeApi::class)
class SpeedItemContent(val speed: Float, val selected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
            composeWith(composer, changed and 0x1) { PlayerOptionContent(speed, selected)() }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The custom speed row (VolumeStepperContent): the [speed] playing, and its buttons stepping it through [onStep]. */
@OptIn(InternalComposeApi::class)
class DefaultItemContent(val speed: Float, val selected: Boolean, val onStep: Function1<Any?, Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 0x2, changed and 0x1)) {
            composeWith(composer, changed and 0x1) { VolumeStepperContent(speed, selected, onStep) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
