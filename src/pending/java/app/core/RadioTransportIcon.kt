package app.core

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.material3.BottomSheetScaffoldKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.carousel.CarouselKt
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
            0 -> {
                val sheetState = payload as SheetState
                return BottomSheetScaffoldKt.dzSOdcapWE0AJFZtSH(
                    sheetState,
                    size,
                    p1 as IntSize,
                    p2 as Constraints
                )
            }
            1 -> {
                val density = payload as Density
                return CarouselKt.oMgeOT3E0eAEcKzhC1(
                    density,
                    size,
                    p1 as Float,
                    p2 as Float
                )
            }
            else -> {
                val player = payload as PlayerState2
                Crossfade(
                    targetState = if (player.isLoading) "loading"
                    else if (player.isPlaying) "playing" else "paused",
                    animationSpec = tween(180),
                    label = "transportIcon"
                ) { state ->
                    PlayPauseIcon(size)
                }
                return Unit
            }
        }
    }
}
