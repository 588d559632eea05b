package app.core;

import androidx.compose.runtime.MutableState;

/**
 * Mode 0 takes an Integer and other modes a SelectionKey. Both report the current focus, then
 * confirm the selection.
 */
public final class StateObserver implements Transform {
   public final BinaryFunction onRequestFocus;
   public final Transform onConfirmSelection;
   public final MutableState state;
   public final byte mode;

   public StateObserver(BinaryFunction onRequestFocus, Transform onConfirmSelection, MutableState state, byte mode) {
      this.mode = mode;
      this.onRequestFocus = onRequestFocus;
      this.onConfirmSelection = onConfirmSelection;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.mode) {
         case 0: {
            Integer it = (Integer)p1;
            // A null argument throws here before either callback runs.
            it.getClass();
            // The focus is read from state at call time. It is reported before the selection is
            // confirmed.
            this.onRequestFocus.invoke(((FocusItem) this.state.getValue()).section.name(), ((FocusItem)this.state.getValue()).index);
            this.onConfirmSelection.invoke(it);
            return UnitValue.INSTANCE;
         }
         default: {
            SelectionKey key = (SelectionKey) p1;
            key.getClass();
            this.onRequestFocus.invoke(((FocusItem) this.state.getValue()).section.name(), ((FocusItem)this.state.getValue()).index);
            this.onConfirmSelection.invoke(key);
            return UnitValue.INSTANCE;
         }
      }
   }
}
