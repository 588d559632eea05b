/*
 * Implements the AndroidX scroll-feedback interface by forwarding both limit and progress events,
 * arguments unchanged, to a platform ScrollFeedbackProvider.
 */
package app.core;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackHandler implements androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackHandler(NestedScrollView view) {
        // Created once per handler for the view passed in, so every forwarded event goes to that
        // view's provider.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
        this.feedbackProvider.onScrollLimit(i, i2, i3, z);
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
        this.feedbackProvider.onScrollProgress(i, i2, i3, i4);
    }
}
