package app.core;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Once initialization has finished, re-runs the text processing on a {@link TextView} as long as
 * the given filter is still installed on it, keeping the selection where possible.
 */
public final class InputFilterReapplier
    extends EmojiCompat.InitCallback
    implements Runnable {

    /**
     * Weak references keep a pending reapply from holding the view or filter alive. Either may be
     * gone by the time run executes.
     */
    public final WeakReference<TextView> viewRef;
    public final WeakReference<androidx.emoji2.viewsintegration.EmojiInputFilter> filterRef;

    public InputFilterReapplier(TextView view, androidx.emoji2.viewsintegration.EmojiInputFilter filter) {
        viewRef = new WeakReference<>(view);
        filterRef = new WeakReference<>(filter);
    }

    @Override
    public final void onInitialized() {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // getHandler is null while the view is detached. In that case nothing is posted and there
        // is no retry.
        final Handler handler = view.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        TextView view = viewRef.get();
        InputFilter filter = filterRef.get();

        if (filter == null || view == null) {
            return;
        }

        InputFilter[] inputFilters = view.getFilters();
        if (inputFilters == null) {
            return;
        }

        // The filter is matched by identity. Only the first match is handled, and the method
        // returns after it whether or not the view is attached.
        for (int i = 0; i < inputFilters.length; i++) {
            if (inputFilters[i] != filter) {
                continue;
            }

            // if view is still attached to the window then we should re-apply the filter
            if (view.isAttachedToWindow()) {
                CharSequence sourceText = view.getText();
                EmojiCompat filterer = EmojiCompat.get();
                CharSequence filtered = filterer.process(sourceText);

                // The texts are compared by identity, so an equal but new instance still goes
                // through setText.
                if (sourceText == filtered) {
                    // text unchanged, nothing to update
                    return;
                }

                // The selection is read from filtered before setText replaces the view's text. A
                // value of -1 marks a missing bound.
                int start = Selection.getSelectionStart(filtered);
                int end = Selection.getSelectionEnd(filtered);
                view.setText(filtered);

                if (!(filtered instanceof Spannable)) {
                    // can not set cursor properly.
                    return;
                }

                Spannable filteredSpannable = (Spannable) filtered;

                if (start >= 0 && end >= 0) {
                    // restore both start and end
                    Selection.setSelection(filteredSpannable, start, end);
                } else if (start >= 0) {
                    // restore only start
                    Selection.setSelection(filteredSpannable, start);
                } else if (end >= 0) {
                    // restore only end
                    Selection.setSelection(filteredSpannable, end);
                }
            }

            return;
        }
    }
}
