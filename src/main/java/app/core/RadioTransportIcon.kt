package app.core

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class RadioTransportIcon(
    val kind: Byte,
    val size: Float,
    val payload: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Payload, size and argument types depend on kind, and a mismatch fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 is left out (README): material3 BottomSheetScaffold's private StandardBottomSheet anchors lambda (javap: private static); nothing builds kind 0.
            /*
            0 -> {
                val sheetState = payload as SheetState
                return BottomSheetScaffoldKt.dzSOdcapWE0AJFZtSH(
                    sheetState,
                    size,
                    p1 as IntSize,
                    p2 as Constraints
                )
            }
            */
            // Kind 1 is left out (README): material3 Carousel's private keyline lambda (javap: private static); nothing builds kind 1.
            /*
            1 -> {
                val density = payload as Density
                return CarouselKt.oMgeOT3E0eAEcKzhC1(
                    density,
                    size,
                    p1 as Float,
                    p2 as Float
                )
            }
            */
            0, 1 -> return Unit
            else -> {
                val player = payload as RadioUiState
                composeWith(p1 as Composer, p2 as Int) {
                Crossfade(
                    targetState = if (player.isLoading) "loading"
                    else if (player.isPlaying) "playing" else "paused",
                    animationSpec = tween(180),
                    label = "transportIcon"
                ) { state ->
                    PlayPauseIcon(size).invoke(state, currentComposer, 0)
                }
                }
                return Unit
            }
        }
    }
}
