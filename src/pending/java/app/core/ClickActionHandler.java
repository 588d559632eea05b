package app.core;

import java.util.Objects;
import androidx.car.app.model.OnClickListener;

public final class ClickActionHandler implements OnClickListener {
   public final byte mode;
   public final RadioScreen screen;

   public ClickActionHandler(RadioScreen screen, byte mode) {
      this.mode = mode;
      this.screen = screen;
   }

   @Override
   public final void onClick() {
      // Only mode 0 runs the primary action. Any other mode sends an SttRequest, which throws if
      // currentItem is null.
      switch (this.mode) {
         case 0:
            this.screen.onPrimaryAction();
            break;
         default:
            this.screen.getEventSink()
               .send(new SttRequest(Objects.requireNonNull(this.screen.currentItem)));
      }
   }
}
