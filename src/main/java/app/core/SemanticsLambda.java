/*
 * Compose semantics block that gives the receiver the captured title as its content description
 * and a click action that runs the captured Function0. The byte id selects the variant: 0 also
 * sets traversal index 1.0f, and any other value leaves the index unset. Both branches return
 * Unit.
 */
package app.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
   public final String $title;
   public final kotlin.jvm.functions.Function0 $action;
   public final byte $$id;

   public SemanticsLambda(String $title, kotlin.jvm.functions.Function0 $action, byte $captured) {
      this.$$id = $captured;
      this.$title = $title;
      this.$action = $action;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.$$id) {
         case 0: {
            String title = this.$title;
            kotlin.jvm.functions.Function0 action = this.$action;
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            // Traversal index 1.0f places this node after siblings left at the default 0 when
            // accessibility services order nodes.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalIndex(receiver, 1.0f);
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, title);
            // The click handler returns true to report the action as handled, and no label is
            // passed.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, () -> { action.invoke(); return true; });
            return kotlin.Unit.INSTANCE;
         }
         default: {
            String title = this.$title;
            kotlin.jvm.functions.Function0 action = this.$action;
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, title);
            androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, () -> { action.invoke(); return true; });
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
