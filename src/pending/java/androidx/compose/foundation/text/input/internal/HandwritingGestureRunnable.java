/*
 * Packages an IntConsumer and a result status int into a Runnable so the status can be handed over
 * later. Type 0 forwards to Api34LegacyPerformHandwritingGestureImpl and any other type to
 * Api34PerformHandwritingGestureImpl; both receive the same consumer and status captured at
 * construction.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

// Reports a handwriting gesture result; type selects the implementation.
public final class HandwritingGestureRunnable implements Runnable {

    public final byte type;
    public final IntConsumer capturedConsumer;
    /**
     * Fixed when the Runnable is built, so every run passes the same status value.
     */
    public final int capturedInt;

    public HandwritingGestureRunnable(IntConsumer intConsumer, int i, byte type) {
        this.type = type;
        this.capturedConsumer = intConsumer;
        this.capturedInt = i;
    }

    @Override // Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                IntConsumer $resultCallback = this.capturedConsumer;
                int $resultStatus = this.capturedInt;
                Api34LegacyPerformHandwritingGestureImpl.performHandwritingGesture$lambda$0($resultCallback, $resultStatus);
                return;
            }
            default: {
                IntConsumer $resultCallback = this.capturedConsumer;
                int $resultStatus = this.capturedInt;
                Api34PerformHandwritingGestureImpl.performHandwritingGesture$lambda$0($resultCallback, $resultStatus);
                return;
            }
        }
    }
}
