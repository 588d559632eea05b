/*
 * Packs three one-argument callbacks into one Function1 class holding two captured objects. The
 * byte type decides how both captured objects are cast and what the argument must be: type 0
 * expects a MutableState and a Function1 and is called with an Offset; type 1 expects a List and a
 * LinksTextMeasurePolicy; every other type expects two Lists. Types other than 0 are called with a
 * Placeable.PlacementScope. Captured values that do not match the type throw ClassCastException
 * only when invoke runs.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; type selects which body runs.
public final class TextFunctionDispatcher implements Function1 {

    public final byte type;
    public final Object capturedValue;
    public final Object secondCapturedValue;

    public TextFunctionDispatcher(Object first, Object second, byte type) {
        this.type = type;
        this.capturedValue = first;
        this.secondCapturedValue = second;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0: {
                MutableState lastOffset$delegate = (MutableState) this.capturedValue;
                Function1 onLongClick = (Function1) this.secondCapturedValue;
                Offset offset = (Offset) arg;
                return ClickableTextKt$ClickableText$pressIndicator$1$1.invoke$lambda$0(lastOffset$delegate, onLongClick, offset);
            }
            case 1: {
                List placeables = (List) this.capturedValue;
                LinksTextMeasurePolicy this$0 = (LinksTextMeasurePolicy) this.secondCapturedValue;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                return LinksTextMeasurePolicy.measure_3p2s80s$lambda$0(placeables, this$0, $this$layout);
            }
            // Both captured values are Lists here, so swapping them at construction would not fail
            // a cast; the first is always passed as placeables and the second as xCoords.
            default:
                List placeables = (List) this.capturedValue;
                List xCoords = (List) this.secondCapturedValue;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                return TextMeasurePolicy.measure_3p2s80s$lambda$3(placeables, xCoords, $this$layout);
        }
    }
}
