package app.core;

import kotlin.Lazy;

public final class SubscriptionChangeHandler extends BackHandlerBase {
    public final LazyDelegate delegate;

    public SubscriptionChangeHandler(Lazy block) {
        LazyDelegate delegate = new LazyDelegate(new TaggedDispatcher(block, (byte) 13));
        delegate.bind(this);
        this.delegate = delegate;
    }

    /**
     * Empty override: changing enabled state has no effect on this handler.
     */
    @Override
    public final void setEnabled(boolean enabled) {
    }
}
