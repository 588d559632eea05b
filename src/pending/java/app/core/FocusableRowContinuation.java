/*
 * Holds the suspended state of HomeScreenKt.resumeFocus between suspensions: its fields keep the
 * values that function needs after resuming, and invokeSuspend stores the resumed value in result
 * and calls that function again with this frame.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FocusableRowContinuation extends ContinuationImpl {
    public Object result;
    public FocusRequester focusRequester;
    public int label;
    public int savedInt;
    public byte savedByte;
    public byte stateBits;

    public FocusableRowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the label so the suspend function resumes from this frame
        this.label |= 0x80000000;
        return HomeScreenKt.resumeFocus(null, 0, 0L, this);
    }
}
