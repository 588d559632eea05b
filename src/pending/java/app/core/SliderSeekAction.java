package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * Runs when a slider drag ends: it reports the final position once, then resets the drag state so
 * the next drag starts clean.
 */
public final class SliderSeekAction implements NodeFactory {
    public final MutableState sliderValue;
    public final Transform onValueChange;
    public final long valueRange;
    public final Transform onDraggingChanged;

    public SliderSeekAction(long valueRange, MutableState sliderValue, Transform onDraggingChanged, Transform onValueChange) {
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
        // A null value means no drag position was recorded, so nothing is reported, but the state
        // is still cleared. Example: 0.5 × 120000 = 60000. The cast truncates toward zero.
        if (fl != null) {
            this.onValueChange.invoke(Long.valueOf((long) (fl.floatValue() * this.valueRange)));
        }
        this.sliderValue.setValue(null);
        this.onDraggingChanged.invoke(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
