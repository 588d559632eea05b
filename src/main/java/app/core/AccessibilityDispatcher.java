/*
 * Wraps a Compose accessibility delegate as a one-argument Kotlin function whose behaviour depends
 * on the kind byte. Kind 0 asks the parent of the delegate's view to send the given
 * AccessibilityEvent for that view, then returns the parent's answer as a Boolean. Every other
 * kind returns null.
 */
package app.core;

import android.view.accessibility.AccessibilityEvent;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;
import kotlin.jvm.functions.Function1;

public final class AccessibilityDispatcher implements Function1 {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;
    /**
     * Fixed at construction and checked again on each invoke call.
     */
    public final byte kind;

    public AccessibilityDispatcher(AndroidComposeViewAccessibilityDelegateCompat delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be an AccessibilityEvent, or the cast throws ClassCastException. The
                // view is fetched twice, once to reach the parent and once as the event's source.
                return Boolean.valueOf(this.delegate.getView().getParent().requestSendAccessibilityEvent(this.delegate.getView(), (AccessibilityEvent) obj));
            default:
                // Kind 1 is left out (README): it calls the private scheduleScrollEventIfNeeded of AndroidComposeViewAccessibilityDelegateCompat; nothing builds kind 1.
                /* return AndroidComposeViewAccessibilityDelegateCompat.ZVZCp1erxFFIMsqYzk(this.delegate, (ScrollObservationScope) obj); */
                return null;
        }
    }
}
