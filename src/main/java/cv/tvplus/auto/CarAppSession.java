package cv.tvplus.auto;

import android.content.Intent;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.Session;

import app.core.AutoLyricsScreen;
import app.core.MediaBrowseScreen;

/**
 * Car App session of both car services. Kind 0 (CvtvCarAppService) opens the home browse screen,
 * kind 1 (LyricsCarAppService) opens the synced-lyrics screen.
 */
public final class CarAppSession extends Session {
    public final byte kind;

    public CarAppSession(byte kind) {
        this.kind = kind;
    }

    @Override // androidx.car.app.Session
    public final Screen onCreateScreen(Intent intent) {
        CarContext carContext = getCarContext();
        switch (this.kind) {
            case 1:
                return new AutoLyricsScreen(carContext);
            default:
                // Screen type 0 is the home screen.
                return new MediaBrowseScreen(carContext, (byte) 0);
        }
    }
}
