package app.core;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class SeekDragTransform implements Transform {
    public final PointerInputScope scope;
    public final Transform onFraction;
    public final long maxValue;

    public SeekDragTransform(PointerInputScope pointerInputScope, Transform transform, long j) {
        this.scope = pointerInputScope;
        this.onFraction = transform;
        this.maxValue = j;
    }

    @Override // app.core.Transform
    public final Object invoke(Object value) {
        float coerceIn = MathUtils.coerceIn(Float.intBitsToFloat((int) (((Offset) value).unbox_impl() >> 32)) / ((int) (this.scope.getSize_YbymL2g() >> 32)), 0.0f, 1.0f);
        Long valueOf = Long.valueOf((long) (coerceIn * this.maxValue));
        this.onFraction.invoke(valueOf);
        return UnitValue.INSTANCE;
    }
}
