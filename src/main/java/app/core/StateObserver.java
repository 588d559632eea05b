package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 takes an Integer and other modes a SelectionKey. Both report the current focus, then
 * confirm the selection.
 */
public final class StateObserver implements Function1 {
   public final Function2 onRequestFocus;
   public final Function1 onConfirmSelection;
   public final MutableState state;
   public final byte mode;

   public StateObserver(Function2 onRequestFocus, Function1 onConfirmSelection, MutableState state, byte mode) {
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
            return Unit.INSTANCE;
         }
         default: {
            // Kind 1 is left out (README): SelectionKey is declared nowhere and the body only casts to it; nothing builds kind 1 (nothing builds StateObserver at all).
            /*
            SelectionKey key = (SelectionKey) p1;
            key.getClass();
            this.onRequestFocus.invoke(((FocusItem) this.state.getValue()).section.name(), ((FocusItem)this.state.getValue()).index);
            this.onConfirmSelection.invoke(key);
            return Unit.INSTANCE;
            */
            return Unit.INSTANCE;
         }
      }
   }
}
