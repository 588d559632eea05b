package app.core;

import androidx.car.app.model.InputCallback;

/**
 * Input callback of the car sign-in screen: the typed text becomes the screen's username, and
 * submitting it validates the username (the same as the "next" action).
 */
public final class UsernameWatcher implements InputCallback {
    public final byte kind;
    public final SignInScreen screen;

    public UsernameWatcher(SignInScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onInputTextChanged(String text) {
        this.screen.username = text;
    }

    @Override
    public final void onInputSubmitted(String text) {
        this.screen.username = text;
        this.screen.validateUsername();
    }
}
