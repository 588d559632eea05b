package app.core;

import java.util.Objects;

import androidx.car.app.CarContext;
import cv.tvplus.R;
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
      // Mode 0 is the error message's Retry; any other mode is the Favourites row.
      switch (this.mode) {
         case 0:
            this.screen.loadStations();
            break;
         default:
            // Mode 1 (the Favourites row) opens the favourite stations as a station list.
            CarContext carContext = this.screen.getCarContext();
            this.screen.getScreenManager().push(new RadioStationScreen(Objects.requireNonNull(carContext),
                  RadioStationScreen.FAVOURITES, carContext.getString(R.string.auto_radio_favourites), null));
            break;
      }
   }
}
