/*
 * Ends a slider drag. The fraction held in the shared MutableState is turned into a long position
 * over valueRange and handed to onValueChange. The state is then reset to null, and
 * onDraggingChanged is told that dragging stopped.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderSeekAction implements Function0 {
    public final MutableState sliderValue;
    public final Function1 onValueChange;
    public final long valueRange;
    public final Function1 onDraggingChanged;

    public SliderSeekAction(long valueRange, MutableState sliderValue, Function1 onDraggingChanged, Function1 onValueChange) {
        this.valueRange = valueRange;
        this.sliderValue = sliderValue;
        this.onDraggingChanged = onDraggingChanged;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke() {
        List list = LiveTVPlayerKt.playbackSpeeds;
        // Report the dragged fraction scaled to the full range, then clear the drag state.
        Float fl = (Float) sliderValue.getValue();
        // A null state means no drag value was recorded. Nothing is reported, but the reset and
        // the dragging-false call below still run.
        if (fl != null) {
            // The long is widened to float before the multiply and truncated toward zero, e.g.
            // 0.25f with valueRange 600000 gives 150000.
            this.onValueChange.invoke(Long.valueOf((long) (fl.floatValue() * this.valueRange)));
        }
        // Must follow the read above; clearing first would always report nothing.
        this.sliderValue.setValue(null);
        this.onDraggingChanged.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
