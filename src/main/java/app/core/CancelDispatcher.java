package app.core;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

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
                ((kotlinx.coroutines.Job) target).cancel((java.util.concurrent.CancellationException) null);
                return;
            case 1:
                // Kind 1 is left out (README): it is foundation HandwritingGestureApi34's private previewHandwritingGesture$lambda$0; nothing builds kind 1.
                /* HandwritingGestureApi34.EygNpP5QQLZqvsQ7ZA((TransformedTextFieldState) target); */
                return;
            // Every kind other than 0 and 1 lands here, so target must be a
            // TextFieldSelectionManager or the cast fails.
            default:
                // Kind 2 is left out (README): it is foundation HandwritingGestureApi34's private previewHandwritingGesture$lambda$1; nothing builds kind 2.
                /* HandwritingGestureApi34.BKlRxusYMqJ3AAGzuF((TextFieldSelectionManager) target); */
                return;
        }
    }
}
