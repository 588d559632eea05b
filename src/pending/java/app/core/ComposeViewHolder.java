/*
 * Holds one AbstractComposeView as a ViewStrategy; the view is fixed at construction and stored
 * without a null check.
 */
package app.core;

import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Wrapper around a compose view.
 */
public final class ComposeViewHolder
implements ViewStrategy {
    public final AbstractComposeView view;

    public ComposeViewHolder(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }
}
