/*
 * Captures one MutableState and serves four different one-argument callbacks chosen by kind, each
 * forwarding the state together with the typed argument to a static helper. Kinds 0 and 1 both
 * take a TextFieldValue and reach two different helpers on the same class, so swapping them
 * changes behaviour without any type error.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class CodNrNHWmT2WiyyTOU implements Function1 {
    // Selects which call invoke() dispatches to.
    public final byte kind;
    public final MutableState stateHolder;

    public CodNrNHWmT2WiyyTOU(MutableState stateHolder, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 2 expects LayoutCoordinates and any byte other than 0 to 2 expects an Offset, and a
        // mismatched argument fails at the cast.
        switch (this.kind) {
            case 0:
                return TimePickerKt$TimeInputImpl$2$1.vjspxkHoffCjRmriWH(this.stateHolder, (TextFieldValue) value);
            case 1:
                return TimePickerKt$TimeInputImpl$2$1.fqgfJP0XvsUMBqsh4U(this.stateHolder, (TextFieldValue) value);
            case 2:
                return TooltipKt$TooltipBox$wrappedContent$1.fqgfJP0XvsUMBqsh4U(this.stateHolder, (LayoutCoordinates) value);
            default:
                return WideNavigationRailKt$Scrim$dismissModalRail$1$1.fqgfJP0XvsUMBqsh4U(this.stateHolder, (Offset) value);
        }
    }
}
