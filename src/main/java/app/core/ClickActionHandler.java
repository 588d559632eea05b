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
            this.screen.loadStations();
            break;
         default:
            // Mode 1 (the Favourites row) is left out (README): its body sends an SttRequest through
            // RadioScreen.getEventSink() for RadioScreen.currentItem, and none of the three is declared anywhere.
            /*
            this.screen.getEventSink()
               .send(new SttRequest(Objects.requireNonNull(this.screen.currentItem)));
            */
            break;
      }
   }
}
