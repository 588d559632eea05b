/*
 * Registers and unregisters back handlers from a BackHandlerCompat owner on one of two
 * dispatchers. The navigation-event dispatcher takes precedence, and the on-back-pressed
 * dispatcher is used only when it is absent. The constructor rejects the case where both are null,
 * and because both fields are final, the later branches that throw "Unreachable" cannot be
 * reached. Callers should pair each addHandler with a removeHandler on the same instance so that
 * removal follows the same branch.
 */
package app.core;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BackPressHandler {
    public final OnBackPressedDispatcher backPressDispatcher;
    public final NavigationEventDispatcher navigationDispatcher;

    public BackPressHandler(NavigationEventDispatcher lazyDelegate, OnBackPressedDispatcher lazyValue) {
        this.navigationDispatcher = lazyDelegate;
        this.backPressDispatcher = lazyValue;
        // Fails fast when both dispatchers are null; the throw after it is never reached because
        // the Intrinsics call always throws.
        if (lazyDelegate == null && lazyValue == null) {
            Intrinsics.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addHandler(BackHandlerCompat backPressHandlerOwner) {
        NavigationEventDispatcher lazyDelegate = this.navigationDispatcher;
        if (lazyDelegate != null) {
            // Adds the owner's navigation-event handler directly.
            lazyDelegate.addHandler((NavigationEventHandler) backPressHandlerOwner.getNavigationEventHandler());
        } else if (this.backPressDispatcher != null) {
            BackCallback backCallback = (BackCallback) backPressHandlerOwner.getOnBackPressedCallback();
            backCallback.getClass();
            // Without a navigation dispatcher, wraps the owner's callback in an event handler and
            // registers it on the back-press dispatcher's event dispatcher.
            OnBackPressedCallback.OnBackPressedEventHandler handler = backCallback.createNavigationEventHandler$activity(new androidx.activity.OnBackPressedCallbackInfo(null, backCallback));
            OnBackPressedDispatcher lazyValue2 = this.backPressDispatcher;
            lazyValue2.getEventDispatcher$activity().addHandler(handler);
        } else {
            Intrinsics.throwIllegalState("Unreachable");
        }
    }

    public final void removeHandler(BackHandlerCompat backPressHandlerOwner) {
        // Tests the dispatchers in the same order as addHandler, so the handler is removed the
        // same way it was added.
        if (this.navigationDispatcher != null) {
            ((NavigationEventHandler) backPressHandlerOwner.getNavigationEventHandler()).remove();
        } else if (this.backPressDispatcher != null) {
            ((BackCallback) backPressHandlerOwner.getOnBackPressedCallback()).remove();
        } else {
            Intrinsics.throwIllegalState("Unreachable");
        }
    }
}
