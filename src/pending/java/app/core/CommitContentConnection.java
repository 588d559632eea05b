/*
 * Wraps an InputConnection so that commitContent goes first to an OnCommitContentListener. If the
 * listener returns true the content counts as handled; otherwise the call falls through to the
 * wrapped connection.
 */
package app.core;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener commitContentCallback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.callback = commitContentCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // A null platform object stays null instead of being wrapped.
        InputContentInfoCompat contentInfo = inputContentInfo == null ? null : InputContentInfoCompat.wrap(inputContentInfo);
        // The wrapped connection is reached only when the listener returns false.
        return this.callback.onCommitContent(contentInfo, i, bundle) ? true : super.commitContent(inputContentInfo, i, bundle);
    }
}
