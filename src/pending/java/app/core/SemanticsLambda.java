package app.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * One type serves two semantics blocks. $$id chooses which one applies.
 */
public final class SemanticsLambda implements Transform {
   public final String $title;
   public final NodeFactory $action;
   public final byte $$id;

   public SemanticsLambda(String $title, NodeFactory $action, byte $captured) {
      this.$$id = $captured;
      this.$title = $title;
      this.$action = $action;
   }

   @Override
   public final Object invoke(Object input) {
      // 0 selects the bottom-sheet semantics. Any other value falls through to the drawer
      // semantics.
      switch (this.$$id) {
         case 0: {
            String title = this.$title;
            NodeFactory action = this.$action;
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return ModalBottomSheetKt.applySemantics(title, action, receiver);
         }
         default: {
            String title = this.$title;
            NodeFactory action = this.$action;
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            return NavigationDrawerKt.applySemantics(title, action, receiver);
         }
      }
   }
}
