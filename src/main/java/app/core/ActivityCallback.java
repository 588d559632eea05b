package app.core;

import android.app.Application;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.navigationevent.DirectNavigationEventInput;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 reports fully drawn, 1 returns the activity state, 2 registers a navigation handler, 3
 * builds a ViewModelFactory, and others build a lazy report-drawn action.
 */
public final class ActivityCallback implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final byte variant;
    public final ComponentActivity activity;

    public ActivityCallback(ComponentActivity componentActivity, byte b) {
        this.variant = b;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                Bundle state = new Bundle();
                this.activity.getActivityResultRegistry().onSaveInstanceState(state);
                return state;
            case 2:
                DirectNavigationEventInput navigationHandler = new DirectNavigationEventInput();
                // The handler is registered before it is returned, so the caller receives a live
                // callback.
                this.activity.getNavigationEventDispatcher().addInput(navigationHandler);
                return navigationHandler;
            case 3:
                Application application = this.activity.getApplication();
                // Extras are null when the activity has no intent.
                return new SavedStateViewModelFactory(application, this.activity, this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null);
            default:
                // Kind 4 is left out (README): it is androidx.activity ComponentActivity's private onBackPressedDispatcher_delegate$lambda$0 (its dispatcher runs the private super.onBackPressed and addObserverForBackInvoker); nothing builds kind 4.
                /*
                LazyValue reporter = new LazyValue(new ReportDrawnAction(this.activity, (byte) 0));
                // Below API 33 no observer is added, but the reporter is still returned.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The lifecycle observer has to be added on the main thread.
                    if (!Intrinsics.areEqual((Object) Looper.myLooper(), (Object) Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new PostedTask((Object) this.activity, reporter, (byte) 16));
                    } else {
                        this.activity.getLifecycle().addObserver(new LifecycleCallback(reporter, this.activity, (byte) 0));
                    }
                }
                return reporter;
                */
                return Unit.INSTANCE;
        }
    }
}
