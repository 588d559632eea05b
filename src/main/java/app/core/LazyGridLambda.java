package app.core;

import kotlin.jvm.internal.Ref;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class for four callbacks. The constructor used sets kind, and kind decides how
 * invoke casts the six shared fields and obj. Field names do not describe their role in every
 * kind.
 */
public final class LazyGridLambda implements Function1 {
    public final byte kind;
    public final int index;
    public final Object payload;
    public final Object holder;
    public final Object callback;
    public final Object action;
    public final Object flag;

    /**
     * Kind 2 reacts to a focus change on a grid cell for item, with obj as the FocusState.
     */
    public LazyGridLambda(int index, Function0 onFocused, Function1 onVodFocused, VodItem item,
            MutableState focusArea, MutableIntState focusedIndex) {
        this.kind = (byte) 2;
        this.index = index;
        this.callback = onFocused;
        this.action = onVodFocused;
        this.payload = item;
        this.holder = focusArea;
        this.flag = focusedIndex;
    }

    /**
     * Kind 0 passes its captured values and the prefetch result scope to the grid prefetch call.
     */
    public LazyGridLambda(ArrayList arrayList, Ref.IntRef intHolder, List list, Function1 transform, int lineIndex,
            LazyGridMeasureResult lazyGridMeasureResult) {
        this.kind = (byte) 0;
        this.callback = arrayList;
        this.holder = intHolder;
        this.payload = list;
        this.action = transform;
        this.index = lineIndex;
        this.flag = lazyGridMeasureResult;
    }

    /**
     * Kind 1 reacts to a selection change on a card, with obj as a Boolean.
     */
    public LazyGridLambda(GridCardRow row, int cardIndex, Function0 onSelected, MutableIntState selectedCard,
            MutableIntState selectedIndex, MutableState selectionMade) {
        this.kind = (byte) 1;
        this.callback = row;
        this.index = cardIndex;
        this.payload = onSelected;
        this.holder = selectedCard;
        this.action = selectedIndex;
        this.flag = selectionMade;
    }

    /**
     * Kind 3 passes its captured values and the placement scope to the rail layout call.
     */
    public LazyGridLambda(int index, MeasureScope measureScope, ValueHolder valueHolder, ArrayList list,
            Arrangement.Vertical verticalArrangement, State state) {
        this.kind = (byte) 3;
        this.index = index;
        this.payload = measureScope;
        this.holder = valueHolder;
        this.callback = list;
        this.action = verticalArrangement;
        this.flag = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object flag = this.flag;
        Object action = this.action;
        Object callback = this.callback;
        Object holder = this.holder;
        Object payload = this.payload;
        Unit unitValue = Unit.INSTANCE;
        int index = this.index;
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): private prefetch lambda of compose-foundation's LazyGridState (LazyGridState$prefetchScope$1, internal measure/prefetch state), no public member reaches it; nothing builds kind 0.
                /* return LazyGridState$prefetchScope$1.fqgfJP0XvsUMBqsh4U((List) callback, (IntHolder) holder, (List) payload, (Function1) action, index, (LazyGridMeasureResult) flag, (LazyLayoutPrefetchState.PrefetchResultScope) obj); */
                return unitValue;
            case 1:
                GridCardRow row = (GridCardRow) callback;
                Function0 onSelected = (Function0) payload;
                MutableIntState selectedCard = (MutableIntState) holder;
                MutableIntState selectedIndex = (MutableIntState) action;
                MutableState selectionMade = (MutableState) flag;
                // Only true records a selection; false returns with no change. The states are set
                // before onSelected runs, so it sees the new card, index and flag.
                if (((Boolean) obj).booleanValue()) {
                    selectedCard.setIntValue(row.cardRowIndex);
                    selectedIndex.setIntValue(index);
                    selectionMade.setValue(Boolean.TRUE);
                    onSelected.invoke();
                }
                return unitValue;
            case 2:
                Function0 onFocused = (Function0) callback;
                Function1 onVodFocused = (Function1) action;
                VodItem item = (VodItem) payload;
                MutableState focusArea = (MutableState) holder;
                MutableIntState focusedIndex = (MutableIntState) flag;
                FocusState focusState = (FocusState) obj;
                // A null focus state throws NullPointerException here.
                focusState.getClass();
                // Only gaining focus acts. Focus area and index are updated before both callbacks
                // run, so they read the new values.
                if (focusState.isFocused()) {
                    focusArea.setValue(VodFilterType.VOD_GRID);
                    focusedIndex.setIntValue(index);
                    onFocused.invoke();
                    onVodFocused.invoke(item.getVodId());
                }
                return unitValue;
            // Kind 3, and any unknown kind, ends up here.
            default:
                // Kind 3 is left out (README): private placement lambda of material3 WideNavigationRailLayout (WideNavigationRailKt$WideNavigationRailLayout$1$2), no public member reaches it; nothing builds kind 3.
                /* MeasureScope measureScope = (MeasureScope) payload;
                ValueHolder valueHolder = (ValueHolder) holder;
                List list = (List) callback;
                Arrangement.Vertical vertical = (Arrangement.Vertical) action;
                State state = (State) flag;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                return WideNavigationRailKt$WideNavigationRailLayout$1$2.fqgfJP0XvsUMBqsh4U(index, measureScope, valueHolder, list, vertical, state, layout); */
                return unitValue;
        }
    }
}
