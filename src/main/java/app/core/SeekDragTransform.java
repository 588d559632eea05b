/*
 * Turns a pointer position into a seek value: the x coordinate is divided by the pointer area's
 * width, clamped to 0..1 and scaled by maxValue, and the result goes to onFraction as a Long.
 * Example: x = 150 on a 300-wide area with maxValue 200000 gives 0.5, so 100000 is passed.
 */
package app.core;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekDragTransform implements Function1 {
    public final PointerInputScope scope;
    public final Function1 onFraction;
    public final long maxValue;

    public SeekDragTransform(PointerInputScope pointerInputScope, Function1 transform, long j) {
        this.scope = pointerInputScope;
        this.onFraction = transform;
        this.maxValue = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The high 32 bits of the packed Offset hold x as float bits, and the high 32 bits of the
        // size hold the width; an x left of the area clamps to 0, one past its right edge to 1.
        float coerceIn = RangesKt.coerceIn(Float.intBitsToFloat((int) (((Offset) value).getPackedValue() >> 32)) / ((int) (ComposeJavaCallsKt.pointerInputSize(this.scope) >> 32)), 0.0f, 1.0f);
        // The cast to long truncates, so 0.3333 of 1000 gives 333.
        Long valueOf = Long.valueOf((long) (coerceIn * this.maxValue));
        this.onFraction.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
