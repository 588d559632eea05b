/*
 * Handles a click on a car sign-in screen in one of two ways, chosen by the kind byte. Kind 0 asks
 * the screen to validate the username. Any other kind shows a long toast whose text is a string
 * resource read through the screen's car context.
 */
package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import cv.tvplus.R;
import androidx.car.app.model.OnClickListener;

public final class AutoSignInClickListener implements OnClickListener {
    public final byte kind;
    public final SignInScreen screen;

    public AutoSignInClickListener(SignInScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        byte kind = this.kind;
        SignInScreen signInScreen = this.screen;
        // Only kind 0 validates; every other value, negatives included, falls through to the toast
        // branch.
        switch (kind) {
            case 0:
                signInScreen.validateUsername();
                return;
            default:
                CarContext carContext = signInScreen.getCarContext();
                CarToast.makeText(carContext, carContext.getString(R.string.auto_signin_use_phone_toast), CarToast.LENGTH_LONG).show();
                return;
        }
    }
}
