package app.core

// Imports of the left-out kinds (README): internal or unreachable library classes.
// import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
// import androidx.compose.foundation.text.BasicTextFieldKt
// import androidx.compose.foundation.text.TextFieldSizeKt
// import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
// import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
// import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
// import androidx.compose.material3.AppBarKt
// import androidx.compose.material3.BadgeKt
// import androidx.compose.material3.ClockFaceSizeModifier
// import androidx.compose.material3.DragHandleKt
// import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
// import androidx.compose.material3.TooltipKt
// import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.ApproachLayoutModifierNode
import androidx.compose.ui.layout.Placeable
// import androidx.compose.ui.layout.RootMeasurePolicy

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
            // Kind 0 is left out (README): AppBarKt.BKidiz6cu0gBkBiTi5 is an R8-merged private library placement lambda no public member reaches; nothing builds kind 0.
            /* 0 -> AppBarKt.BKidiz6cu0gBkBiTi5(placeable, scope) */
            // Kind 1 is left out (README): ApproachLayoutModifierNode.fqgfJP0XvsUMBqsh4U is an R8-merged private library placement lambda no public member reaches; nothing builds kind 1.
            /* 1 -> ApproachLayoutModifierNode.fqgfJP0XvsUMBqsh4U(placeable, scope) */
            // Kind 2 is left out (README): BadgeKt.BKlRxusYMqJ3AAGzuF is an R8-merged private library placement lambda no public member reaches; nothing builds kind 2.
            /* 2 -> BadgeKt.BKlRxusYMqJ3AAGzuF(placeable, scope) */
            // Kind 3 is left out (README): BasicTextFieldKt.hhKXxaRz1D3aYZPBdW is an R8-merged private library placement lambda no public member reaches; nothing builds kind 3.
            /* 3 -> BasicTextFieldKt.hhKXxaRz1D3aYZPBdW(placeable, scope) */
            // Kind 4 is left out (README): ClockFaceSizeModifier.fqgfJP0XvsUMBqsh4U is an R8-merged private library placement lambda no public member reaches; nothing builds kind 4.
            /* 4 -> ClockFaceSizeModifier.fqgfJP0XvsUMBqsh4U(placeable, scope) */
            // Kind 5 is left out (README): DragHandleKt.EygNpP5QQLZqvsQ7ZA is an R8-merged private library placement lambda no public member reaches; nothing builds kind 5.
            /* 5 -> DragHandleKt.EygNpP5QQLZqvsQ7ZA(placeable, scope) */
            // Kind 6 is left out (README): ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.PfSP7hRQTHFRgfwFv1 is an R8-merged private library placement lambda no public member reaches; nothing builds kind 6.
            /* 6 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.PfSP7hRQTHFRgfwFv1(placeable, scope) */
            // Mode 7 uses no helper and places the placeable at the origin (0, 0) in the scope's
            // coordinates.
            7 -> with(scope) { placeable.place(0, 0) }
            // Kind 8 is left out (README): LazyLayoutBeyondBoundsProviderModifierNode.rhX8YioBegr6AUv9Lo is an R8-merged private library placement lambda no public member reaches; nothing builds kind 8.
            /* 8 -> LazyLayoutBeyondBoundsProviderModifierNode.rhX8YioBegr6AUv9Lo(placeable, scope) */
            // Kind 9 is left out (README): RootMeasurePolicy.rhX8YioBegr6AUv9Lo is an R8-merged private library placement lambda no public member reaches; nothing builds kind 9.
            /* 9 -> RootMeasurePolicy.rhX8YioBegr6AUv9Lo(placeable, scope) */
            // Kind 10 is left out (README): SliderDefaults.EmezeNwbUisRTlu3aX is an R8-merged private library placement lambda no public member reaches; nothing builds kind 10.
            /* 10 -> SliderDefaults.EmezeNwbUisRTlu3aX(placeable, scope) */
            // Kind 11 is left out (README): SliderDefaults.hXY4itPke1QVrbAcw8 is an R8-merged private library placement lambda no public member reaches; nothing builds kind 11.
            /* 11 -> SliderDefaults.hXY4itPke1QVrbAcw8(placeable, scope) */
            // Kind 12 is left out (README): TextAnnotatedStringNode.EygNpP5QQLZqvsQ7ZA is an R8-merged private library placement lambda no public member reaches; nothing builds kind 12.
            /* 12 -> TextAnnotatedStringNode.EygNpP5QQLZqvsQ7ZA(placeable, scope) */
            // Kind 13 is left out (README): TextFieldImplKt.rhX8YioBegr6AUv9Lo is an R8-merged private library placement lambda no public member reaches; nothing builds kind 13.
            /* 13 -> TextFieldImplKt.rhX8YioBegr6AUv9Lo(placeable, scope) */
            // Kind 14 is left out (README): TextFieldSizeKt.EygNpP5QQLZqvsQ7ZA is an R8-merged private library placement lambda no public member reaches; nothing builds kind 14.
            /* 14 -> TextFieldSizeKt.EygNpP5QQLZqvsQ7ZA(placeable, scope) */
            // Kind 15 is left out (README): TextFieldTextLayoutModifierNode.rhX8YioBegr6AUv9Lo is an R8-merged private library placement lambda no public member reaches; nothing builds kind 15.
            /* 15 -> TextFieldTextLayoutModifierNode.rhX8YioBegr6AUv9Lo(placeable, scope) */
            // Kind 16 is left out (README): TextStringSimpleNode.BKlRxusYMqJ3AAGzuF is an R8-merged private library placement lambda no public member reaches; nothing builds kind 16.
            /* 16 -> TextStringSimpleNode.BKlRxusYMqJ3AAGzuF(placeable, scope) */
            // The else kind is left out (README): TooltipKt.BKlRxusYMqJ3AAGzuF is an R8-merged private library placement lambda no public member reaches; nothing builds the else kind.
            /* else -> TooltipKt.BKlRxusYMqJ3AAGzuF(placeable, scope) */
        }
    }
}
