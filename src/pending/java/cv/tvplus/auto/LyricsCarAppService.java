package cv.tvplus.auto;

import android.content.Context;

import androidx.car.app.CarAppService;

import java.util.HashMap;

import app.core.CarAppSession;
import app.core.CarHostValidator;
import app.core.AudioFormatBuilder;
import app.core.BaseScreen;

public final class LyricsCarAppService extends CarAppService {
    
    @Override // androidx.car.app.CarAppService
    public final CarHostValidator createHostValidator() {
        // Debuggable builds accept any host
        if ((getApplicationInfo().flags & 2) != 0) {
            CarHostValidator allowAll = CarHostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
            return allowAll;
        }
        // Release builds check the connecting host against the package manager and the builder's
        // validators.
        AudioFormatBuilder builder = new AudioFormatBuilder(getApplicationContext(), (byte) 28);
        builder.populate();
        return new CarHostValidator(((Context) builder.context).getPackageManager(), (HashMap) builder.validators, false);
    }

    @Override // androidx.car.app.CarAppService
    public final BaseScreen onCreateSession() {
        // Session kind 1. CvtvCarAppService passes 0, so the two services open different sessions.
        return new CarAppSession((byte) 1);
    }

}
