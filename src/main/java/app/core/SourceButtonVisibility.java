/*
 * Single-argument callback whose kind byte picks how a captured visible flag is applied. Kind 0
 * shows or hides the source selector button inside a PlayerView, and any other kind sets the
 * selected semantics property on the receiver.
 */
package app.core;

import android.widget.ImageButton;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.PlayerView;

import cv.tvplus.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceButtonVisibility implements Function1 {
   public final byte kind;
   public final boolean visible;

   public SourceButtonVisibility(byte kind, boolean visible) {
      this.kind = kind;
      this.visible = visible;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      boolean visible = this.visible;

      switch(kind) {
      case 0:
         PlayerView view = (PlayerView)arg;
         ImageButton btn = view.findViewById(R.id.btn_source_selector);
         // If the player layout has no such button, nothing changes.
         if (btn != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
            btn.setVisibility(visible ? 0 : 8);
         }

         return Unit.INSTANCE;
      default:
         // TimePicker ToggleItem's private semantics lambda (javap -c): selected = visible.
         SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver)arg, visible);
         return Unit.INSTANCE;
      }
   }
}
