package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.center

// Java can't reach material3's private TimePickerKt.ClockText onGloballyPositioned lambda
// (ClockText$lambda$77$lambda$76) nor the value-class members it uses: this is its body with the
// public API (javap -c material3 1.4.0).
fun clockTextPositioned(
    parentCenter: MutableState<IntOffset>,
    bounds: MutableState<Rect>,
    center: MutableState<Offset>,
    coordinates: LayoutCoordinates,
): Unit {
    parentCenter.value = coordinates.parentCoordinates?.size?.center ?: IntOffset.Zero
    bounds.value = coordinates.boundsInParent()
    center.value = bounds.value.center
}
