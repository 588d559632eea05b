package app.core;

import androidx.emoji2.text.EmojiCompat;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps the given {@link TransformationMethod} and passes its output through {@link EmojiCompat}
 * once that is in state 1.
 */
public final class WrappingTransformationMethod implements TransformationMethod {

    /**
     * Wrapped {@link TransformationMethod}, may be null
     */
    public final TransformationMethod method;

    /**
     * Sole constructor of the object
     *
     * @param method Method to wrap
     */
    public WrappingTransformationMethod(TransformationMethod method) {
        // The wrapped method is kept as given, and null is allowed; every use below checks for
        // null.
        this.method = method;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Leave the text untouched in the layout editor
        if (view.isInEditMode()) {
            return source;
        }
        // A null wrapped method passes the source through unchanged, so the state-1 step below
        // still applies to the raw text.
        final CharSequence sequence = (method != null) ? method.getTransformation(source, view) : source;

        // The null check covers a wrapped method that returns null. In any state other than 1, the
        // wrapped output is returned as is.
        if (sequence != null && EmojiCompat.get().getLoadState() == 1) {
            final EmojiCompat inst = EmojiCompat.get();
            return inst.process(sequence);
        }
        return sequence;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        // Focus changes are only forwarded; with no wrapped method they are ignored.
        if (method != null) {
            method.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
