/*
 * Builds a NavigationEventDispatcher around a TaggedDispatcher made from the given Lazy with tag
 * 13, registers itself as that dispatcher's input, keeps the dispatcher in delegate, and ignores
 * changes in enabled handlers.
 */
package app.core;

import kotlin.Lazy;

public final class SubscriptionChangeHandler extends androidx.navigationevent.NavigationEventInput {
    public final androidx.navigationevent.NavigationEventDispatcher delegate;

    public SubscriptionChangeHandler(Lazy block) {
        androidx.navigationevent.NavigationEventDispatcher delegate = new androidx.navigationevent.NavigationEventDispatcher(new TaggedDispatcher(block, (byte) 13));
        delegate.addInput(this);
        this.delegate = delegate;
    }

    /**
     * Empty override: changing enabled state has no effect on this handler.
     */
    @Override
    public final void onHasEnabledHandlersChanged(boolean enabled) {
    }
}
