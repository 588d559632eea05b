package app.core

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.ApproachLayoutModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RootMeasurePolicy

// Places [placeable] with the placement routine selected by [mode].
class PlacementBlock(
    private val placeable: Placeable,
    private val mode: Byte
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Both the placeable and the placement scope are handed to the selected routine unchanged.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // Modes 0 to 16 each select a routine. Every other value, including negative bytes from
        // toInt, goes to the TooltipKt routine in the else branch.
        when (mode.toInt()) {
            0 -> AppBarKt.BKidiz6cu0gBkBiTi5(placeable, scope)
            1 -> ApproachLayoutModifierNode.fqgfJP0XvsUMBqsh4U(placeable, scope)
            2 -> BadgeKt.BKlRxusYMqJ3AAGzuF(placeable, scope)
            3 -> BasicTextFieldKt.hhKXxaRz1D3aYZPBdW(placeable, scope)
            4 -> ClockFaceSizeModifier.fqgfJP0XvsUMBqsh4U(placeable, scope)
            5 -> DragHandleKt.EygNpP5QQLZqvsQ7ZA(placeable, scope)
            6 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.PfSP7hRQTHFRgfwFv1(placeable, scope)
            // Mode 7 uses no helper and places the placeable at the origin (0, 0) in the scope's
            // coordinates.
            7 -> with(scope) { placeable.place(0, 0) }
            8 -> LazyLayoutBeyondBoundsProviderModifierNode.rhX8YioBegr6AUv9Lo(placeable, scope)
            9 -> RootMeasurePolicy.rhX8YioBegr6AUv9Lo(placeable, scope)
            10 -> SliderDefaults.EmezeNwbUisRTlu3aX(placeable, scope)
            11 -> SliderDefaults.hXY4itPke1QVrbAcw8(placeable, scope)
            12 -> TextAnnotatedStringNode.EygNpP5QQLZqvsQ7ZA(placeable, scope)
            13 -> TextFieldImplKt.rhX8YioBegr6AUv9Lo(placeable, scope)
            14 -> TextFieldSizeKt.EygNpP5QQLZqvsQ7ZA(placeable, scope)
            15 -> TextFieldTextLayoutModifierNode.rhX8YioBegr6AUv9Lo(placeable, scope)
            16 -> TextStringSimpleNode.BKlRxusYMqJ3AAGzuF(placeable, scope)
            else -> TooltipKt.BKlRxusYMqJ3AAGzuF(placeable, scope)
        }
    }
}
