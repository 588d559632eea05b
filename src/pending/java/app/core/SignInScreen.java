package app.core;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Template;
import androidx.car.app.model.signin.InputSignInMethod;
import androidx.car.app.model.signin.SignInTemplate;

import cv.tvplus.R;

import java.util.Collections;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class SignInScreen extends CarAppScreenBase {

    public String username;
    public String errorMessage;

    public SignInScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public final Template createTemplate() {
        CarContext ctx = this.carContext;
        int apiLevel = ctx.ZVZCp1erxFFIMsqYzk;
        // 0 means the host has not reported its API level yet
        if (apiLevel == 0) {
            CoroutineErrors.reportError("Car App API level hasn't been established yet");
            return null;
        }
        if (apiLevel < 2) {
            MessageTemplateBuilder builder = new MessageTemplateBuilder(ctx.getString(R.string.auto_signin_unsupported_host));
            String title = ctx.getString(R.string.auto_signin_title);
            Objects.requireNonNull(title);
            CarText titleText = builder.title = CarText.create(title);
            CarTextTracker.forTitle.trackCarText(titleText);
            Action back = Action.BACK;
            ChangeRegistry collector = ChangeRegistry.collector;
            Objects.requireNonNull(back);
            collector.add(Collections.singletonList(back));
            builder.headerAction = back;
            return builder.build();
        }
        UsernameWatcher watcher = new UsernameWatcher(this, (byte) 1);
        InputTemplateBuilder inputBuilder = new InputTemplateBuilder(watcher);
        String placeholder = ctx.getString(R.string.auto_signin_hint_username);
        Objects.requireNonNull(placeholder);
        inputBuilder.placeholder = CarText.create(placeholder);
        String title = this.username;
        Objects.requireNonNull(title);
        inputBuilder.title = CarText.create(title);
        inputBuilder.isMultiLine = true;
        String error = this.errorMessage;
        if (error != null) {
            inputBuilder.hint = CarText.create(error);
        }
        InputSignInMethod signInMethod = new InputSignInMethod(inputBuilder);
        SignInTemplateBuilder signInBuilder = new SignInTemplateBuilder(signInMethod);
        String signTitle = ctx.getString(R.string.auto_signin_title);
        Objects.requireNonNull(signTitle);
        CarText signTitleText = signInBuilder.title = CarText.create(signTitle);
        CarTextTracker.forTitle.trackCarText(signTitleText);
        String instructions = ctx.getString(R.string.auto_signin_instructions_username);
        Objects.requireNonNull(instructions);
        CarText instructionsText = signInBuilder.instructions = CarText.create(instructions);
        CarTextTracker.forInstructions.trackCarText(instructionsText);
        Action back = Action.BACK;
        ChangeRegistry collector = ChangeRegistry.collector;
        Objects.requireNonNull(back);
        collector.add(Collections.singletonList(back));
        signInBuilder.headerAction = back;
        CarActionBuilder nextBuilder = new CarActionBuilder();
        nextBuilder.setTitle(ctx.getString(R.string.auto_signin_next));
        nextBuilder.flags |= 1;
        nextBuilder.actionType = OnClickDelegateImpl.create(ParkedOnlyOnClickListener.create(new AutoSignInClickListener(this, (byte) 0)));
        signInBuilder.addAction(nextBuilder.build());
        CarActionBuilder phoneBuilder = new CarActionBuilder();
        phoneBuilder.setTitle(ctx.getString(R.string.auto_signin_use_phone));
        phoneBuilder.actionType = OnClickDelegateImpl.create(ParkedOnlyOnClickListener.create(new AutoSignInClickListener(this, (byte) 1)));
        signInBuilder.addAction(phoneBuilder.build());
        String additionalText = ctx.getString(R.string.auto_signin_additional_text);
        Objects.requireNonNull(additionalText);
        CarText additionalTextValue = signInBuilder.additionalText = CarText.create(additionalText);
        CarTextTracker.forAdditionalText.trackCarText(additionalTextValue);
        return new SignInTemplate(signInBuilder);
    }

    public final void validateUsername() {
        CharSequence trimmed = StringsKt.trim(this.username);
        this.username = trimmed.toString();
        CarContext ctx = this.carContext;
        if (trimmed.length() == 0) {
            this.errorMessage = ctx.getString(R.string.auto_signin_error_username_empty);
            invalidateIfStarted();
            return;
        }
        this.errorMessage = null;
        getScreenManager().push(new CategoryScreen(Objects.requireNonNull(ctx), this.username));
    }
}
