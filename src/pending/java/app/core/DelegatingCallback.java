package app.core;

import androidx.activity.result.ActivityResultLauncher;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallback extends ActivityResultLauncher {
    public final AtomicReference delegateRef;

    public DelegatingCallback(AtomicReference delegateRef) {
        this.delegateRef = delegateRef;
    }

    @Override
    public final void accept(Object value) {
        // The delegate is read on every call, so one set later is used. While it is still null, an
        // illegal-state error is reported instead.
        ActivityResultLauncher delegate = (ActivityResultLauncher) this.delegateRef.get();
        if (delegate != null) {
            delegate.launch(value);
        } else {
            Intrinsics.throwIllegalState("Operation cannot be started before fragment is in created state");
        }
    }
}
