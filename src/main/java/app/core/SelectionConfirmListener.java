/*
 * On a true argument, stores its index as the selected item, sets two boolean states to false,
 * then runs the confirm action. On false it returns without touching any state.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SelectionConfirmListener implements Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final MutableState dropdownExpanded;
    public final MutableIntState selectedIndex;
    public final MutableState menuVisible;

    /**
     * The argument order differs from the field order: the third argument becomes selectedIndex,
     * the fourth menuVisible and the fifth dropdownExpanded.
     */
    public SelectionConfirmListener(int i, kotlin.jvm.functions.Function0 nodeFactory, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2) {
        this.index = i;
        this.onConfirm = nodeFactory;
        this.selectedIndex = mutableIntState;
        this.menuVisible = mutableState;
        this.dropdownExpanded = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unchecked cast throws ClassCastException for a non-Boolean argument and
        // NullPointerException for null.
        if (!((Boolean) obj).booleanValue()) {
            return kotlin.Unit.INSTANCE;
        }
        this.selectedIndex.setIntValue(this.index);
        Boolean bool = Boolean.FALSE;
        this.menuVisible.setValue(bool);
        this.dropdownExpanded.setValue(bool);
        // The confirm action runs last, so it already sees the new index and both states set to
        // false.
        this.onConfirm.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
