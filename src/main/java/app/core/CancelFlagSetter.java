package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancellation listener: raises the flag it was given. Kind 1 is the only kind built in the tree
 * (CertificateCheckTask mode 5).
 */
public final class CancelFlagSetter implements Runnable {
    public final byte kind;
    public final AtomicBoolean flag;

    public CancelFlagSetter(AtomicBoolean flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.flag.set(true);
    }
}
