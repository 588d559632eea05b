/*
 * Adapts one stored object into a no-argument callback: invoke() picks one of six static calls by
 * the kind byte and returns whatever that call returns. Kinds 0 through 4 treat the target as a
 * TextFieldSelectionManager, and every other byte, negatives included, falls to the default branch
 * and treats it as a State.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ZVZCp1erxFFIMsqYzk implements Function0 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final Object target;

   public ZVZCp1erxFFIMsqYzk(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // The target is cast only when invoke() runs, so a target that is not of the type its kind
      // expects fails with a ClassCastException at call time rather than at construction.
      switch(this.kind) {
         case 0:
            return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.rhX8YioBegr6AUv9Lo((TextFieldSelectionManager)this.target);
         case 1:
            return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.jV5qxWqEW5qnH1MGXi((TextFieldSelectionManager)this.target);
         case 2:
            return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.PfSP7hRQTHFRgfwFv1((TextFieldSelectionManager)this.target);
         case 3:
            return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.dzSOdcapWE0AJFZtSH((TextFieldSelectionManager)this.target);
         case 4:
            return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.SBuWJ6hkhjgiyaRKjM((TextFieldSelectionManager)this.target);
         default:
            return SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1.rhX8YioBegr6AUv9Lo((State)this.target);
      }
   }
}
