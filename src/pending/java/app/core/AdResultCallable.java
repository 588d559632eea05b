/*
 * Runs as a Callable that returns the AdResult held by one of four fields of source, chosen by
 * sourceType.
 */
package app.core;

import ads_mobile_sdk.da3;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final da3 source;
    public final int sourceType;

    public AdResultCallable(da3 da3Var, int i) {
        this.source = da3Var;
        this.sourceType = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The value from ordinalOf selects the field: 1 reads a, 2 reads b, 3 reads c, and 4 reads
        // d. Any other value is reported through ErrorMessages and the call returns null.
        int kind = ProtoUtil.ordinalOf(this.sourceType);
        da3 da3Var = this.source;
        if (kind == 1) {
            return (AdResult) da3Var.a.get();
        }
        if (kind == 2) {
            return (AdResult) da3Var.b.get();
        }
        if (kind == 3) {
            return (AdResult) da3Var.c.get();
        }
        if (kind == 4) {
            return (AdResult) da3Var.d.get();
        }
        ErrorMessages.reportUnexpected();
        return null;
    }
}
