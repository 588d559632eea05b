/*
 * A Boolean callback for a selectable option. When it gets true, it writes index into both
 * indexState and selectedIndexState and may run callback; when it gets false, it does nothing.
 * Kind 0 runs callback only while expandedState holds false. Every other kind first sets
 * expandedState to false and then always runs callback.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ToggleSelectionAction implements kotlin.jvm.functions.Function1 {
    public final byte kind;
    public final MutableIntState selectedIndexState;
    public final MutableState expandedState;
    public final int index;
    public final kotlin.jvm.functions.Function0 callback;
    public final MutableIntState indexState;

    public ToggleSelectionAction(int index1, kotlin.jvm.functions.Function0 callback1, MutableIntState indexState1, MutableIntState selectedIndexState1,
        MutableState expandedState1, byte kind1) {
        this.kind = kind1;
        this.index = index1;
        this.callback = callback1;
        this.indexState = indexState1;
        this.selectedIndexState = selectedIndexState1;
        this.expandedState = expandedState1;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState expandedState = this.expandedState;
        MutableIntState selectedIndexState = this.selectedIndexState;
        MutableIntState indexState = this.indexState;
        kotlin.jvm.functions.Function0 callback = this.callback;
        int index = this.index;
        // A value that is not a Boolean throws here, because the cast and unboxing happen before
        // the kind switch.
        boolean checked = (Boolean)value;
        switch (kind) {
         case 0:
            if (checked) {
               indexState.setIntValue(index);
               selectedIndexState.setIntValue(index);
               // Example: if expandedState holds true, both indices still change but callback is
               // skipped.
               if (!(Boolean)expandedState.getValue()) {
                  callback.invoke();
               }
            }
            break;
         default:
            if (checked) {
               indexState.setIntValue(index);
               selectedIndexState.setIntValue(index);
               // Collapsing first means callback already sees expandedState as false.
               expandedState.setValue(false);
               callback.invoke();
            }
        }

        // Every path returns Unit, including an unchecked value.
        return unit;
    }
}
