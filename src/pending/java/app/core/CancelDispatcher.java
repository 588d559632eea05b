package app.core;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

/**
 * One cancel listener for three target types. The kind value picks which handler runs, and target
 * must match it.
 */
public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ComposeScrollCaptureCallback_androidKt.fqgfJP0XvsUMBqsh4U((BookmarkState) target);
                return;
            case 1:
                HandwritingGestureApi34.EygNpP5QQLZqvsQ7ZA((TransformedTextFieldState) target);
                return;
            // Every kind other than 0 and 1 lands here, so target must be a
            // TextFieldSelectionManager or the cast fails.
            default:
                HandwritingGestureApi34.BKlRxusYMqJ3AAGzuF((TextFieldSelectionManager) target);
                return;
        }
    }
}
