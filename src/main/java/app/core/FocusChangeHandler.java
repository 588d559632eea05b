package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Focus callbacks picked by kind. Kinds 0 to 2 are the home rows' "Show more" cards: they take
 * the card's Boolean focus flag and a FocusItem state. Kinds 4 to 8 are the VOD category screen's
 * filter rows and grid: they take a FocusState and a FocusState2 state. Only gaining focus writes
 * the state; losing it leaves the state unchanged.
 */
public final class FocusChangeHandler implements Function1 {
    public final byte kind;
    public final int index;
    public final Function0 onSelected;
    public final MutableState state;

    public FocusChangeHandler(Function0 onSelected, MutableState state, byte kind) {
        this.kind = kind;
        this.index = 0;
        this.onSelected = onSelected;
        this.state = state;
    }

    public FocusChangeHandler(int index, MutableState state, byte kind) {
        this.kind = kind;
        this.index = index;
        this.onSelected = null;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // state is written before onSelected runs, so the callback sees the new item.
                if (((Boolean) obj).booleanValue()) {
                    state.setValue(new FocusItem(ContentType2.VOD_ITEMS, 0, true, false, false, false, false));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    state.setValue(new FocusItem(ContentType2.LIVE_EVENTS, 0, true, false, false, false, false));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    state.setValue(new FocusItem(ContentType2.RADIO_ITEMS, 0, true, false, false, false, false));
                    onSelected.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (((FocusState) obj).isFocused()) {
                    state.setValue(new FocusState2(NavItem.LANG_FILTER, index));
                }
                return Unit.INSTANCE;
            case 5:
                if (((FocusState) obj).isFocused()) {
                    state.setValue(new FocusState2(NavItem.YEAR_FILTER, index));
                }
                return Unit.INSTANCE;
            case 6:
                if (((FocusState) obj).isFocused()) {
                    state.setValue(new FocusState2(NavItem.VOD_GRID, index));
                }
                return Unit.INSTANCE;
            case 7:
                if (((FocusState) obj).isFocused()) {
                    state.setValue(new FocusState2(NavItem.SUB_CATEGORIES, index));
                }
                return Unit.INSTANCE;
            case 8:
                if (((FocusState) obj).isFocused()) {
                    state.setValue(new FocusState2(NavItem.AREA_FILTER, index));
                }
                return Unit.INSTANCE;
            default:
                return MissingCaseBodyKt.missingCaseBody(kind);
        }
    }
}
