package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The argument type depends on kind: FocusState for 1, 4, 5 and 6, Boolean for 0, 2, 3 and any
 * other value. Passing the other type throws ClassCastException.
 */
public final class FocusSelectionHandler implements Function1 {
    // Selects which of the focus or visibility callbacks below this instance serves
    public final byte kind;
    public final int position;
    public final Function0 onSelected;
    public final MutableState selection;

    public FocusSelectionHandler(int position, Function0 onSelected, MutableState selection, byte kind) {
        this.kind = kind;
        this.position = position;
        this.onSelected = onSelected;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only gaining focus or visibility writes a new FocusItem; losing it leaves selection
        // unchanged.
        switch (kind) {
            case 4:
                if (((FocusState) obj).isFocused()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    // selection is written before onSelected runs, so the callback sees the new
                    // item.
                    selection.setValue(new FocusItem(ContentType2.VOD_ITEMS, position, 92));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.LIVE_EVENTS, position, 108));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (((FocusState) obj).isFocused()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.RADIO_ITEMS, position, 60));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                // hasFocus is also true when a child holds focus, unlike the isFocused checks in
                // the other FocusState cases.
                if (((FocusState) obj).getHasFocus()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.VOD_ITEMS, position, 124));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.TV_CHANNELS, position, 124));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.LIVE_EVENTS, position, 124));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((FocusState) obj).isFocused()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.LIVE_EVENTS, position, 116));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            // Covers kind 7 and every other value not listed above.
            default:
                if (((Boolean) obj).booleanValue()) {
                    // float baseSize = LayoutDimens.BASE_SIZE; (unused read of a value declared nowhere; kept as a comment)
                    selection.setValue(new FocusItem(ContentType2.RADIO_ITEMS, position, 124));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
