/*
 * Runnable that, when run, calls load on the adRequest held by its AdDisplayCallback owner. It
 * reads that field at run time, not at construction.
 */
package app.core;

public final class ActionRunnable2 implements Runnable {
    public final byte kind;
    public final AdDisplayCallback owner;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.adRequest.load();
                return;
            default:
                this.owner.adRequest.load();
        }
    }

    public ActionRunnable2(final AdDisplayCallback owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
