/*
 * Builds the car-host sign-in screen. Hosts below Car App API level 2 get a message template with
 * only a back action. Newer hosts get a sign-in template with a username input, a next action and
 * a phone action. The username and errorMessage fields carry state across template rebuilds.
 * validateUsername trims the username and then does one of two things: it records an error and
 * calls invalidate so onGetTemplate runs again, or it clears the error and pushes a CategoryScreen
 * with the trimmed name.
 */
package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Template;
import androidx.car.app.model.signin.InputSignInMethod;
import androidx.car.app.model.signin.SignInTemplate;

import cv.tvplus.R;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class SignInScreen extends Screen {

    /**
     * Starts empty and is given to the input as its default value on each build, so a rebuild
     * shows the latest stored name.
     */
    public String username = "";
    /**
     * Null means no error. A non-null value is attached to the input on the next template build.
     */
    public String errorMessage;

    public SignInScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public final Template onGetTemplate() {
        CarContext ctx = getCarContext();
        // getCarAppApiLevel throws while the host has not reported its API level yet.
        int apiLevel = ctx.getCarAppApiLevel();
        // SignInTemplate needs Car App API level 2, so older hosts get a plain message instead of
        // the input form.
        if (apiLevel < 2) {
            MessageTemplate.Builder builder = new MessageTemplate.Builder(ctx.getString(R.string.auto_signin_unsupported_host));
            String title = ctx.getString(R.string.auto_signin_title);
            Objects.requireNonNull(title);
            builder.setTitle(title);
            Action back = Action.BACK;
            Objects.requireNonNull(back);
            builder.setHeaderAction(back);
            return builder.build();
        }
        UsernameWatcher watcher = new UsernameWatcher(this, (byte) 1);
        InputSignInMethod.Builder inputBuilder = new InputSignInMethod.Builder(watcher);
        String placeholder = ctx.getString(R.string.auto_signin_hint_username);
        Objects.requireNonNull(placeholder);
        inputBuilder.setHint(placeholder);
        String title = this.username;
        Objects.requireNonNull(title);
        inputBuilder.setDefaultValue(title);
        inputBuilder.setShowKeyboardByDefault(true);
        String error = this.errorMessage;
        if (error != null) {
            inputBuilder.setErrorMessage(error);
        }
        InputSignInMethod signInMethod = inputBuilder.build();
        SignInTemplate.Builder signInBuilder = new SignInTemplate.Builder(signInMethod);
        String signTitle = ctx.getString(R.string.auto_signin_title);
        Objects.requireNonNull(signTitle);
        signInBuilder.setTitle(signTitle);
        String instructions = ctx.getString(R.string.auto_signin_instructions_username);
        Objects.requireNonNull(instructions);
        signInBuilder.setInstructions(instructions);
        Action back = Action.BACK;
        Objects.requireNonNull(back);
        signInBuilder.setHeaderAction(back);
        Action.Builder nextBuilder = new Action.Builder();
        nextBuilder.setTitle(ctx.getString(R.string.auto_signin_next));
        // ParkedOnlyOnClickListener has the host run the wrapped listener only while the car is
        // parked.
        nextBuilder.setOnClickListener(ParkedOnlyOnClickListener.create(new AutoSignInClickListener(this, (byte) 0)));
        signInBuilder.addAction(nextBuilder.build());
        Action.Builder phoneBuilder = new Action.Builder();
        phoneBuilder.setTitle(ctx.getString(R.string.auto_signin_use_phone));
        phoneBuilder.setOnClickListener(ParkedOnlyOnClickListener.create(new AutoSignInClickListener(this, (byte) 1)));
        signInBuilder.addAction(phoneBuilder.build());
        String additionalText = ctx.getString(R.string.auto_signin_additional_text);
        Objects.requireNonNull(additionalText);
        signInBuilder.setAdditionalText(additionalText);
        return signInBuilder.build();
    }

    /**
     * Trims before checking. "  bob " is stored as "bob" and goes on to the next screen. "   "
     * becomes empty and sets the empty-username error.
     */
    public final void validateUsername() {
        CharSequence trimmed = StringsKt.trim(this.username);
        this.username = trimmed.toString();
        CarContext ctx = getCarContext();
        if (trimmed.length() == 0) {
            this.errorMessage = ctx.getString(R.string.auto_signin_error_username_empty);
            // invalidate makes the host call onGetTemplate again, which places the new
            // errorMessage on the input.
            invalidate();
            return;
        }
        // Cleared before the push so that coming back to this screen rebuilds it without the
        // earlier error.
        this.errorMessage = null;
        getScreenManager().push(new CategoryScreen(Objects.requireNonNull(ctx), this.username));
    }
}
